/*
 * Shows a list of game rows held as string arrays in a RecyclerView and opens the DetalleJuego
 * screen for the row tapped. Each array is read by position: index 0 is the shown name, index 1
 * the image address loaded by Glide, and index 2 the id passed on as the id extra.
 * onBindViewHolder hands each array to the holder's GenerarMenu, which fills the views and sets
 * the click listener.
 */
package com.welnora.allinuno.Juegos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.DetalleJuego;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RJuegosTop extends RecyclerView.Adapter<RJuegosTop.vistaDatos> {

    ArrayList<String[]> datos;
    Context contex;
    Activity activity;

    public RJuegosTop(ArrayList<String[]> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters from the root element of
        // layoutjuegotop are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutjuegotop, null, false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        // The array is passed as is; a row needs at least two entries to bind and a third for its
        // tap to open a game.
        holder.GenerarMenu(datos.get(position));

    }

    @Override
    public int getItemCount() {
        return  datos.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder {

        TextView txtmenu,txtcategoriajuego;
        LinearLayout lyitem;
        ImageView imgicono;

        /**
         * Views are looked up once per holder and reused for each row the holder is bound to.
         */
        public vistaDatos(@NonNull View itemView) {
            super(itemView);

            txtmenu = itemView.findViewById(R.id.txtnombre);
            txtcategoriajuego= itemView.findViewById(R.id.txtcategoriajuego);
            lyitem = itemView.findViewById(R.id.lyfases);
            imgicono = itemView.findViewById(R.id.imgicono);
        }

        public void GenerarMenu(String[] item) {

            try {

                txtmenu.setText(item[0]);

                // The listener captures this bind's array, so a recycled holder opens the game it
                // now shows; item[2] is read only at tap time.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent i = new Intent(contex, DetalleJuego.class);
                        i.putExtra("id",item[2]);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contex.startActivity(i);
                    }
                });
                // Glide loads the image asynchronously and replaces any earlier load for this
                // image view.
                Glide.with(contex).load(item[1]).into(imgicono);
            } catch (Exception e) {


            }

        }

        public void GenerarMenu() {}
    }
}
