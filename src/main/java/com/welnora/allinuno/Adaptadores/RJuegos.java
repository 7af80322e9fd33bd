/*
 * Shows games in a RecyclerView, where each game is a String[] with fixed indexes. Index 0 is the
 * id, 1 the name, 2 the image URL, 3 and 4 the two parts of the tcategorias text, and 5 the
 * tjugadas text. onCreateViewHolder inflates layoutjuego, and onBindViewHolder passes the array at
 * each position to GenerarMenu. GenerarMenu fills the row and sets a listener that opens
 * DetalleJuego with the id.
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

import java.util.ArrayList;

public class RJuegos extends RecyclerView.Adapter<RJuegos.vistaDatos>{

    Context contex;
    Activity activity;
    /**
     * Each array needs at least six entries. The text "null" at index 4 or 5 marks a missing
     * value.
     */
    ArrayList<String[]> datos;

    public RJuegos(ArrayList<String[]>  datos, Context context, Activity activity) {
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

        public void GenerarMenu() {
        }
        /**
         * Example: with {"7", "Chess", url, "Board", "null", "null"} the row shows "Board" and
         * hides tjugadas. With "Strategy" at index 4 and "120" at index 5, it shows "Board -
         * Strategy" and "120", and a tap sends id "7".
         */
        public void GenerarMenu(String item[]) {

            try {
                txtmenu.setText(item[1]);
                // Only the four-letter text "null" counts as missing. A Java null at index 4 is
                // concatenated, giving "Board - null".
                if("null".equals(item[4])){
                    tcategorias.setText(item[3]);
                }
                else {
                    tcategorias.setText(item[3]+" - " +item[4]);
                }
                // Visibility is set in both branches because holders are reused. Without the
                // VISIBLE branch, a row that once hid tjugadas would stay hidden.
                if("null".equals(item[5]))
                {
                    tjugadas.setVisibility(View.GONE);
                }
                else {
                    tjugadas.setText(item[5]);
                    tjugadas.setVisibility(View.VISIBLE);
                }
                // Replaced on every bind so a reused holder sends its current game's id.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent = new Intent(contex, DetalleJuego.class);
                            intent.putExtra("id", item[0]);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(intent);

                    }
                });

                // An array shorter than six entries throws before this line. The empty catch then
                // leaves the row without a click handler or image.
                Glide.with(contex).load(item[2]).into(img);



            } catch (Exception e) {

            }
        }

    }


    public RJuegos.vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null root: the row's XML layout_ params are ignored, and RecyclerView supplies defaults.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutjuego,null,false);
        return new RJuegos.vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RJuegos.vistaDatos holder, int position) {
        holder.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }



}
