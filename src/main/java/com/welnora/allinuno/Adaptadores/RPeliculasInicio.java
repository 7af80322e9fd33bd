/*
 * Binds PeliculaOBJ items to layoutpelicula rows that show a cover image and one badge view, and
 * routes taps by tipo to one of four detail screens. The list is shared by reference with the
 * caller and read by position. On each bind, the code hides the badge, applies the SERIE, ANIME
 * and NOVELA rules, replaces the click listener and then loads the cover with Glide. Every detail
 * screen receives the cover string as "imagen" and the item id as "id".
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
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
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RPeliculasInicio  extends  RecyclerView.Adapter<RPeliculasInicio.vistaDatos> {
    ArrayList<PeliculaOBJ> listadatos;
    Context contex;
    Activity activity;


    public RPeliculasInicio(ArrayList<PeliculaOBJ> listadatos, Context contex, Activity activity) {
        this.listadatos = listadatos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpelicula, null, false);
        return new vistaDatos(v);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        holder.DatosGenerar(listadatos.get(position));
    }

    @Override
    public int getItemCount() {
        return listadatos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtntemporada;
        LinearLayout llitem;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgicono);
            llitem = itemView.findViewById(R.id.llitem);
            txtntemporada = itemView.findViewById(R.id.txtntemporada);

        }

        public void DatosGenerar(final PeliculaOBJ item) {
            try {
                // The tipo checks below call equals on getTipo() directly. A null tipo therefore
                // throws at the first check and ends in the catch, which skips the listener and
                // the image load for that row.
                txtntemporada.setVisibility(View.GONE);
                // Example: tipo "SERIE" with nuevo "S" makes the badge visible, while nuevo "N" or
                // null leaves it hidden from the reset above.
                if (item.getTipo().equals("SERIE")){
                    // The badge is hidden at the start of every bind and shown only when nuevo
                    // is "S", so a recycled holder does not keep the state from its last bind.
                    if (item.getNuevo()!=null){
                        if (item.getNuevo().equals("S"))
                            txtntemporada.setVisibility(View.VISIBLE);

                    }else{
                        txtntemporada.setVisibility(View.GONE);
                    }
                }

                // ANIME follows the same rule as SERIE: the badge is shown only when nuevo is "S".
                if (item.getTipo().equals("ANIME")){
                    if (item.getNuevo()!=null){
                        if (item.getNuevo().equals("S"))
                            txtntemporada.setVisibility(View.VISIBLE);

                    }else{
                        txtntemporada.setVisibility(View.GONE);
                    }
                }

                // NOVELA uses the same rule. For "PELICULA" or any other tipo, none of the three
                // blocks match and the badge stays hidden.
                if (item.getTipo().equals("NOVELA")){
                    if (item.getNuevo()!=null){
                        if (item.getNuevo().equals("S"))
                            txtntemporada.setVisibility(View.VISIBLE);

                    }else{
                        txtntemporada.setVisibility(View.GONE);
                    }
                }



                String descripcion = item.getNombre();
                String drawableId = item.getImagenPortada();
                // The listener reads tipo at tap time. The four checks compare against distinct
                // strings, so at most one matches and a tap starts at most one activity. A tipo
                // outside the four starts none.
                llitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getTipo().equals("PELICULA")){
                            Intent i = new Intent(contex, PeliculaDetalle.class);
                            // drawableId was captured at bind time, while getId() is read when the
                            // row is tapped.
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            // The flag is needed because contex may not be an Activity, and
                            // starting an activity from any other Context needs a new task.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                        if (item.getTipo().equals("SERIE")){
                            Intent i = new Intent(contex, SerieDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                        if (item.getTipo().equals("ANIME")){
                            Intent i = new Intent(contex, AnimeDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                        if (item.getTipo().equals("NOVELA")){
                            Intent i = new Intent(contex, NovelaDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                    }
                });
            } catch (Exception ex) {
                // Returning here also skips the Glide load, so a row whose binding failed keeps
                // the image from its previous item.
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }

            try {
                // The cover loads only after the rest of the bind succeeded. Failures in the load
                // are ignored, so the badge and the listener already set are kept.
                Glide.with(contex).load(item.getImagenPortada()).into(img);
            } catch (Exception ex) {
            }
        }
    }
}
