/*
 * Binds a list of series episodes to RecyclerView rows, each showing the episode name, an optional
 * detail line, a "new" badge and a banner image. Tapping a row takes one of two paths. If the
 * episode has no server list, a one-entry dialog records a viewing timestamp in Firestore and
 * launches ReproductorMovie. Otherwise a modal is shown whose language tabs come from the
 * episode's Firestore document, and selecting a tab calls consultarservers to fill a nested server
 * list through RServerSerie. The holder fields listaserver, reciclerserver and cargaserver are
 * assigned in the click handler and then read by consultarservers, so the modal must be built
 * before any tab query runs.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ReproductorMovie;
import com.welnora.allinuno.cinema.ViewPagerAdapteridiomas;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RListaSerie extends  RecyclerView.Adapter<RListaSerie.vistaDatos>{
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Read once when the adapter is constructed; its uid keys the viewing record written when the
     * single-server dialog entry is picked.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    int i = 0;
    /**
     * The caller's list is kept by reference, so refillItems appends to that same list object.
     */
    ArrayList<PeliculaOBJ> datos;
    Context contex;
    Activity activity;
    /**
     * Not read here; it is only passed through unchanged to each RServerSerie adapter.
     */
    String seccion;

    public RListaSerie(ArrayList<PeliculaOBJ> datos, Context contex, Activity activity, String seccion) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
        this.seccion = seccion;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row layout is inflated with a null parent.
        View vista = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layoutcapituloserie, null, false);

        return new vistaDatos(vista);
    }

    /**
     * Appends rather than replaces, then redraws every row. For example, 10 rows plus 5 new items
     * gives 15 rows.
     */
    public void refillItems(ArrayList<PeliculaOBJ> items) {

        datos.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        // All binding work is done in GenerarMenu, which sets a new click listener on every bind,
        // so a recycled holder always acts on the item at its current position.
        holder.GenerarMenu(datos.get(position));

    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * Holds one row's views plus the state of the server modal opened from that row; the three
     * private fields are reassigned on each tap and shared with consultarservers.
     */
    public class vistaDatos extends RecyclerView.ViewHolder {


        ImageView img;
        TextView tnombre, tdetalle, tnuevo, tvisto;
        LinearLayout lyitem;
        View visto2;
        /**
         * Rebuilt on each tap and again on each tab query, so servers from an earlier tap or
         * language never accumulate.
         */
        private ArrayList<Servers> listaserver;
        private RecyclerView reciclerserver;
        private ProgressBar cargaserver;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            tnombre = itemView.findViewById(R.id.tnombrecapitulo);
            tdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            tnuevo = itemView.findViewById(R.id.tnuevo);
            tvisto = itemView.findViewById(R.id.tvisto);
            img = itemView.findViewById(R.id.imageView);
            lyitem = itemView.findViewById(R.id.lyitem);
            visto2 = itemView.findViewById(R.id.visto2);

        }

        /**
         * Fills the row and installs its click handler. Any exception during setup is logged and
         * the method returns early, so the banner image is then never loaded for that row.
         */
        public void GenerarMenu(final PeliculaOBJ serie) {

            try {
                i++;
                tnombre.setText(serie.getNombre());

                // Trimming hides whitespace-only details too: a detail of "  " leaves the line
                // GONE.
                if (serie.getDetalle().trim().isEmpty()) {
                    tdetalle.setVisibility(View.GONE);
                } else {
                    tdetalle.setVisibility(View.VISIBLE);
                    tdetalle.setText(serie.getDetalle());
                }

                // The comparison is exact and case-sensitive, so only "S" shows the badge, and "s"
                // or "SI" hide it.
                if (serie.getNuevo().equals("S")) {
                    tnuevo.setVisibility(View.VISIBLE);
                } else {
                    tnuevo.setVisibility(View.GONE);
                }


                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listaserver = new ArrayList<>();
                        // With no server list, only a fixed "SERVIDOR 1" entry is offered and it
                        // plays the episode's own url.
                        if (serie.getServidores() == null) {
                            final CharSequence[] items = new CharSequence[]{"SERVIDOR 1"};
                            AlertDialog.Builder alt_bld = new AlertDialog.Builder(itemView.getContext());
                            alt_bld.setTitle("Seleccione un servidor");
                            alt_bld.setIcon(R.mipmap.ic_launcher);
                            alt_bld.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Records the viewing under BANDA/uid/SERIES/series
                                    // id/season/episode with a server-side timestamp. The merge
                                    // keeps other fields already stored in that document. The
                                    // write is not awaited; the player starts immediately.
                                    Map<String, Object> person = new HashMap<>();
                                    person.put("FECHA", FieldValue.serverTimestamp());
                                    db.collection("BANDA").document(currentUser.getUid()).collection("SERIES").document(serie.getIdSerie()).collection(serie.getTemporada()).document(serie.getIdCapitulo()).set(person, SetOptions.merge());

                                    // The player receives the series id, season and episode id
                                    // along with the url, so it can identify exactly which episode
                                    // is playing.
                                    Intent intent = new Intent(contex, ReproductorMovie.class);
                                    intent.putExtra("url", serie.getUrl());
                                    intent.putExtra("id", serie.getIdSerie());
                                    intent.putExtra("tipo", "SERIE");
                                    intent.putExtra("titulo", serie.getTitulo());
                                    intent.putExtra("temporada", serie.getTemporada());
                                    intent.putExtra("capitulo", serie.getIdCapitulo());

                                    // Needed because contex may be a non-Activity context, and
                                    // starting an activity from such a context requires a new
                                    // task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    contex.startActivity(intent);
                                }
                            });
                            alt_bld.setPositiveButton("SALIR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = alt_bld.create();

                            alert.show();
                        } else {


                            // The modal's views are created before any data arrives. The Firestore
                            // callback and the tab listener fill them in later through the
                            // captured references.
                            View mView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.modalservers, null);

                            reciclerserver = mView.findViewById(R.id.reciclerserver);
                            TabLayout tabLayout = mView.findViewById(R.id.tabLayout);

                            cargaserver = mView.findViewById(R.id.cargaserver);

                            ViewPager2 viewPager = mView.findViewById(R.id.viewPager);

                            reciclerserver.setLayoutManager(new LinearLayoutManager(contex, LinearLayoutManager.VERTICAL, false));
                            // The language is read from the tab's custom view text, so a tab
                            // without a custom view triggers no query. Re-selecting an already
                            // selected tab does nothing, which keeps the current list.
                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {

                                    View tabview = tab.getCustomView();
                                    if (tabview != null) {
                                        // This text must match "LATINO", "CASTELLANO",
                                        // "SUBTITULADO" or "JAPONES" exactly. Any other value
                                        // gives an empty server list in consultarservers.
                                        String idioma = ((TextView) tabview.findViewById(R.id.tabText)).getText().toString();
                                        consultarservers(idioma, serie.getIdSerie(), serie.getTemporada(), serie.getIdCapitulo(), serie);
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });

                            // First read of the episode document. It only decides which language
                            // tabs exist; the servers for a tab are loaded later by
                            // consultarservers.
                            db.collection("SERIES").document(serie.getIdSerie()).collection(serie.getTemporada()).document(serie.getIdCapitulo()).get()
                                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                        @Override
                                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                            if (task.isSuccessful()) {
                                                DocumentSnapshot doc = task.getResult();
                                                if (doc.exists()) {
                                                    // The activity passed to the constructor must be a
                                                    // FragmentActivity, or this cast throws inside the
                                                    // callback.
                                                    ViewPagerAdapteridiomas adapter = new ViewPagerAdapteridiomas((FragmentActivity) activity);

                                                    viewPager.setAdapter(adapter);
                                                    // A LATINO tab is added in both branches whenever
                                                    // the document exists, either for the SERVIDORES map
                                                    // or for the fallback top-level URL. Tab order is
                                                    // fixed as LATINO, CASTELLANO, SUBTITULADO, JAPONES.
                                                    // A document with SERVIDORES and SERVERSUB, for
                                                    // example, yields LATINO at position 0 and
                                                    // SUBTITULADO at position 1.
                                                    if (doc.get("SERVIDORES") != null) {
                                                        Map<String, String> mapa = new HashMap<>();
                                                        mapa = (Map<String, String>) doc.get("SERVIDORES");
                                                        Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();
                                                        adapter.addFragment(new Fragment(), "LATINO", R.mipmap.latino);
                                                    } else {
                                                        Servers server = new Servers();
                                                        server.setNombre("SERVIDOR 1");
                                                        server.setUrl(doc.get("URL").toString());
                                                        server.setIdPelicula(serie.getIdSerie());
                                                        listaserver.add(server);
                                                        adapter.addFragment(new Fragment(), "LATINO", R.mipmap.latino);
                                                    }
                                                    // For the remaining languages, only the presence of
                                                    // the field matters here; its entries are read when
                                                    // the tab is queried.
                                                    if (doc.get("SERVERCASTELLANO") != null) {
                                                        Map<String, String> mapa = new HashMap<>();
                                                        mapa = (Map<String, String>) doc.get("SERVERCASTELLANO");
                                                        Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();
                                                        adapter.addFragment(new Fragment(), "CASTELLANO", R.mipmap.castellano);
                                                    }
                                                    if (doc.get("SERVERSUB") != null) {
                                                        Map<String, String> mapa = new HashMap<>();

                                                        mapa = (Map<String, String>) doc.get("SERVERSUB");
                                                        Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();
                                                        adapter.addFragment(new Fragment(), "SUBTITULADO", R.mipmap.subtitulado);
                                                    }
                                                    if (doc.get("SERVERJAP") != null) {
                                                        Map<String, String> mapa = new HashMap<>();
                                                        mapa = (Map<String, String>) doc.get("SERVERJAP");
                                                        Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();
                                                        adapter.addFragment(new Fragment(), "JAPONES", R.mipmap.japon);
                                                    }


                                                    ViewPagerAdapteridiomas finalAdapter = adapter;

                                                    TabLayout finalTabLayout = tabLayout;
                                                    ViewPager2 finalViewPager = viewPager;
                                                    // Gives each tab the custom view built by the
                                                    // adapter. onTabSelected depends on this view to
                                                    // find the language text.
                                                    TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> {
                                                        tab.setCustomView(finalAdapter.getTabView(finalTabLayout, position));
                                                    };
                                                    // Attaching links the tabs to the pager pages and
                                                    // creates the tabs from the fragments added above.
                                                    new TabLayoutMediator(tabLayout, finalViewPager, tabConfigurationStrategy).attach();


                                                }

                                            }
                                        }
                                    });


                            // The dialog is shown at once, before the Firestore read finishes, so
                            // its tabs appear only when the callback runs. If the read fails or
                            // the document is missing, the modal stays empty.
                            AlertDialog.Builder alt_bld = new AlertDialog.Builder(itemView.getContext());
                            alt_bld.setView(mView);

                            alt_bld.setPositiveButton("CERRAR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = alt_bld.create();
                            alert.show();
                        }
                    }
                });
            } catch (Exception ex) {
                // The early return skips the image load below as well.
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }
            try {
                // Image loading sits in its own try block, so a failure here only leaves the image
                // unset and does not undo the text and click setup done above.
                Glide.with(contex).load(serie.getImagenBanner()).into(img);
            } catch (Exception ex) {
            }

        }

        /**
         * Reads the episode document again and rebuilds listaserver for one language. Each map
         * entry becomes a server whose name is the key and whose url is the value, and the list
         * goes to a new RServerSerie adapter. This depends on reciclerserver and cargaserver
         * having been set by the row's click handler.
         */
        public void consultarservers(String idioma, String idserie, String temporada, String capitulo, PeliculaOBJ objs) {
            try {
                db.collection("SERIES").document(idserie).collection(temporada).document(capitulo).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    DocumentSnapshot doc = task.getResult();
                                    if (doc.exists()) {
                                        Map<String, Object> documento = (HashMap<String, Object>) doc.getData();

                                        // The list is cleared on each query, so switching tabs
                                        // replaces the shown servers instead of adding to them.
                                        listaserver = new ArrayList<>();
                                        cargaserver.setVisibility(View.VISIBLE);
                                        // Entries are added in the map's iteration order. For
                                        // example, a SERVIDORES map with two entries produces two
                                        // rows, named by the keys and pointing to the values.
                                        if (idioma.equals("LATINO")) {

                                            if (documento.get("SERVIDORES") != null) {

                                                Map<String, String> mapa = new HashMap<>();
                                                mapa = (Map<String, String>) documento.get("SERVIDORES");
                                                Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();


                                                for (Map.Entry<String, String> entradas : labelForJap) {
                                                    Servers server = new Servers();
                                                    server.setNombre(entradas.getKey());
                                                    server.setUrl(entradas.getValue());
                                                    server.setIdPelicula(idserie);
                                                    listaserver.add(server);
                                                }

                                            } else {

                                                // Uses the same fallback as the tab building: a
                                                // single "SERVIDOR 1" pointing to the document's
                                                // top-level URL.
                                                Servers server = new Servers();
                                                server.setNombre("SERVIDOR 1");
                                                server.setUrl(documento.get("URL").toString());
                                                server.setIdPelicula(idserie);
                                                listaserver.add(server);
                                            }

                                        }
                                        // Unlike LATINO, the other languages have no fallback. A
                                        // missing field leaves the list empty, and an empty
                                        // adapter is installed.
                                        if (idioma.equals("CASTELLANO")) {
                                            if (documento.get("SERVERCASTELLANO") != null) {

                                                Map<String, String> mapa = new HashMap<>();
                                                mapa = (Map<String, String>) documento.get("SERVERCASTELLANO");
                                                Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();


                                                for (Map.Entry<String, String> entradas : labelForJap) {
                                                    Servers server = new Servers();
                                                    server.setNombre(entradas.getKey());
                                                    server.setUrl(entradas.getValue());
                                                    server.setIdPelicula(idserie);
                                                    listaserver.add(server);
                                                }

                                            }
                                        }
                                        if (idioma.equals("SUBTITULADO")) {
                                            if (documento.get("SERVERSUB") != null) {

                                                Map<String, String> mapa = new HashMap<>();
                                                mapa = (Map<String, String>) documento.get("SERVERSUB");
                                                Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();


                                                for (Map.Entry<String, String> entradas : labelForJap) {
                                                    Servers server = new Servers();
                                                    server.setNombre(entradas.getKey());
                                                    server.setUrl(entradas.getValue());
                                                    server.setIdPelicula(idserie);
                                                    listaserver.add(server);
                                                }

                                            }
                                        }
                                        if (idioma.equals("JAPONES")) {
                                            if (documento.get("SERVERJAP") != null) {

                                                Map<String, String> mapa = new HashMap<>();
                                                mapa = (Map<String, String>) documento.get("SERVERJAP");
                                                Set<Map.Entry<String, String>> labelForJap = mapa.entrySet();


                                                for (Map.Entry<String, String> entradas : labelForJap) {
                                                    Servers server = new Servers();
                                                    server.setNombre(entradas.getKey());
                                                    server.setUrl(entradas.getValue());
                                                    server.setIdPelicula(idserie);
                                                    listaserver.add(server);
                                                }

                                            }
                                        }

                                        cargaserver.setVisibility(View.GONE);

                                        // A new adapter replaces the previous one on every query.
                                        // The PeliculaOBJ and seccion are passed through so the
                                        // server rows can act on this episode.
                                        RServerSerie adapter = new RServerSerie(objs, listaserver, contex, activity, seccion);
                                        reciclerserver.setAdapter(adapter);
                                    } else {
                                        // Shown only when the read succeeds but the document does
                                        // not exist. A failed read shows nothing and leaves the
                                        // current list in place.
                                        Toast.makeText(contex, "¡NO EXISTE SERVIDORES!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
            }
        }
    }
}
