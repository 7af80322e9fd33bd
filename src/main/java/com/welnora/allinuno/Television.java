/*
 * An activity that lists TV channels by category and plays them. Category names come from a live
 * Firestore query on active CATEGORIATV documents and fill the spinner. Picking a category reloads
 * that category's channels, either from the HTTP API through ApiClient or from Firestore ITEMS,
 * depending on the "ORIGENTV" preference, which defaults to FIREBASE. Both paths build PeliculaOBJ
 * lists and install a new RTvOnline adapter. The player, web view, title and progress bar sit in
 * static fields; the player pauses with the activity and is released, along with both Firestore
 * listeners, in onDestroy. If the API fails, the activity switches to Firestore for the rest of
 * its life.
 */
package com.welnora.allinuno;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.cinema.ApiClient;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Television extends AppCompatActivity {
    /**
     * Category names shown in the spinner, rebuilt on each CATEGORIATV snapshot.
     */
    private List<String> lista;
    private InterstitialAd mInterstitialAd;
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private String TAG = "MainActivity";
    /**
     * The channel list for the current category. It is replaced, never appended to, by each
     * Firestore snapshot or API response.
     */
    private ArrayList<PeliculaOBJ> listaDatos;
    private Spinner spinner;
    /**
     * These fields are public static, so they are shared by every instance of the activity and
     * reachable from other classes without a reference to it. Each onCreate overwrites them with
     * the newest screen's views.
     */
    public static PlayerView exoPlayerView;
    public static WebView webView;
    public static ExoPlayer exoPlayer;
    public static TextView txttitulo;
    public static ProgressBar pb;
    private RewardedInterstitialAd rewardedInterstitialAd;
    RecyclerView recicler;
    /**
     * Compared against "API" in consultarCanales. consultarTV sets it to "FIREBASE" on an error,
     * and procesarRespuesta sets it to "API" after a successful parse.
     */
    private String origenBD;
    private SharedPreferences sharedPreferences;
    private ApiClient apiClient = new ApiClient();
    /**
     * Kept so that each new query can remove the previous listener, and so that onDestroy can
     * remove the last one.
     */
    private ListenerRegistration canales;
    private ListenerRegistration categorias;
    /**
     * The same object as the static exoPlayer, held per instance so onDestroy releases this
     * activity's own player.
     */
    private ExoPlayer reproductor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_television);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        GlobalClase global = ((GlobalClase) getApplication());  // Call Application class
        global.setActivity(this);  // set your current activity
        // The application object is given this activity before it is asked to show the ad for the
        // "TV ONLINE" section.
        global.llamarAnuncio("TV ONLINE"); // muestra el anuncio en la activity actual

        sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE);
        // Leer el origen de datos guardado
        origenBD = sharedPreferences.getString("ORIGENTV", "FIREBASE");
        exoPlayerView = findViewById(R.id.video_view);
        webView = findViewById(R.id.webview);
        txttitulo = findViewById(R.id.txttitulo);
        pb = findViewById(R.id.pb);
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(getApplicationContext());
        // The channels tapped in RTvOnline play through this factory, with the same headers as the autoplay.
        Map<String, String> cabeceras = new HashMap<>();
        cabeceras.put("Referer", "https://example.com");
        cabeceras.put("User-Agent", "ExoPlayer");
        // Every HTTP request this player makes carries the two headers above.
        exoPlayer = new ExoPlayer.Builder(getApplicationContext()).setTrackSelector(defaultTrackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultHttpDataSource.Factory().setDefaultRequestProperties(cabeceras))).build();
        reproductor = exoPlayer;

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        // JavaScript is enabled for channels shown in the web view rather than in the player.
        webSettings.setJavaScriptEnabled(true);

        recicler = findViewById(R.id.recicler);
        recicler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        spinner = findViewById(R.id.spinner3);

        spinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Loads the "VARIOS" channels before any categories arrive. Once the category adapter is
        // set, the spinner's initial selection normally fires onItemSelected and loads the first
        // category.
        consultarCanales("VARIOS");
        consultarCategoria();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                // The visible category name is passed on as the SUBMENU value to query.
                consultarCanales(spinner.getSelectedItem().toString());


            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pausing through setPlayWhenReady keeps the loaded media, so onResume can continue the
        // same stream.
        if (exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the stream that onPause stopped, unless a web channel is on screen.
        if (!exoPlayer.getPlayWhenReady() && webView.getVisibility() != View.VISIBLE) {
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.getPlaybackState();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing both listeners stops snapshots from reaching this destroyed activity. Releasing
        // the player frees its decoders.
        super.onDestroy();
        if (canales != null) {
            canales.remove();
        }
        if (categorias != null) {
            categorias.remove();
        }
        if (reproductor != null) {
            reproductor.release();
        }
    }


    public void consultarCanales(final String submenu) {
        // Only the exact text "API" uses the HTTP path. Any other stored value goes to Firestore.
        if (origenBD.equals("API")) {
            consultarTV(submenu);
        } else {
            consultaCanalesFirebase(submenu);

        }

    }

    /**
     * Each call replaces the snapshot listener of the previous category, so only the category
     * asked for last fills the list.
     */
    public void consultaCanalesFirebase(String submenu) {

        try {

            // Without this removal, snapshots from the previous category would keep replacing the
            // list.
            if (canales != null) {
                canales.remove();
            }
            canales = db.collection("ITEMS").whereEqualTo("MENU", "TV ONLINE").whereEqualTo("SUBMENU", submenu).addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                    // On a query error the list and adapter on screen stay as they were.
                    if (e != null) {

                        return;
                    }
                    listaDatos = new ArrayList<PeliculaOBJ>();
                    for (QueryDocumentSnapshot doc : snapshots) {

                        PeliculaOBJ obj = new PeliculaOBJ();
                        obj.setId(doc.getId());
                        // NOMBRE, DETALLE, IMAGENEXT and URL are read without a null check. URL2
                        // is optional and fills adicional only when present.
                        obj.setNombre(doc.getData().get("NOMBRE").toString());
                        obj.setDetalle(doc.getData().get("DETALLE").toString());
                        obj.setImagenPortada(doc.getData().get("IMAGENEXT").toString());
                        obj.setUrl(doc.getData().get("URL").toString());

                        if (doc.getData().get("URL2") != null) {
                            obj.setAdicional(doc.getData().get("URL2").toString());

                        }
                        listaDatos.add(obj);

                    }

                    // A new adapter is built for every snapshot, including later changes pushed by
                    // Firestore.
                    RTvOnline rFutbol = new RTvOnline(listaDatos, getApplicationContext(), Television.this);
                    recicler.setAdapter(rFutbol);
                }

            });
        } catch (Exception e) {


        }
    }

    public void consultarCategoria() {
        try {

            if (categorias != null) {
                categorias.remove();
            }
            // Only categories whose ESTADO is true are listed, and the list updates live as
            // documents change.
            categorias = db.collection("CATEGORIATV").whereEqualTo("ESTADO", true).addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                    if (e != null) {

                        return;
                    }


                    lista = new ArrayList<String>();

                    for (QueryDocumentSnapshot doc : snapshots) {

                        lista.add(doc.get("NOMBRE").toString());

                    }

                    // visulizar la lista en el spinner
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinnercategoria, lista);
                    // Setting a new adapter on each snapshot resets the spinner's selection.
                    spinner.setAdapter(adapter);


                }

            });
        } catch (Exception e) {


        }
    }

    private void consultarTV(String submenu) {
        apiClient.consultarTV(submenu, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(String result, String error) {
                // The result is handled on the main thread, because it touches views, adapters and
                // Toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On an error, origenBD becomes "FIREBASE", so this category and all later
                        // ones are read from Firestore. When both error and result are null,
                        // nothing changes.
                        if (error != null) {
                            origenBD = "FIREBASE";
                            Toast.makeText(getApplicationContext(), "Error: " + error, Toast.LENGTH_SHORT).show();
                            consultaCanalesFirebase(submenu);
                        } else if (result != null) {
                            procesarRespuesta(result);
                        }
                    }
                });
            }
        });
    }

    private void procesarRespuesta(String respuesta) {

        try {
            // The response must be a JSON array of objects. A parse error or a missing key throws
            // JSONException, which the catch below handles; in that case no new adapter is set and
            // the earlier rows stay on screen.
            JSONArray jsonArray = new JSONArray(respuesta);
            // "API" is confirmed only once the response has parsed as an array.
            origenBD = "API";

            listaDatos = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                PeliculaOBJ obj = new PeliculaOBJ();
                JSONObject doc = jsonArray.getJSONObject(i);
                obj.setId(doc.getString("idfirebase"));
                obj.setNombre(doc.getString("nombre"));
                obj.setDetalle(doc.getString("detalle"));
                obj.setImagenPortada(doc.getString("img"));
                obj.setUrl(doc.getString("ipstreaming"));
                // ipstreaming and ipweb fill the same url and adicional fields that URL and URL2
                // fill on the Firestore path, so RTvOnline reads both sources alike.
                obj.setAdicional(doc.getString("ipweb"));
                listaDatos.add(obj);

            }
            RTvOnline rFutbol = new RTvOnline(listaDatos, getApplicationContext(), Television.this);
            recicler.setAdapter(rFutbol);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
