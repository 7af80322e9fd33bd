/*
 * Shows a list of PeliculaOBJ records as rows of the layoutpedidopendiente layout in a
 * RecyclerView, copying each item's nombre, detalle, adicional and tipo into four text views. The
 * adapter keeps the list it was given and reads it by position. The row count and each bound row
 * therefore follow whatever the list holds when RecyclerView asks, and edits to the list appear
 * only after the caller notifies the adapter.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;

public class RPedidosPendientes  extends  RecyclerView.Adapter<RPedidosPendientes.vistaDatos> {
    ArrayList<PeliculaOBJ> listadatos;
    Context contex;
    Activity activity;

    /**
     * The list is stored by reference, so the caller and the adapter share one ArrayList and must
     * change it on the main thread.
     */
    public RPedidosPendientes(ArrayList<PeliculaOBJ> listadatos, Context contex, Activity activity) {
        this.listadatos = listadatos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpedidopendiente, null, false);
        return new vistaDatos(v);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so get stays in range as long
        // as the list is not shrunk without a notify call.
        holder.DatosGenerar(listadatos.get(position));
    }

    @Override
    public int getItemCount() {
        return listadatos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tnombre,tdetalle,tpuntos,ttipo;
        LinearLayout llitem;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgicono);
            llitem = itemView.findViewById(R.id.llitem);
            tnombre = itemView.findViewById(R.id.tenombre);
            tdetalle = itemView.findViewById(R.id.tedetalle);
            tpuntos = itemView.findViewById(R.id.tpuntos);
            ttipo = itemView.findViewById(R.id.ttipo);
        }

        /**
         * If a getter or setText throws, the exception is logged and the fields after the failing
         * one are not set. A recycled holder can then keep text from its previous item in those
         * views.
         */
        public void DatosGenerar(final PeliculaOBJ item) {
            try {
                tnombre.setText(item.getNombre());
                tdetalle.setText(item.getDetalle());
                tpuntos.setText(item.getAdicional());
                ttipo.setText(item.getTipo());
                String drawableId = item.getImagenPortada();

            } catch (Exception ex) {
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }
        }
    }
}
