/*
 * Binds a caller-owned list of PeliculaOBJ to layoutpeliculapopular rows with a name, an adicional
 * value whose text size depends on that value, a release date, two status badges and a
 * Glide-loaded cover. A tap opens PeliculaDetalle for tipo "PELICULA" or SerieDetalle for "SERIE",
 * and any other tipo does nothing. Each visual state is set in both branches on every bind, so
 * recycled rows do not inherit a text size or a badge from an earlier item.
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
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RPeliculasPopular  extends  RecyclerView.Adapter<RPeliculasPopular.vistaDatos> {
    ArrayList<PeliculaOBJ> listadatos;
    Context contex;
    Activity activity;


    public RPeliculasPopular(ArrayList<PeliculaOBJ> listadatos, Context contex, Activity activity) {
        this.listadatos = listadatos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpeliculapopular, null, false);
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
        TextView tnombrepelicula,tfecha,testado,ttemporada,ttop;
        LinearLayout llitem;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgicono);
            llitem = itemView.findViewById(R.id.llitem);
            tnombrepelicula = itemView.findViewById(R.id.tnombrepelicula);
            tfecha = itemView.findViewById(R.id.tanoestreno);
            testado = itemView.findViewById(R.id.testado);
            ttemporada = itemView.findViewById(R.id.ttemporada);
            ttop = itemView.findViewById(R.id.ttop);
        }

        public void DatosGenerar(final PeliculaOBJ item) {
            try {

                tnombrepelicula.setText(item.getNombre());
                   ttop.setText(item.getAdicional());
                // A null adicional, estadoe or nuevatemporada counts as no match, so the row is
                // still fully bound.
                if ("10".equals(item.getAdicional())){
                    ttop.setTextSize(70);
                }else{
                    ttop.setTextSize(100);
                }
                // estadoe "E" shows testado, and any other value hides it.
                if ("E".equals(item.getEstadoe())){
                    testado.setVisibility(View.VISIBLE);
                }else{
                    testado.setVisibility(View.GONE);
                }
                // This badge follows nuevatemporada, not nuevo: "S" shows ttemporada and "N" hides
                // it.
                if ("S".equals(item.getNuevatemporada())){
                    ttemporada.setVisibility(View.VISIBLE);
                }else{
                    ttemporada.setVisibility(View.GONE);
                }
                tfecha.setText(item.getFecha());

                String descripcion = item.getNombre();
                String drawableId = item.getImagenPortada();

                // A fresh listener replaces the previous bind's listener and captures this item.
                // tipo is read when the row is tapped.
                llitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two checks use distinct strings, so a tap starts at most one
                        // activity.
                        if ("PELICULA".equals(item.getTipo())){
                            Intent i = new Intent(contex, PeliculaDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            // The new-task flag lets contex start the activity even when it is not
                            // an Activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                        if ("SERIE".equals(item.getTipo())){
                            Intent i = new Intent(contex, SerieDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                    }
                });
            } catch (Exception ex) {
                // Returning here skips the Glide load, so a row whose binding failed keeps its
                // previous cover.
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }

            try {
                // Runs only after the text and listener steps succeeded. Errors from the load are
                // ignored so those settings stay.
                Glide.with(contex).load(item.getImagenPortada()).into(img);
            } catch (Exception ex) {
            }
        }
    }
}
