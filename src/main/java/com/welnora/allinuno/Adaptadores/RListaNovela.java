/*
 * Lists the episodes of one series and lets the user open one in a player. Each bind fills a row
 * with the episode's name, an optional detail line and a "new" flag. It also reads a per-user
 * Firestore document to show a "seen" mark. Tapping a row opens a dialog of servers. Picking one
 * writes that same Firestore document with a server timestamp, then starts ReproductorMovie with
 * the chosen URL and the episode's ids. The adapter's Firestore instance, user and context are
 * shared by every holder.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ReproductorMovie;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RListaNovela extends RecyclerView.Adapter<RListaNovela.vistaDatos> {
    Context contex;
    Activity activity;
    ArrayList<PeliculaOBJ> datos;
    /**
     * Read once, when the adapter is built. Every Firestore path below starts from its uid, so
     * with no signed-in user GenerarMenu throws into its catch, which logs and returns before the
     * click listener and banner are set.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The caller's list is held by reference, so later changes to it show here only after the
     * caller notifies the adapter.
     */
    public RListaNovela(ArrayList<PeliculaOBJ> serie, Context contex, Activity activity) {
        this.datos = serie;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutcapituloserie, null, false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        // The holder does all the work, resetting every view and replacing the click listener on
        // each bind, so recycled rows keep nothing from their previous item.
        holder.GenerarMenu(datos.get(position));

    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * Increased by every GenerarMenu call across all holders; the loop in the click handler
     * declares its own local i and does not touch this one.
     */
    int i = 0;

    public class vistaDatos extends RecyclerView.ViewHolder {
        ImageView  img;
        TextView tnombre, tdetalle, tvisto,tnuevo;

        LinearLayout lyitem;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            tnombre = itemView.findViewById(R.id.tnombrecapitulo);
            tdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            tnuevo = itemView.findViewById(R.id.tnuevo);
            tvisto = itemView.findViewById(R.id.tvisto);
            img = itemView.findViewById(R.id.imageView);
            lyitem = itemView.findViewById(R.id.lyitem);

        }

        /**
         * Steps run in order inside one try. A throw at any step (for example a null getDetalle or
         * getNuevo) skips the rest, including the click listener, and the method returns before
         * the banner is loaded.
         */
        public void GenerarMenu(PeliculaOBJ serie) {
            try {
                i++;
                tnombre.setText(serie.getNombre());
                // Trimming makes a detail made only of spaces count as empty, so the line is
                // hidden instead of showing blank space.
                if (serie.getDetalle().trim().isEmpty()) {
                    tdetalle.setVisibility(View.GONE);
                } else {
                    tdetalle.setVisibility(View.VISIBLE);
                    tdetalle.setText(serie.getDetalle());
                }
                // Muestra la marca de visto si el capítulo ya fue registrado para el usuario
                db.collection("BANDA").document(currentUser.getUid()).collection("NOVELAS").document(serie.getIdSerie()).collection(serie.getTemporada()).document(serie.getIdCapitulo()).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                // A failed read changes nothing, so the mark stays as the last
                                // successful result or bind left it.
                                if (task.isSuccessful()) {
                                    if (task.getResult().exists()) {
                                        tvisto.setVisibility(View.VISIBLE);
                                    } else {
                                        tvisto.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });

                // Only the exact, case-sensitive string "S" shows the badge; any other value hides
                // it.
                if(serie.getNuevo().equals("S")){
                    tnuevo.setVisibility(View.VISIBLE);
                }else{
                    tnuevo.setVisibility(View.GONE);
                }
                Log.e("novela", ":" + serie.getId());
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The server map decides the dialog. If it is null there is a single fixed
                        // entry. Otherwise there is one entry per map key.
                        Map<String, String> mapemover = serie.getServidores();


                        // With no server map, the only choice plays the episode's own getUrl().
                        if (mapemover == null) {
                            CharSequence[] values = {"SERVIDOR 1"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
                            builder.setTitle("Seleccione un servidor");
                            builder.setIcon(R.mipmap.ic_launcher);
                            builder.setItems(values, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    // Marks the episode as seen at the same path the bind reads,
                                    // so the next bind shows tvisto. The write is not awaited; the
                                    // player starts at once.
                                    Map<String, Object> visto = new HashMap<>();
                                    visto.put("FECHA", FieldValue.serverTimestamp());
                                    db.collection("BANDA").document(currentUser.getUid()).collection("NOVELAS").document(serie.getIdSerie())
                                            .collection(serie.getTemporada())
                                            .document(serie.getIdCapitulo()).set(visto, SetOptions.merge());
                                    Intent intent = new Intent(contex, ReproductorMovie.class);
                                    intent.putExtra("url", serie.getUrl());
                                    intent.putExtra("id", serie.getIdSerie());
                                    intent.putExtra("tipo", "NOVELA");
                                    intent.putExtra("titulo", serie.getTitulo());
                                    intent.putExtra("temporada", serie.getTemporada());
                                    intent.putExtra("capitulo", serie.getIdCapitulo());
                                    // Needed because contex may not be an Activity, and starting
                                    // an activity from a non-Activity context requires a new task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    contex.startActivity(intent);
                                }
                            });
                            builder.setPositiveButton("SALIR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else {

                            // Two parallel arrays in the map's iteration order: keys are the
                            // dialog labels and values are the URLs at the same index. For
                            // example, entries A→u1 and B→u2 iterated in that order make tapping
                            // the second item play u2.
                            CharSequence[] values = new CharSequence[serie.getServidores().size()];
                            CharSequence[] values2 = new CharSequence[serie.getServidores().size()];
                            int i = 0;
                            Map<String, String> mapviews = new HashMap<>();

                            for (Map.Entry<String, String> entry : serie.getServidores().entrySet()) {
                                values[i] = entry.getKey();
                                values2[i] = entry.getValue();
                                i++;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
                            builder.setTitle("Seleccione un servidor");
                            builder.setIcon(R.mipmap.ic_launcher);
                            builder.setItems(values, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    Map<String, Object> visto = new HashMap<>();
                                    visto.put("FECHA", FieldValue.serverTimestamp());
                                    db.collection("BANDA").document(currentUser.getUid()).collection("NOVELAS").document(serie.getIdSerie())
                                            .collection(serie.getTemporada()).document(serie.getIdCapitulo()).set(visto, SetOptions.merge());
                                    Intent intent = new Intent(contex, ReproductorMovie.class);
                                    // item is the tapped row's index, which lines up with the
                                    // label built from the same map entry.
                                    intent.putExtra("url", values2[item]);
                                    intent.putExtra("id", serie.getIdSerie());
                                    intent.putExtra("tipo", "NOVELA");
                                    intent.putExtra("titulo", serie.getTitulo());
                                    intent.putExtra("temporada", serie.getTemporada());
                                    intent.putExtra("capitulo", serie.getIdCapitulo());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    contex.startActivity(intent);

                                }
                            });
                            // Closing with SALIR writes nothing and starts nothing.
                            builder.setPositiveButton("SALIR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        }


                    }
                });

            } catch (Exception e) {
                // Returning here also skips the banner load below.
                Log.e("error", "adaptadormod error:" + e.toString());
                return;
            }

            try {
                // A failed image load leaves the ImageView as it was, with no log.
                Glide.with(contex).load(serie.getImagenBanner()).into(img);
            } catch (Exception e) {


            }

        }
    }




}
