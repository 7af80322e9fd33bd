/*
 * A paged list adapter that owns its own list, grown by callers through addAll, and can append one
 * loading placeholder row after the last item. Item rows show a cover, a date and two badges, and
 * open a detail screen chosen by tipo. Placeholder rows inflate a shimmer layout and bind nothing.
 * The placeholder exists only while isLoadingMore is true and always sits at position data.size().
 * Items added while it shows are inserted at the old data size, so it moves down and stays last.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class RPeliculasInicio2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    Activity activity;
    private ArrayList<PeliculaOBJ> data;
    /**
     * When true, getItemCount adds one placeholder row at position data.size().
     */
    private boolean isLoadingMore = false;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private ArrayList<Servers> listaserver;
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public RPeliculasInicio2(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = new ArrayList<>();

    }






    @Override
    public int getItemViewType(int position) {
        // Example: with 20 items and loading shown, the count is 21. Positions 0 to 19 return
        // VIEW_TYPE_ITEM and position 20 returns VIEW_TYPE_LOADING.
        return position >= data.size() ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size() + (isLoadingMore ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            // Inflating with the parent but not attaching applies the RecyclerView's layout params
            // to the row without adding it twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shimmer_pelicula, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpelicula, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail this check and are left unbound, so data.get is called only for
        // positions below data.size().
        if (holder instanceof MyViewHolder) {
          PeliculaOBJ item = data.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(item);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Appends to the internal list and notifies only the new range that starts at the old size.
     * Example: 20 items plus 10 new inserts positions 20 to 29. If the placeholder was at 20, it
     * moves to 30. An empty list notifies a range of length zero.
     */
    public void addAll(ArrayList<PeliculaOBJ> items) {
        int initialSize = data.size();
        data.addAll(items);
        notifyItemRangeInserted(initialSize, items.size());
    }

    public void showLoading() {
        // The guard stops repeated calls from adding or announcing a second placeholder.
        if (!isLoadingMore) {
            isLoadingMore = true;
            notifyItemInserted(data.size() );
        }
    }

    public void hideLoading() {
        if (isLoadingMore) {
            isLoadingMore = false;
            // The flag was true, so the placeholder sat at data.size(). Clearing the flag first
            // makes getItemCount agree with the removal.
            notifyItemRemoved(data.size());
        }
    }








    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtntemporada,tfechar,testado2;
        LinearLayout llitem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imgicono);
            llitem = itemView.findViewById(R.id.llitem);
            txtntemporada = itemView.findViewById(R.id.txtntemporada);
            tfechar = itemView.findViewById(R.id.tfechar);
            testado2 = itemView.findViewById(R.id.testado2);
        }

        public void bind(final PeliculaOBJ item) {
            try {
                // Both badges are reset before the checks so a recycled holder does not keep
                // badges from an earlier item. The badges are only turned on for SERIE, ANIME or
                // NOVELA: estadoe "E" shows testado2 and nuevo "S" shows txtntemporada.
                testado2.setVisibility(View.GONE);
                txtntemporada.setVisibility(View.GONE);
                if ("SERIE".equals(item.getTipo()) || "ANIME".equals(item.getTipo()) || "NOVELA".equals(item.getTipo())) {
                    if ("E".equals(item.getEstadoe())) {
                        testado2.setVisibility(View.VISIBLE);
                    }
                    if ("S".equals(item.getNuevo())) {
                        txtntemporada.setVisibility(View.VISIBLE);
                    }
                }
                tfechar.setText(item.getFecha());

                // The lambda captures item, and the tipo, cover and id are all read at tap time.
                llitem.setOnClickListener(view -> {
                    Intent intent;
                    // A null tipo is treated as empty; a tipo outside the four cases opens
                    // nothing.
                    switch (item.getTipo() != null ? item.getTipo() : "") {
                        case "PELICULA":
                            intent = new Intent(context, PeliculaDetalle.class);
                            break;
                        case "SERIE":
                            intent = new Intent(context, SerieDetalle.class);
                            break;
                        case "ANIME":
                            intent = new Intent(context, AnimeDetalle.class);
                            break;
                        case "NOVELA":
                            intent = new Intent(context, NovelaDetalle.class);
                            break;
                        default:
                            intent = null;
                    }
                    // The extras are attached only once a target screen is chosen, so an unknown
                    // tipo starts no activity and does not call startActivity.
                    if (intent != null) {
                        intent.putExtra("imagen", item.getImagenPortada());
                        intent.putExtra("id", item.getId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

                // The image load is inside the same try as the rest of the bind. An exception in
                // any earlier step skips it and is logged with the same message.
                Glide.with(context)
                        .load(item.getImagenPortada())
                        .into(img);

            } catch (Exception ex) {
                Log.e("error", "adaptadormod error:" + ex.toString());
            }
        }





    }
}
