/*
 * Shows a list of PeliculaOBJ entries as RecyclerView rows, each with a name and a banner image,
 * and opens a detail screen when a row is tapped. The adapter reads the list the caller passed in
 * directly. onCreateViewHolder inflates the lreciente layout, and onBindViewHolder hands the item
 * at each position to the holder's GenerarMenu, which fills the views and installs the click
 * listener. The detail screen is chosen by the item's getAdicional() value and receives only the
 * item id.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RContenidovisto extends RecyclerView.Adapter<RContenidovisto.vistaDatos>{

    /**
     * Used for Glide loads and for starting the detail activities. It need not be an Activity, so
     * every launch adds FLAG_ACTIVITY_NEW_TASK.
     */
    Context contex;
    Activity activity;
    /**
     * Stored by reference, not copied. getItemCount and onBindViewHolder read the caller's list
     * live, so the caller must notify the adapter after changing it.
     */
    ArrayList<PeliculaOBJ> datos;
    int i = 10;

    public RContenidovisto(ArrayList<PeliculaOBJ> datos, Context context, Activity activity) {
        this.datos = datos;
        this.contex = context;
        this.activity = activity;
    }

    //declaro todos los componentes de mi pelicula.
    public class vistaDatos extends RecyclerView.ViewHolder {
        TextView txtfecha;
        LinearLayout lyitem;
        TextView txtmenu;
        TextView txtnuevo;
        ImageView img;
        /**
         * Looks up only the title, the clickable container and the image. txtfecha and txtnuevo
         * are not looked up here, so they stay null in this holder.
         */
        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            txtmenu= itemView.findViewById(R.id.title);

            lyitem= itemView.findViewById(R.id.lyfases);
            img= itemView.findViewById(R.id.imageinicio);
        }
        /**
         * Fills one row: it sets the name, selects the title so a marquee-ellipsized layout can
         * scroll it, and loads the banner. It then replaces any earlier click listener, which
         * matters because holders are reused across positions.
         */
        public void GenerarMenu(PeliculaOBJ serie) {
            try {
                txtmenu.setText(serie.getNombre());
                txtmenu.setSelected(true);

                // Image load errors thrown here are swallowed, so the click listener below is
                // still installed.
                try {
                    Glide.with(contex).load(serie.getImagenBanner()).into(img);
                }
                catch (Exception e){

                }


                // The listener captures this binding's serie, so a reused holder always opens the
                // item it was last bound to.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These are separate, case-sensitive checks on exact strings. For example,
                        // "SERIE" opens SerieDetalle, while "Serie" or any other value opens
                        // nothing. A null getAdicional() throws here at click time, outside the
                        // surrounding try.
                        if(serie.getAdicional().equals("PELICULA")){
                            Intent intent2 = new Intent(contex, PeliculaDetalle.class);
                            Pair<View, String> pair1 = Pair.create((View)img, "avatar");
                            Pair<View, String> pair2 = Pair.create((View)txtmenu,"nombre");
                            intent2.putExtra("id", serie.getId());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options3 = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                            contex.startActivity(intent2);
                        }
                        if(serie.getAdicional().equals("SERIE")){
                            Intent intent2 = new Intent(contex, SerieDetalle.class);
                            Pair<View, String> pair1 = Pair.create((View)img, "avatar");
                            Pair<View, String> pair2 = Pair.create((View)txtmenu,"nombre");
                            intent2.putExtra("id", serie.getId());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options3 = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                            contex.startActivity(intent2);
                        }
                        if(serie.getAdicional().equals("ANIME")){
                            Intent intent2 = new Intent(contex, AnimeDetalle.class);
                            Pair<View, String> pair1 = Pair.create((View)img, "avatar");
                            Pair<View, String> pair2 = Pair.create((View)txtmenu,"nombre");
                            intent2.putExtra("id", serie.getId());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options3 = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                            contex.startActivity(intent2);
                        }
                        if(serie.getAdicional().equals("NOVELA")){
                            Intent intent2 = new Intent(contex, NovelaDetalle.class);
                            Pair<View, String> pair1 = Pair.create((View)img, "avatar");
                            Pair<View, String> pair2 = Pair.create((View)txtmenu,"nombre");
                            intent2.putExtra("id", serie.getId());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityOptionsCompat options3 = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                            contex.startActivity(intent2);
                        }

                    }
                });



            } catch (Exception e) {
                // Any failure while filling the row is logged under the tag "error". The row then
                // keeps whatever was set before the failure, possibly values from a previous
                // binding.
                Log.e("error", "adaptadormod error:" + e.toString());
            }
        }

    }

    /**
     * Inflates with a null root, so the layout_ params on the row's root are not applied and
     * RecyclerView supplies default layout params.
     */
    public RContenidovisto.vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.lreciente,null,false);
        return new RContenidovisto.vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RContenidovisto.vistaDatos holder, int position) {
            // position must lie within datos, because the list is indexed directly.
            holder.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


}
