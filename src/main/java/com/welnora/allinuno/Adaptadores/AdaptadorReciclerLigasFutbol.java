/*
 * Shows league groups as a scrolling list where each row displays a group's name, description and
 * image, and tapping a row opens the match screen for that group. The adapter starts empty and
 * grows only through addAll, which appends and tells the RecyclerView about just the inserted
 * range. Each bind fills the holder's views from one Grupos item and attaches a click listener
 * that captures that item.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Grupos;
import com.welnora.allinuno.R;
import com.welnora.allinuno.futbol.PartidosCategorias;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdaptadorReciclerLigasFutbol extends RecyclerView.Adapter<AdaptadorReciclerLigasFutbol.MyViewHolder> {

    Activity activity;
    private Context context;
    /**
     * Owned by the adapter and filled only by addAll; its order is the order of rows on screen.
     */
    private ArrayList<Grupos> data;

    public AdaptadorReciclerLigasFutbol(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemfases, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(ArrayList<Grupos> items) {
        // The old size is the first new position: with 3 rows present and 2 items added, positions
        // 3 and 4 are announced as inserted. Reading the size after addAll would announce the
        // wrong range.
        int initPosition = data.size();
        this.data.addAll(items);
        notifyItemRangeInserted(initPosition, items.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups run.
         */
        TextView txtnombre = itemView.findViewById(R.id.txtnombre);
        TextView txtfechafase = itemView.findViewById(R.id.txtfechafase);
        LinearLayout lyitem = itemView.findViewById(R.id.lyfases);
        ImageView img = itemView.findViewById(R.id.imgfase);

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Any exception while binding is swallowed without a log, so a failure leaves the row
         * partly filled.
         */
        public void bind(Grupos grupo) {
            try {
                txtnombre.setText(grupo.getNombre());
                txtfechafase.setText(grupo.getDescripcion());

                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PartidosCategorias.class);
                        // Lets the screen start even when the context passed in is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("grupo", grupo.getNombre());
                        intent.putExtra("id", grupo.getId());
                        view.getContext().startActivity(intent);
                    }
                });

                Glide
                        .with(context)
                        .load(grupo.getImagen())
                        .into(img);
            } catch (Exception ignored) {

            }
        }
    }
}
