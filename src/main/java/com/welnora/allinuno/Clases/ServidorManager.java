/*
 * Reads server settings stored in the app preferences file named app: four name-server lists and
 * four domain lists, each kept as a JSON array of strings, and four on/off flags, each family
 * keyed by a suffix letter D, V, F or W. Nothing here writes these keys, so they must be saved
 * elsewhere under the same file and key names for the getters to return anything. Every getter
 * reads the preferences anew, so values written later are seen on the next call.
 */
package com.welnora.allinuno.Clases;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServidorManager {
    /**
     * Opened once in the constructor; every getter reads from it.
     */
    private SharedPreferences sharedPreferences;

    /**
     * One Gson instance is shared by all the list getters.
     */
    private Gson gson;

    public ServidorManager(Context context) {
        sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public List<String> getNameServerD() {
        // A list getter returns an empty list when its key was never written.
        String json = sharedPreferences.getString("NAMESERVERD", null);
        if (json != null) {
            // The TypeToken subclass keeps the generic List<String> type at runtime so Gson builds
            // a list of strings; stored text that is not valid JSON makes fromJson throw
            // JsonSyntaxException rather than return an empty list.
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getNameServerV() {
        // Same read-and-parse pattern as getNameServerD, keyed by NAMESERVERV.
        String json = sharedPreferences.getString("NAMESERVERV", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getNameServerF() {
        String json = sharedPreferences.getString("NAMESERVERF", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getNameServerW() {
        String json = sharedPreferences.getString("NAMESERVERW", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getDominiosD() {
        // Domain lists follow the same pattern, with an absent key giving an empty list.
        String json = sharedPreferences.getString("DOMINIOSD", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getDominiosF() {
        String json = sharedPreferences.getString("DOMINIOSF", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getDominiosW() {
        String json = sharedPreferences.getString("DOMINIOSW", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public List<String> getDominiosV() {
        String json = sharedPreferences.getString("DOMINIOSV", null);
        if (json != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }


    public Boolean getServerD() {
        // A flag that was never stored reads as false; the primitive is boxed, so callers never
        // receive null here.
        return sharedPreferences.getBoolean("SERVERD", false);
    }

    public Boolean getServerV() {
        return sharedPreferences.getBoolean("SERVERV", false);
    }

    public Boolean getServerF() {
        return sharedPreferences.getBoolean("SERVERF", false);
    }

    public Boolean getServerW() {
        return sharedPreferences.getBoolean("SERVERW", false);
    }
}
