/*
 * Lists PeliculaOBJ entries as single-text rows of the layoutuserpuntos layout, putting each
 * item's nombre into the view with id txtmenu. The list is held by reference and read by position.
 * Changes to it show only after the caller notifies the adapter on the main thread.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;

import java.util.ArrayList;

public class RPeliculasUsers extends  RecyclerView.Adapter<RPeliculasUsers.vistaDatos> {
    ArrayList<PeliculaOBJ> listadatos;
    Context contex;
    Activity activity;

    public RPeliculasUsers(ArrayList<PeliculaOBJ> listadatos, Context contex, Activity activity) {
        this.listadatos = listadatos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutuserpuntos, null, false);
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
        TextView txtuserp;


        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            // The holder keeps this one view and writes only to it on bind.
            txtuserp = itemView.findViewById(R.id.txtmenu);


        }

        public void DatosGenerar(final PeliculaOBJ item) {
            try {
                // If the getter or setText throws, the error is logged and a recycled row keeps
                // the name from its previous item.
                txtuserp.setText(item.getNombre());

            } catch (Exception ex) {
                Log.e("error", "adaptadormod error:" + ex.toString());
                return;
            }
        }
    }
}
