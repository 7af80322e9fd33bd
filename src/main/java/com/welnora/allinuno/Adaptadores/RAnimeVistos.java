/*
 * RecyclerView adapter for recently watched anime. Each PeliculaOBJ becomes a layoutanimevistos
 * item with its cover and a "watched" text taken from getAdicional. Tapping an item opens
 * AnimeDetalle with the item's id. onBindViewHolder passes the item at the position to the
 * holder's GenerarMenu, which fills the text, sets the listener and starts the Glide load.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RAnimeVistos extends RecyclerView.Adapter<RAnimeVistos.vistaDatos>  {


    ArrayList<PeliculaOBJ> lista;
    Context contex;
    Activity activity;

    public RAnimeVistos(ArrayList<PeliculaOBJ> lista, Context contex, Activity activity) {
        this.lista = lista;
        this.contex = contex;
        this.activity = activity;
    }

    @Override
    public vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {

        // The item is inflated without a parent, so the RecyclerView supplies no layout params
        // while the view is being built.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutanimevistos,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(vistaDatos holder, final int position) {

        // Binding reads the list by position, so changes to the shared list must be reported to
        // the adapter before the next layout.
        holder.GenerarMenu(lista.get(position));

    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Caches the container, cover and watched-text views of one item for reuse across binds.
     */
    public class vistaDatos extends RecyclerView.ViewHolder {

        LinearLayout lyitem;
        ImageView img;
        TextView tvisto;

        public vistaDatos(View itemView) {
            super(itemView);

            lyitem=itemView.findViewById(R.id.llitem);
            img=itemView.findViewById(R.id.imgicono);
            tvisto=itemView.findViewById(R.id.tvistos);
        }

        /**
         * Fills the watched text first, then replaces the tap listener and starts the cover load
         * for this pelicula.
         */
        public void GenerarMenu(final PeliculaOBJ pelicula) {

            try {

                // getAdicional carries the item's extra text, shown as the watched label, and it
                // is rewritten on every bind so recycled holders do not keep stale values.
                tvisto.setText(pelicula.getAdicional());

                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            // Only the id is passed; FLAG_ACTIVITY_NEW_TASK allows the start from
                            // a context that is not an Activity.
                            Intent i = new Intent(contex, AnimeDetalle.class);
                            i.putExtra("id", pelicula.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);

                    }
                });

                // Starts the asynchronous cover load into this holder's image view, replacing the
                // previous item's picture.
                Glide.with(contex).
                        load(pelicula.getImagenPortada()).
                        into(img);
            }catch (Exception e){}
        }

    }
}
