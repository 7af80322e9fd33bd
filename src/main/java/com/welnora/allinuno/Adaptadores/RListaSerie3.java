/*
 * Lists the episodes of a series and, on tap, either opens the video player directly or shows a
 * dialog for picking a server by language. Rows arrive through addAll. Each bind reads two
 * SharedPreferences stores to mark an episode as recently seen or as watched. A tap shows a
 * blocking loading dialog and asks ApiVideo for a video off the main thread. Back on the main
 * thread it opens VideoPlayer when a result comes back, or else builds language tabs whose
 * selection calls consultarservers, which fills the views held in the reciclerserver and
 * cargaserver fields.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.Clases.ServidorManager;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ApiVideo;
import com.welnora.allinuno.cinema.VideoPlayer;
import com.welnora.allinuno.cinema.ViewPagerAdapteridiomas;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * seccion is part of the watched-flag key and is passed on to RServerSerie, so the same episode
 * keeps a separate watched flag in each section.
 */
public class RListaSerie3 extends RecyclerView.Adapter<RListaSerie3.MyViewHolder> {
    private Context context;
    private ArrayList<PeliculaOBJ> data;
    private String seccion;
    Activity activity;
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * These fields are shared between the server dialog and consultarservers; each tap that falls
     * back to the dialog rebinds them to the newly inflated views, so they refer to the last
     * dialog opened.
     */
    private RecyclerView reciclerserver;
    private ProgressBar cargaserver;
    private ArrayList<Servers> listaserver;
    /**
     * The list starts empty and rows appear only after addAll. The activity must be an Activity
     * for showLoadingDialog, which otherwise throws IllegalArgumentException, and it is also cast
     * to FragmentActivity for the language pager.
     */
    public RListaSerie3(Context context, Activity activity, String seccion) {
        this.context = context;
        this.activity = activity;
        this.seccion=seccion;
        this.data = new ArrayList<>();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layoutcapituloserie, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PeliculaOBJ serie = data.get(position);
        holder.bind(serie);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tnombre,tdetalle,tnuevo,tvisto,tultvisto;
        LinearLayout lyitem;
        ImageView img;
        View visto2;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tnombre = itemView.findViewById(R.id.tnombrecapitulo);
            tdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            tnuevo = itemView.findViewById(R.id.tnuevo);
            tvisto = itemView.findViewById(R.id.tvisto);
            img = itemView.findViewById(R.id.imageView);
            lyitem = itemView.findViewById(R.id.lyitem);
            visto2 = itemView.findViewById(R.id.visto2);
            tultvisto= itemView.findViewById(R.id.tultvisto);
        }

