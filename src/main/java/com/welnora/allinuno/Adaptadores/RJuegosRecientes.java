/*
 * Shows games in a RecyclerView from String[] rows laid out differently from RJuegos. Index 0 is
 * the name, 1 the image URL, 2 the id, and 3 optional text for txtnuevo. onBindViewHolder passes
 * each array to GenerarMenu, which fills the row, sets a listener that opens DetalleJuego with the
 * id, and draws the same image into both image views.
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

public class RJuegosRecientes extends RecyclerView.Adapter<RJuegosRecientes.vistaDatos>{

    Context contex;
    Activity activity;
    ArrayList<String[]> datos;

    public RJuegosRecientes(ArrayList<String[]>  datos, Context context, Activity activity) {
        this.datos = datos;
        this.contex = context;
        this.activity=activity;


    }

    //declaro todos los componentes de mi juego.
    public class vistaDatos extends RecyclerView.ViewHolder{
        TextView txtmenu, txtnuevo;
        LinearLayout lyitem;
        ImageView img;
        ImageView imgicono;
        RelativeLayout loadingPanel;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            txtmenu= itemView.findViewById(R.id.txtnombre);
            // txtnuevo is bound to the txttemporadas view of layoutjuegoreciente.
            txtnuevo= itemView.findViewById(R.id.txttemporadas);
            lyitem= itemView.findViewById(R.id.lyfases);
            img= itemView.findViewById(R.id.image_view);
            imgicono= itemView.findViewById(R.id.imgicono);
            loadingPanel=(RelativeLayout) itemView.findViewById(R.id.loadingPanel);

        }

        public void GenerarMenu() {
        }
        /**
         * Each array needs at least four entries. Example: {"Chess", url, "7", "null"} shows
         * "Chess", hides txtnuevo and sends id "7" on tap.
         */
        public void GenerarMenu(String item[]) {
            try {
                txtmenu.setText(item[0]);
                // The text is set before the check, so a Java null clears the view, and the check
                // below then hides it.
                txtnuevo.setText(item[3]);
                // Unlike RJuegos, both a Java null and the text "null" count as missing. VISIBLE
                // is restored for reused rows.
                if(item[3]==null || item[3].equals("null")){
                    txtnuevo.setVisibility(View.GONE);
                }
                else {
                    txtnuevo.setVisibility(View.VISIBLE);
                }
                // Set on every bind so a reused holder opens its current game, read from index 2
                // rather than index 0.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent = new Intent(contex, DetalleJuego.class);
                            intent.putExtra("id", item[2]);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contex.startActivity(intent);
                    }
                });





                // The same URL fills both the large image and the icon. A short array throws
                // earlier, and the empty catch skips these loads.
                Glide.with(contex).load(item[1]).into(img);
                Glide.with(contex).load(item[1]).into(imgicono);



            } catch (Exception e) {

            }
        }

    }


    public RJuegosRecientes.vistaDatos onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null root: the row's XML layout_ params are ignored, and RecyclerView supplies defaults.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutjuegoreciente,null,false);
        return new RJuegosRecientes.vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RJuegosRecientes.vistaDatos holder, int position) {
        holder.GenerarMenu(datos.get(position));
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }



}
