/*
 * Lists stream servers by name; tapping a row opens the football player screen with that server's
 * URL and id. The adapter keeps the list given to its constructor, and each bind goes through
 * GenerarMenu, which sets the label and a click listener that captures that row's Servidores item.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Servidores;
import com.welnora.allinuno.R;
import com.welnora.allinuno.futbol.ReproductorFutbol;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public class AdaptadorReciclerLinks extends RecyclerView.Adapter<AdaptadorReciclerLinks.vistaDatos> {


    ArrayList<Servidores> datos;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    Context contex;
    Activity activity;
    FirebaseStorage storage;

    {
        storage = FirebaseStorage.getInstance();
    }

    int i = 10;

    public AdaptadorReciclerLinks(ArrayList<Servidores> mline, Context contex, Activity activity) {

        // Keeps the caller's list itself rather than a copy, so edits to that list are seen here,
        // but rows are only redrawn when the RecyclerView is notified.
        this.datos = mline;
        this.contex = contex;
        this.activity = activity;
    }


    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the inflated root gets no layout params from the RecyclerView, so the
        // width and height attributes on the layout's root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemlinks, null, false);
        return new AdaptadorReciclerLinks.vistaDatos(view);
    }


    @Override
    public void onBindViewHolder(@NonNull vistaDatos vistaDatos, int position) {
        vistaDatos.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {

        TextView txtdetalle;
        LinearLayout lyserver;

        public vistaDatos(View itemView) {
            super(itemView);
            txtdetalle = itemView.findViewById(R.id.txtnombrepais);
            lyserver = itemView.findViewById(R.id.lyfases);
        }

        /**
         * Rebinding a recycled holder replaces the click listener, so a tap always opens the
         * server currently bound to the row.
         */
        public void GenerarMenu(Servidores s) {

            try {

                txtdetalle.setText(s.getNombre());
                lyserver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(contex, ReproductorFutbol.class);
                        // The extras are keyed "url" and "id"; the id value comes from
                        // getIdPelicula.
                        intent.putExtra("url", s.getUrl());
                        intent.putExtra("id", s.getIdPelicula());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contex.startActivity(intent);
                    }
                });


            } catch (Exception error) {
                // Binding errors are only logged under the tag "error", so the list keeps working
                // and the failed row is left partly bound.
                Log.e("error", "adaptadormod error:" + error.toString());

            }


        }
    }
}
