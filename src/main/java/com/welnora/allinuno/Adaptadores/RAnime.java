/*
 * RecyclerView adapter for a row of anime covers. Each PeliculaOBJ becomes a layoutpelicula item
 * that shows only its cover, and tapping it opens AnimeDetalle with the item's id.
 * onBindViewHolder passes all binding to the holder's GenerarMenu, which sets the tap listener and
 * starts the Glide image load.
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

import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RAnime extends RecyclerView.Adapter<RAnime.vistaDatos>  {


    ArrayList<PeliculaOBJ> lista;
    Context contex;
    Activity activity;

    public RAnime(ArrayList<PeliculaOBJ> lista, Context contex, Activity activity) {
        this.lista = lista;
        this.contex = contex;
        this.activity = activity;
    }

    @Override
    public vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the RecyclerView does not supply layout params at
        // inflation time.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpelicula,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(vistaDatos holder, final int position) {

        // The item is read by position on each bind, so the shared list must stay in step with
        // what the adapter has been told.
        holder.GenerarMenu(lista.get(position));

    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Holds the clickable container and the cover image of one item.
     */
    public class vistaDatos extends RecyclerView.ViewHolder {

        LinearLayout lyitem;
        ImageView img;

        public vistaDatos(View itemView) {
            super(itemView);

            lyitem=itemView.findViewById(R.id.llitem);
            img=itemView.findViewById(R.id.imgicono);
        }

        /**
         * Sets a new listener each time it binds, capturing this pelicula, so a recycled holder
         * opens the item it currently shows.
         */
        public void GenerarMenu(final PeliculaOBJ pelicula) {

            try {

                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            // Only the id goes to AnimeDetalle; FLAG_ACTIVITY_NEW_TASK lets the
                            // stored context start it even when that context is not an Activity.
                            Intent i = new Intent(contex, AnimeDetalle.class);
                            i.putExtra("id", pelicula.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);

                    }
                });

                // Glide replaces the cover asynchronously, overwriting the image left by the
                // holder's previous item.
                Glide.with(contex).
                        load(pelicula.getImagenPortada()).
                        into(img);
            }catch (Exception e){}
        }

    }
}
