/*
 * Lists anime category names as tappable text rows. Tapping a row opens ListaAnimes with that name
 * as the "categoria" extra. onBindViewHolder passes each item to Consulta, which sets the text and
 * replaces the row's click listener.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ListaAnimes;

import java.util.ArrayList;

public class RCategoriaAnime extends RecyclerView.Adapter<RCategoriaAnime.vistaDatos> {
    ArrayList<PeliculaOBJ> datos;
    Context contex;
    Activity activity;

    public RCategoriaAnime(ArrayList<PeliculaOBJ> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View vista= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutcategorianime,null,false);
        return new vistaDatos(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {

        holder.Consulta(datos.get(position));

    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {

        TextView categoria;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            categoria=itemView.findViewById(R.id.txtcategoria);
        }

        /**
         * An exception is caught and dropped. If setText throws, the row keeps the text and
         * listener from its previous bind.
         */
        public void Consulta(PeliculaOBJ s){

            try {

                categoria.setText(s.getNombre());

                categoria.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i=new Intent(contex, ListaAnimes.class);
                        // The category sent is the displayed name itself, so ListaAnimes receives
                        // exactly the text shown on the row, including case and spacing.
                        i.putExtra("categoria",s.getNombre());
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_ACTIVITY_NEW_TASK lets contex start the screen even when it is not
                        // an Activity.
                        contex.startActivity(i);

                    }
                });


            }catch (Exception e){

            }
        }
    }
}