        /**
         * Any exception while binding, such as a null detail or nuevo value, is caught and logged,
         * and the row is left partly filled.
         */
        public void bind(PeliculaOBJ serie) {
            try {
                tnombre.setText(serie.getNombre());
                // Whitespace-only detail hides the view; the else branch must make it visible
                // again because a recycled row may have been hidden.
                if (serie.getDetalle().trim().isEmpty()) {
                    tdetalle.setVisibility(View.GONE);
                } else {
                    tdetalle.setVisibility(View.VISIBLE);
                    tdetalle.setText(serie.getDetalle());
                }
                // The row is marked as last seen when the series id, episode and season triple is
                // in the stored recent list.
                if (compararPeliculaEnRecientes(context,serie.getIdSerie(),serie.getIdCapitulo(),serie.getTemporada())){
                    tultvisto.setVisibility(View.VISIBLE);
                }else{
                    tultvisto.setVisibility(View.GONE);
                }

                SharedPreferences prefVisto = context.getSharedPreferences("capitulos_vistos", Context.MODE_PRIVATE);
                // The key joins section, series id, season and episode in that order, e.g. section
                // A, series 10, season 2, episode 5 gives "A_10 _ 2_5"; whatever writes the flag
                // must build exactly the same string.
                boolean isVisto = prefVisto.getBoolean(seccion + "_" + serie.getIdSerie()+" _ " + serie.getTemporada()+"_" + serie.getIdCapitulo(), false);

                if (isVisto) {
                    tvisto.setVisibility(View.VISIBLE);
                    visto2.setVisibility(View.VISIBLE);
                } else {
                    tvisto.setVisibility(View.GONE);
                    visto2.setVisibility(View.GONE);
                }

                // Only the exact value "S" shows the new badge; a null value throws and is caught
                // by the handler around bind.
                if(serie.getNuevo().equals("S")){
                    tnuevo.setVisibility(View.VISIBLE);
                }else{
                    tnuevo.setVisibility(View.GONE);
                }
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        listaserver = new ArrayList<>();
                        // The loading dialog cannot be cancelled, so it stays until the posted
                        // callback below dismisses it.
                        Dialog cargando = showLoadingDialog(activity);
                        // CompletableFuture needs API 24, hence this guard around the lookup.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // supplyAsync runs the ApiVideo call on the common fork-join pool, off
                            // the main thread; below API 26 it yields null, which leads to the
                            // server dialog instead of the player.
                            CompletableFuture.supplyAsync(() -> {
                                ApiVideo api = new ApiVideo(context);
                                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                        ? api.getVideo(serie.getServidoresPorIdioma())
                                        : null;
                            }).thenAccept(velo -> new Handler(Looper.getMainLooper()).post(() -> {
                                        // thenAccept runs on the worker thread, so the work is
                                        // posted to the main looper before touching dialogs or
                                        // views; the loading dialog is dismissed first in both
                                        // branches.
                                        cargando.dismiss();
                                    // A non-null result means a playable URL was resolved
                                    // automatically, so the player opens at once with the
                                    // episode's fields as extras.
                                    if (velo != null) {
                                        String idioma2 = velo.getIdioma();
                                        String servidor2 = velo.getServidor();
                                        String url2 = velo.getUrl();
                                        String idserie2 = serie.getIdSerie();
                                        Intent abrir = new Intent(context, VideoPlayer.class);
                                        abrir.putExtra("url", url2);
                                        abrir.putExtra("id", idserie2);
                                        abrir.putExtra("idioma",idioma2);
                                        abrir.putExtra("servidor",servidor2);
                                        abrir.putExtra("tipo", serie.getTipo());
                                        abrir.putExtra("capitulo", serie.getIdCapitulo());
                                        abrir.putExtra("temporada", serie.getTemporada());
                                        abrir.putExtra("titulo", serie.getNombre());
                                        abrir.putExtra("nombre", serie.getNombre());
                                        abrir.putExtra("imagen", serie.getImagenBanner());
                                        abrir.putExtra("detalle", serie.getDetalle());
                                        abrir.putExtra("tipo2", serie.getAdicional());
                                        // Starting an activity from a non-Activity context needs
                                        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                                        if(!(context instanceof Activity)) {
                                            abrir.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }
                                        context.startActivity(abrir);
                                    } else {
                                        // When nothing was picked automatically, the server modal
                                        // is inflated and the shared fields are rebound to its
                                        // views before consultarservers fills them.
                                        View servidores = LayoutInflater.from(itemView.getContext()).inflate(R.layout.modalservers, null);
                                        reciclerserver = servidores.findViewById(R.id.reciclerserver);
                                        TabLayout tabLayoutidiomas = (TabLayout) servidores.findViewById(R.id.tabLayout);
                                        cargaserver = servidores.findViewById(R.id.cargaserver);
                                        ViewPager2 viewPager = (ViewPager2) servidores.findViewById(R.id.viewPager);

                                        reciclerserver.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                        // Listener para detectar cuando cambia la selección de la pestaña
                                        tabLayoutidiomas.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                            @Override
                                            public void onTabSelected(TabLayout.Tab tab) {
                                                // Obtener la vista personalizada de la pestaña seleccionada
                                                View customView = tab.getCustomView();
                                                // The tab's label text, not its position, chooses
                                                // the language, so the label must equal the map key,
                                                // e.g. "LATINO".
                                                if (customView != null) {
                                                    TextView titulo = customView.findViewById(R.id.tabText);
                                                    String mititulo2 = titulo.getText().toString();
                                                    consultarservers(mititulo2, serie);
                                                }
                                            }
                                            @Override
                                            public void onTabUnselected(TabLayout.Tab tab) {
                                            }
                                            @Override
                                            public void onTabReselected(TabLayout.Tab tab) {
                                            }
                                        });
                                        // Each page is an empty Fragment; the pages only drive the
                                        // tabs, and the server list lives in reciclerserver.
                                        ViewPagerAdapteridiomas adapterviewIdiomas = new ViewPagerAdapteridiomas((FragmentActivity) activity);
                                        viewPager.setAdapter(adapterviewIdiomas);

                                        String lestring = "LATINO";
                                        // A language is added only when its list exists and is
                                        // non-empty, in the fixed order LATINO, CASTELLANO,
                                        // SUBTITULADO, JAPONES. consultarservers runs for each
                                        // added language and replaces the adapter every time, so
                                        // with LATINO and SUBTITULADO present the list shows
                                        // SUBTITULADO until a tab is selected.
                                        if (serie.getServidoresPorIdioma().get(lestring) != null && serie.getServidoresPorIdioma().get(lestring).size()>0  ) {
                                            adapterviewIdiomas.addFragment(new Fragment(), lestring, R.mipmap.latino);
                                            consultarservers(lestring, serie);
                                        }
                                        String lestring2 = "CASTELLANO";
                                        if (serie.getServidoresPorIdioma().get(lestring2) != null && serie.getServidoresPorIdioma().get(lestring2).size()>0 ) {
                                            adapterviewIdiomas.addFragment(new Fragment(), lestring2, R.mipmap.castellano);
                                            consultarservers(lestring2, serie);
                                        }
                                        String lestring3 = "SUBTITULADO";
                                        if (serie.getServidoresPorIdioma().get(lestring3)!=null && serie.getServidoresPorIdioma().get(lestring3).size()>0) {
                                            adapterviewIdiomas.addFragment(new Fragment(), lestring3, R.mipmap.subtitulado);
                                            consultarservers(lestring3, serie);
                                        }
                                        String lestring4 = "JAPONES";
                                        if (serie.getServidoresPorIdioma().get(lestring4) != null && serie.getServidoresPorIdioma().get(lestring4).size()>0) {
                                            adapterviewIdiomas.addFragment(new Fragment(), lestring4, R.mipmap.japon);
                                            consultarservers(lestring4, serie);
                                        }

                                        // Vincula el TabLayout con el ViewPager2
                                        new TabLayoutMediator(tabLayoutidiomas, viewPager, (tab, position) -> {
                                            // The custom view set here holds the tabText that the
                                            // selection listener reads.
                                            tab.setCustomView(adapterviewIdiomas.getTabView(tabLayoutidiomas, position));
                                        }).attach();

                                        // The dialog is built on the row's context; CERRAR only
                                        // dismisses it.
                                        AlertDialog.Builder dialogodescripcion = new AlertDialog.Builder(itemView.getContext());
                                        dialogodescripcion.setView(servidores);
                                        dialogodescripcion.setPositiveButton("CERRAR", new DialogInterface.OnClickListener() {
                                            @Override   public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialogodescripcion.create().show();
                                    }
                                })
                        );}
                    }
                });
                // Glide loads the banner asynchronously and replaces any image left in a recycled
                // row.
                Glide.with(context)
                        .load(serie.getImagenBanner())
                        .into(img);
            } catch (Exception e) {
                Log.e("error", "adaptadormod error:" + e.toString());
            }
        }

    }
    /**
     * Only the new range is announced, e.g. 10 existing rows plus 5 new ones notifies positions 10
     * to 14, so existing rows are not rebound.
     */
    public void addAll(List<PeliculaOBJ> newItems) {
        int startPosition = data.size();
        data.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }
    /**
     * Accepts only an Activity context, since a dialog needs an Activity window, and throws
     * IllegalArgumentException for anything else. The dialog is already showing when it is
     * returned, and the caller is responsible for dismissing it.
     */
    public static AlertDialog showLoadingDialog(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            throw new IllegalArgumentException("Contexto no válido. Se requiere una actividad.");
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_loading, null);
        builder.setView(dialogView);
        builder.setCancelable(false); // No se puede cerrar con el botón "atrás" ni al tocar fuera
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public void consultarservers(String idioma, PeliculaOBJ data) {
        // Does nothing when the language is missing or its list is empty, leaving the recycler as
        // it was.
        if (data.getServidoresPorIdioma().containsKey(idioma) && !data.getServidoresPorIdioma().get(idioma).isEmpty()) {
            cargaserver.setVisibility(View.VISIBLE);
            // A new ArrayList is built from the language's list, so sorting does not reorder the
            // list stored in the episode.
            listaserver = new ArrayList<>(data.getServidoresPorIdioma().get(idioma));
            ServidorManager servidorManager = new ServidorManager(context);
            // Each preferred-name list applies only when its switch in ServidorManager is on;
            // otherwise an empty list makes that tier match nothing.
            List<String> listaServidoresd = servidorManager.getServerD() ? servidorManager.getNameServerD() : new ArrayList<>();
            List<String> listaServidoresv = servidorManager.getServerV() ? servidorManager.getNameServerV() : new ArrayList<>();
            List<String> listaServidoresf = servidorManager.getServerF() ? servidorManager.getNameServerF() : new ArrayList<>();
            List<String> listaServidoresw = servidorManager.getServerW() ? servidorManager.getNameServerW() : new ArrayList<>();

            // Servers are ranked by the tiers D, V, F, W: the first tier that contains either name
            // decides, and the server found in it goes first. Example: s1 only in V and s2 only in
            // F; D matches neither, V matches s1, so s1 goes first and F is never checked.
            // Collections.sort is stable, so ties keep their input order.
            Collections.sort(listaserver, new Comparator<Servers>() {
                @Override
                public int compare(Servers s1, Servers s2) {
                    // Comprobamos si el nombre de cada servidor está en la lista 'listaServidoresd'
                    boolean s1InLista = listaServidoresd.contains(s1.getNombre());
                    boolean s2InLista = listaServidoresd.contains(s2.getNombre());

                    // Si ambos no están en la lista 'listaServidoresd', comparamos en 'listaServidoresV'
                    if (!s1InLista && !s2InLista) {
                        s1InLista = listaServidoresv.contains(s1.getNombre());
                        s2InLista = listaServidoresv.contains(s2.getNombre());
                    }

                    // Si ambos no están en 'listaServidoresV', comparamos en 'listaServidoresF'
                    if (!s1InLista && !s2InLista) {
                        s1InLista = listaServidoresf.contains(s1.getNombre());
                        s2InLista = listaServidoresf.contains(s2.getNombre());
                    }

                    // Si ambos no están en 'listaServidoresF', comparamos en 'listaServidoresW'
                    if (!s1InLista && !s2InLista) {
                        s1InLista = listaServidoresw.contains(s1.getNombre());
                        s2InLista = listaServidoresw.contains(s2.getNombre());
                    }

                    // Ordenamos primero los que están en las listas
                    if (s1InLista && !s2InLista) {
                        return -1; // s1 está en la lista, va primero
                    }
                    if (!s1InLista && s2InLista) {
                        return 1;  // s2 está en la lista, va primero
                    }
                    // Si ambos están o no están en las listas, no cambiamos el orden
                    return 0;
                }
            });
            // The spinner is hidden straight after sorting because all the work above runs
            // synchronously.
            cargaserver.setVisibility(View.GONE);
            // A new adapter on each call replaces whatever list the recycler showed before.
            RServerSerie adserver = new RServerSerie(data, listaserver, context, activity, seccion);
            reciclerserver.setAdapter(adserver);

        }
    }
    /**
     * Parses the stored JSON list with Gson on every call and builds keys of id, episode and
     * season, so series 10, episode 5, season 2 matches "10_5_2". Any failure, including
     * unreadable JSON, returns false.
     */
    public boolean compararPeliculaEnRecientes(Context context, String idSerie, String idCapitulo, String temporada) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("RECIENTES", Context.MODE_PRIVATE);
            // A missing key defaults to an empty array, so no episode is marked as recent.
            String jsonRecientes = prefs.getString("lista_recientes", "[]");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<PeliculaOBJ>>() {}.getType();
            ArrayList<PeliculaOBJ> recientes = gson.fromJson(jsonRecientes, type);
            // Usamos un HashSet para comparación rápida
            Set<String> claves = new HashSet<>();
            for (PeliculaOBJ item : recientes) {
                String clave = item.getId() + "_" + item.getIdCapitulo() + "_" + item.getTemporada();
                claves.add(clave);
            }
            // Genera clave compuesta con los parámetros buscados
            String claveBuscada = idSerie + "_" + idCapitulo + "_" + temporada;

            return claves.contains(claveBuscada);
        }catch (Exception e){
            return false;
        }
    }
}
