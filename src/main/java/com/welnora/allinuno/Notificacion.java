/*
 * Sends a push message through the Firebase Cloud Messaging HTTP endpoint. sendNotification builds
 * a JSON payload with a notification part and a data part, reads the server key from the "app"
 * preferences, and posts the request on one Volley queue shared by all instances.
 */
package com.welnora.allinuno;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Notificacion {
    /**
     * Created lazily by getQueue from the application context so the queue does not hold on to an
     * Activity; synchronized so parallel first calls build only one queue.
     */
    private static RequestQueue sQueue;

    private static synchronized RequestQueue getQueue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    public void sendNotification(String to, String title, String body, String image, Context context, String nombre, String id, String imagen,String click_action) {
        SharedPreferences sharedPref = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        String KEYFCM = sharedPref.getString("KEYFCM", "");
        RequestQueue queue = getQueue(context);
        String url = "https://fcm.googleapis.com/fcm/send";

        JSONObject notification = new JSONObject();
        JSONObject notificationBody = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            notificationBody.put("title", title);
            notificationBody.put("body", body);
            notificationBody.put("image", image);
            notificationBody.put("click_action", click_action);

            // image and click_action go into the visible notification, while nombre, imagen and id
            // travel as data fields for the receiving app.
            data.put("nombre", nombre);
            data.put("imagen", imagen);
            data.put("id", id);
            notification.put("to", to);
            notification.put("notification", notificationBody);
            notification.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, notification,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Manejar la respuesta del servidor si es necesario
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Manejar el error si es necesario
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public byte[] getBody() {
                // Sends the same JSON as the constructor argument, encoded with the platform's
                // default charset.
                return notification.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The key read at the start of the call is sent in the "key=" form of the
                // Authorization header.
                headers.put("Authorization", "key=" + KEYFCM);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        queue.add(jsonObjectRequest);
    }
}
