/*
 * Binds a list of PeliculaOBJ episodes to episode rows and lets the user pick a streaming server
 * to play one. Each bind fills the name, the optional detail and the new badge. It then reads the
 * per-user Firestore document BANDA/{uid}/ANIME/{series id}/{season}/{episode id}, and if that
 * document exists the watched badge is shown. Tapping a row opens a server dialog. Picking a
 * server first merges a FECHA server timestamp into that same document, so the episode reads as
 * watched on later binds, and then starts ReproductorMovie with the chosen URL and the episode
 * identifiers. The user is read once, when the adapter is created, and is shared by every row.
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

public class RListaAnime extends RecyclerView.Adapter<RListaAnime.vistaDatos> {
    Context contex;
    Activity activity;
    ArrayList<PeliculaOBJ> datos;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Captured when the adapter is constructed, and its uid is the root of every read and write
     * below, so a user who signs in after construction is not seen by this instance.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    int i=0;

    /**
     * The list is stored as given, not copied, and positions index straight into it.
     */
    public RListaAnime(ArrayList<PeliculaOBJ> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
    }

    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutcapituloserie,null,false);
        return new vistaDatos(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull RListaAnime.vistaDatos holder, int position) {
        holder.GenerarMenu(
                datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder{
        TextView tnombre, tdetalle, tnuevo, tvisto;
        ImageView img;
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
         * Fills one row from an episode. Any exception in the first block is logged and the method
         * returns early, which also skips the banner load at the end. A failure inside the Glide
         * call is swallowed separately.
         */
        public void GenerarMenu(final PeliculaOBJ serie){
            try{
                i++;
                tnombre.setText(serie.getNombre());
                // A blank or whitespace-only detail hides the detail line instead of showing an
                // empty one.
                if(serie.getDetalle().trim().isEmpty()) {
                    tdetalle.setVisibility(View.GONE);
                }else {
                    tdetalle.setVisibility(View.VISIBLE);
                    tdetalle.setText(serie.getDetalle());
                }
                // The watched lookup is asynchronous. When it succeeds, tvisto is shown only if
                // the document exists; a failed read leaves tvisto's visibility as it was.
                db.collection("BANDA").document(currentUser.getUid())
                        .collection("ANIME")
                        .document(serie.getIdSerie())
                        .collection(serie.getTemporada())
                        .document(serie.getIdCapitulo()).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    DocumentSnapshot documento = task.getResult();
                                    if (documento.exists()) {
                                        tvisto.setVisibility(View.VISIBLE);
                                    }else{
                                        tvisto.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });

                // Only the exact string "S" marks an episode as new, and any other value hides the
                // badge.
                if(serie.getNuevo().equals("S")){
                    tnuevo.setVisibility(View.VISIBLE);
                }else{
                    tnuevo.setVisibility(View.GONE);
                }

                // The server map is read when the row is tapped, not when it is bound.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Map<String, String> Servidores = serie.getServidores();
                        int i = 0;
                        // Without a server map, the dialog offers one entry, and that entry plays
                        // the episode's own URL.
                        if (Servidores == null){
                            final CharSequence[] itemconpciones = {"SERVIDOR 1"};
                            AlertDialog.Builder cdb = new AlertDialog.Builder(itemView.getContext());
                            cdb.setTitle("Seleccione un servidor");
                            cdb.setIcon(R.mipmap.ic_launcher);
                            cdb.setItems(itemconpciones, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Writing with merge keeps any other fields on the watched
                                    // document. The write's result is not awaited, so the player
                                    // starts whether or not the write succeeds.
                                    Map<String, Object> vistos = new HashMap<>();
                                    vistos.put("FECHA", FieldValue.serverTimestamp());
                                    db.collection("BANDA").document(currentUser.getUid())
                                            .collection("ANIME")
                                            .document(serie.getIdSerie())
                                            .collection(serie.getTemporada()).document(serie.getIdCapitulo()).set(vistos, SetOptions.merge());

                                    Intent intento1 = new Intent(contex, ReproductorMovie.class);
                                    intento1.putExtra("url", serie.getUrl());
                                    intento1.putExtra("id", serie.getIdSerie());
                                    intento1.putExtra("tipo", "ANIME");
                                    intento1.putExtra("titulo", serie.getTitulo());
                                    intento1.putExtra("temporada", serie.getTemporada());
                                    intento1.putExtra("capitulo", serie.getIdCapitulo());
                                    // The flag is needed because contex may not be an Activity,
                                    // and starting an activity from a non-Activity context
                                    // requires a new task.
                                    intento1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    contex.startActivity(intento1);
                                }
                            });

                            cdb.setPositiveButton("SALIR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = cdb.create();
                            dialog.show();

                        }else{
                            // Names and URLs are copied into two arrays in the same loop, so a
                            // dialog index picks the matching URL. For example, with entries A→u1
                            // and B→u2 iterated in that order, tapping B (which = 1) launches u2.
                            final CharSequence[] itemconpciones = new CharSequence[serie.getServidores().size()];
                            final CharSequence[] itemconpcionesurl = new CharSequence[serie.getServidores().size()];
                            Map<String, String> servidor=new HashMap<String, String>();

                            for (Map.Entry<String, String> entrada : serie.getServidores().entrySet()) {
                                itemconpciones[i] = entrada.getKey();
                                itemconpcionesurl[i] = entrada.getValue();
                                i++;
                            }
                            // The dialog is built from itemView's context rather than contex, so
                            // it attaches to the window that shows the row.
                            AlertDialog.Builder cdb = new AlertDialog.Builder(itemView.getContext());
                            cdb.setTitle("Seleccione un servidor");
                            cdb.setIcon(R.mipmap.ic_launcher);
                            cdb.setItems(itemconpciones, new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    Map<String, Object> vistos = new HashMap<>();
                                    vistos.put("FECHA", FieldValue.serverTimestamp());
                                    db.collection("BANDA").document(currentUser.getUid())
                                            .collection("ANIME")
                                            .document(serie.getIdSerie())
                                            .collection(serie.getTemporada()).document(serie.getIdCapitulo()).set(vistos, SetOptions.merge());

                                    Intent intento1 = new Intent(contex, ReproductorMovie.class);
                                    intento1.putExtra("url", itemconpcionesurl[which]);
                                    intento1.putExtra("id", serie.getIdSerie());
                                    intento1.putExtra("tipo", "ANIME");
                                    intento1.putExtra("titulo", serie.getTitulo());
                                    intento1.putExtra("temporada", serie.getTemporada());
                                    intento1.putExtra("capitulo", serie.getIdCapitulo());
                                    intento1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    contex.startActivity(intento1);
                                }
                            });

                            cdb.setPositiveButton("SALIR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = cdb.create();
                            dialog.show();
                        }
                    }
                });


            }
            catch (Exception e){
                Log.e("error","adaptadormod error:"+e.toString());
                return;
            }
            try {Glide.with(contex).load(serie.getImagenBanner()).into(img);}catch (Exception e){}
        }

    }

}
