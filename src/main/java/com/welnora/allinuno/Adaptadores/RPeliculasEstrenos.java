/*
 * Shows rows with name, category, date and cover image from a caller-owned list of PeliculaOBJ.
 * Each bind fills the three text views, attaches a click listener that opens PeliculaDetalle when
 * tipo is "PELICULA", and then loads the cover with Glide inside a separate try. The Context given
 * to the constructor is used both to start the detail activity and as the scope for Glide
 * requests.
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
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RPeliculasEstrenos  extends  RecyclerView.Adapter<RPeliculasEstrenos.vistaDatos> {
    ArrayList<PeliculaOBJ> listadatos;
    Context contex;
    Activity activity;

    public RPeliculasEstrenos(ArrayList<PeliculaOBJ> listadatos, Context contex, Activity activity) {
        this.listadatos = listadatos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpeliculaestreno, null, false);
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
        TextView tnombrepelicula,tfecha,tcategoria;
        LinearLayout llitem;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgicono);
            llitem = itemView.findViewById(R.id.llitem);
            tnombrepelicula = itemView.findViewById(R.id.tnombrepelicula);
            tfecha = itemView.findViewById(R.id.tfecha);
            tcategoria = itemView.findViewById(R.id.tcategoria);

        }

        public void DatosGenerar(final PeliculaOBJ item) {
            try {
                tnombrepelicula.setText(item.getNombre());
                tcategoria.setText(item.getCategoria());
                tfecha.setText(item.getFecha());
                String descripcion = item.getNombre();
                String drawableId = item.getImagenPortada();
                // Each bind sets a new listener, which replaces the one from the holder's previous
                // item. This way a recycled row opens the item it now shows, and that item is
                // captured when the listener is created.
                llitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null tipo opens nothing.
                        if ("PELICULA".equals(item.getTipo())){
                            Intent i = new Intent(contex, PeliculaDetalle.class);
                            // The detail screen receives the cover string under "imagen" and the
                            // item id under "id".
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", item.getId());
                            // This flag lets startActivity work when contex is not an Activity,
                            // for example an application context.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(i);
                        }
                    }
                });
            } catch (Exception ex) {
                // Returning here skips the Glide load, so a row whose text or listener step failed
                // keeps the image from its previous bind.
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }

            try {
                // The load runs only after the text binding succeeded. Any exception it throws is
                // ignored, so the text and click handling already set stay in place.
                Glide.with(contex).load(item.getImagenPortada()).into(img);
            } catch (Exception ex) {
            }
        }
    }
}
