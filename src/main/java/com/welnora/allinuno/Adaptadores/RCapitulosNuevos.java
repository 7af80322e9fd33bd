/*
 * Shows a list of PeliculaOBJ items as cards with a title, a type label and a cover image, and
 * opens a detail screen when a card is tapped. onCreateViewHolder inflates one card per holder,
 * and onBindViewHolder hands the item at that position to GenerarMenu, which fills the views and
 * attaches the tap handler. The list given to the constructor is held by reference, so
 * getItemCount follows later changes to it, but the caller must notify the adapter itself. The
 * stored context is used both to load images and to start activities.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.DoramaDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RCapitulosNuevos extends RecyclerView.Adapter<RCapitulosNuevos.vistaDatos> {

    ArrayList<PeliculaOBJ> datos;
    Context contex;
    Activity activity;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    int i = 10;

    /**
     * The three arguments are stored as given. Every launch adds FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when contex is not an Activity.
     */
    public RCapitulosNuevos(ArrayList<PeliculaOBJ> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;

    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null parent, the layout_* attributes on the card's root are not applied at
        // inflation. RecyclerView supplies default layout params when it attaches the view.
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.lcapnuevos, null, false);
        return new vistaDatos(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, @SuppressLint("RecyclerView") int position) {

        // The item object is captured by the click listener inside GenerarMenu. A tap therefore
        // opens the item that was bound, not whatever sits at this index later.
        holder.GenerarMenu(datos.get(position));

    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {


        TextView txtmenu;
        LinearLayout lyitem;
        ImageView img;
        TextView txtnuevo;
        TextView ttipo;
        TextView tnuevat;


        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            txtmenu = itemView.findViewById(R.id.title);
            tnuevat=itemView.findViewById(R.id.tnuevat);
            lyitem = itemView.findViewById(R.id.lyfases);
            img = itemView.findViewById(R.id.imageinicio);
            ttipo=itemView.findViewById(R.id.ttipo);

        }

        /**
         * Each call replaces the click listener set by the previous bind, so a recycled card never
         * keeps an old item's tap target. An exception anywhere in the outer block is caught and
         * ignored, and the remaining steps are skipped for that item.
         */
        public void GenerarMenu(final PeliculaOBJ serie) {

            try {

                txtmenu.setText(serie.getNombre());
                ttipo.setText(serie.getTipo());
                txtmenu.setSelected(true);//HABILITAR QUE TENGA SELECCION EL TEXTO PARA QUE PUEDA HACER MARQUEE
                try {

                    // This has its own try, so a failure to start the image load does not stop the
                    // tap handler from being attached.
                    Glide.with(contex).load(serie.getImagenPortada()).into(img);
                } catch (Exception e) {

                }


                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ImageView imageView = img;
                        TextView textView = txtmenu;

                        Pair[] pairs = new Pair[2];
                        pairs[0] = Pair.create(imageView, "avatar");
                        pairs[1] = Pair.create(textView, "nombre");

                        // Only the four type strings below open a screen, compared exactly and
                        // case-sensitively; any other type, or none, makes the tap do nothing.
                        if ("SERIE".equals(serie.getTipo())) {
                            // Each branch sends only the item id, under the "id" key. The branches
                            // have identical shapes and differ only in the target screen.
                            Intent i = new Intent(contex, SerieDetalle.class);
                            i.putExtra("id", serie.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);

                            contex.startActivity(i);

                        }

                        if ("ANIME".equals(serie.getTipo())) {
                            Intent i = new Intent(contex, AnimeDetalle.class);
                            i.putExtra("id", serie.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);

                            contex.startActivity(i);

                        }

                        if ("NOVELA".equals(serie.getTipo())) {
                            Intent i = new Intent(contex, NovelaDetalle.class);
                            i.putExtra("id", serie.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);

                            contex.startActivity(i);

                        }


                        if ("DORAMA".equals(serie.getTipo())) {
                            Intent i = new Intent(contex, DoramaDetalle.class);
                            i.putExtra("id", serie.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);

                            contex.startActivity(i);

                        }

                    }
                });
            } catch (Exception e) {

            }


        }

    }


}
