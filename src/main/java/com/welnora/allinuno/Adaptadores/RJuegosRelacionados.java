/*
 * Shows games in a RecyclerView from String[] rows that use the same indexes and row layout as
 * RJuegos. Index 0 is the id, 1 the name, 2 the image URL, 3 and 4 the tcategorias text, and 5 the
 * tjugadas text. onBindViewHolder passes each array to GenerarMenu, which fills the row and sets a
 * listener that opens DetalleJuego with the id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.DetalleJuego;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public class RJuegosRelacionados extends RecyclerView.Adapter<RJuegosRelacionados.vistaDatos>{
    FirebaseStorage storage = FirebaseStorage.getInstance();
    Context contex;
    Activity activity;
    /**
     * Read by reference; each array needs at least six entries.
     */
    ArrayList<String[]> datos;

    public RJuegosRelacionados(ArrayList<String[]>  datos, Context context, Activity activity) {
        this.datos = datos;
        this.contex = context;
        this.activity=activity;


    }

    //declaro todos los componentes de mi juego.
    public class vistaDatos extends RecyclerView.ViewHolder{
        TextView txtmenu, tjugadas, tcategorias;
        LinearLayout lyitem;
        ImageView img;
        RelativeLayout loadingPanel;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            txtmenu= itemView.findViewById(R.id.txtnombre);

            tjugadas= itemView.findViewById(R.id.tjugadas);
            tcategorias= itemView.findViewById(R.id.tcategorias);
            lyitem= itemView.findViewById(R.id.lyfases);
            img= itemView.findViewById(R.id.image_view);
            loadingPanel=(RelativeLayout) itemView.findViewById(R.id.loadingPanel);

        }

        /**
         * Example: {"9", "Go", url, "Board", "Classic", "null"} shows "Board - Classic", hides
         * tjugadas and sends id "9" on tap.
         */
        public void GenerarMenu(String item[]) {

            try {
                txtmenu.setText(item[1]);
                // Only the text "null" counts as missing. A Java null at index 4 is appended as
                // "null".
                if("null".equals(item[4])){
                    tcategorias.setText(item[3]);
                }
                else {
                    tcategorias.setText(item[3]+" - " +item[4]);
                }
                // Both branches set visibility so a reused row never keeps a stale hidden or shown
                // state.
                if("null".equals(item[5]))
                {
                    tjugadas.setVisibility(View.GONE);
                }
                else {
                    tjugadas.setText(item[5]);
                    tjugadas.setVisibility(View.VISIBLE);
                }
                // Replaced on every bind, so the tap always uses the id of the game now shown.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent = new Intent(contex, DetalleJuego.class);
                            intent.putExtra("id", item[0]);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(intent);

                    }
                });

                // Loaded last. An exception earlier, such as from an array shorter than six
                // entries, skips the click handler and this load because the catch is empty.
                Glide.with(contex).load(item[2]).into(img);



            } catch (Exception e) {

            }
        }

    }


    public RJuegosRelacionados.vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null root: the row's XML layout_ params are ignored, and RecyclerView supplies defaults.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutjuego,null,false);
        return new RJuegosRelacionados.vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RJuegosRelacionados.vistaDatos holder, int position) {
        holder.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }



}
