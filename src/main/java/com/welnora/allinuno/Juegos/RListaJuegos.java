/*
 * Backs a RecyclerView of Juego games that grows by appending batches, and opens DetalleJuego with
 * the tapped game's id. The adapter starts empty; addAll adds rows to the end and tells the view
 * only about the new range, so rows already drawn are kept. Each holder looks up its views once,
 * and bind fills them with the name, play count, categories and image of the game it is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Juego;
import com.welnora.allinuno.DetalleJuego;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RListaJuegos extends RecyclerView.Adapter<RListaJuegos.MyViewHolder> {
    /**
     * Owned by the adapter and changed only through addAll, so the item count the view knows stays
     * in step with it.
     */
    private ArrayList<Juego> data;
    private Context context;
    Activity activity;

    public RListaJuegos(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public RListaJuegos.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // parameters while leaving the adding to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutjuego, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RListaJuegos.MyViewHolder holder, int position) {
        Juego item = data.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(ArrayList<Juego> data2) {
        // The old size is the first new position: with 10 rows and a batch of 5, rows 10 to 14 are
        // reported as inserted.
        int positionStart = data.size();
        data.addAll(data2);
        notifyItemRangeInserted(positionStart, data2.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtmenu;
        LinearLayout lyitem;
        ImageView img;
        RelativeLayout loadingPanel;
        TextView tcategorias, tjugadas;

        public MyViewHolder(@NonNull View view) {
            super(view);

            txtmenu = view.findViewById(R.id.txtnombre);
            lyitem = view.findViewById(R.id.lyfases);
            img = view.findViewById(R.id.image_view);
            loadingPanel = (RelativeLayout) view.findViewById(R.id.loadingPanel);
            tcategorias = view.findViewById(R.id.tcategorias);
            tjugadas = view.findViewById(R.id.tjugadas);
        }

        public void bind(Juego item) {
            try {
                txtmenu.setText(item.getNombre());
                tjugadas.setText(item.getTotaljugadas());

                // A second category that is blank after trimming shows only the first, e.g.
                // Action; otherwise both are joined, e.g. Action - Puzzle.
                if(item.getCategoria2().trim().isEmpty())
                {
                    tcategorias.setText(item.getCategoria());
                }
                else
                {
                    tcategorias.setText(item.getCategoria() +" - "+item.getCategoria2());
                }

                // Setting the listener on every bind keeps a recycled row pointing to the game it
                // currently shows.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Intent i = new Intent(context, DetalleJuego.class);
                        i.putExtra("id", item.getId());
                        // NEW_TASK lets context start the activity even when it is not an
                        // Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                });
                // Glide cancels any earlier request for this image view before loading the new
                // address.
                Glide.with(context).load(item.getImagen()).into(img);
            } catch (Exception e) {


            }


        }
    }

}
