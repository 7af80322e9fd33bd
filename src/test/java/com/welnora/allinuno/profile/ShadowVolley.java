/*
 * Keeps Volley off the network in tests: when this shadow is active, Volley.newRequestQueue
 * returns a queue that records each added request in the static encoladas, which every queue built
 * this way shares.
 */
package com.welnora.allinuno.profile;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Volley with no network: the requests that the app queues are kept here and never sent. */
@Implements(Volley.class)
public class ShadowVolley {
    public static final List<Request<?>> encoladas = new ArrayList<>();

    @Implementation
    protected static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(new NoCache(), request -> {
            throw new VolleyError("Sin red en las pruebas");
        }) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                // Not calling super means the request never reaches the cache or the network,
                // whose performRequest throws.
                encoladas.add(request);
                return request;
            }
        };
    }
}
