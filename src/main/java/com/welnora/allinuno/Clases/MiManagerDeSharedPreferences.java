/*
 * Persists a list of RadioObj entries in the app's private preferences as a single JSON string and
 * reads it back. guardarLista overwrites the whole stored list, and obtenerLista returns what the
 * last save wrote.
 */
package com.welnora.allinuno.Clases;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MiManagerDeSharedPreferences {

    private static final String PREFERENCIAS = "MiPreferencia";
    private static final String LISTA_KEY = "miLista";

    public static void guardarLista(Context context, List<RadioObj> lista) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String listaJson = gson.toJson(lista);
        editor.putString(LISTA_KEY, listaJson);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new list.
        editor.apply();
    }

    public static ArrayList<RadioObj> obtenerLista(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
        String listaJson = prefs.getString(LISTA_KEY, "");
        // Nothing saved yet leaves the default empty string, which yields a new empty list instead
        // of parsing.
        if (!listaJson.isEmpty()) {
            Gson gson = new Gson();
            // The type token carries the element type so the parsed list holds RadioObj objects
            // rather than generic maps.
            Type type = new TypeToken<List<RadioObj>>() {}.getType();
            return gson.fromJson(listaJson, type);
        }
        return new ArrayList<>();
    }
}
