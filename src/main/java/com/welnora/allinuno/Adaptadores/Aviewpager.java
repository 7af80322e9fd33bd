/*
 * Feeds a ViewPager2 with slider pages. Each bind loads the slide image with Glide, shows the
 * new-season badge and wires a tap that picks a detail screen from tipo. The adapter works on the
 * caller's own list instead of a copy. When the page next to the last is bound, it posts repetir
 * on the pager, and repetir doubles that list in place so scrolling keeps finding pages.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.welnora.allinuno.Clases.SliderItem;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.welnora.allinuno.databinding.ItemsliderBinding;

import java.util.ArrayList;

/**
 * Pages of the cinema home slider (SLIDEPELICULA). Near the end the list appends itself, so the
 * auto-advancing pager never runs out of pages; a tap opens the slide's title by its tipo.
 */
public class Aviewpager extends RecyclerView.Adapter<Aviewpager.SliderHolder> {

    /**
     * The caller's list itself, so the copies that repetir appends are also visible to the caller.
     */
    private final ArrayList<SliderItem> items;
    private final ViewPager2 viewPager2;
    private final Context context;
    private final Activity activity;
    /**
     * Doubles the list and rebinds every page: 5 slides become 10, with the first five repeated in
     * order.
     */
    private final Runnable repetir = new Runnable() {
        @Override
        public void run() {
            items.addAll(items);
            notifyDataSetChanged();
        }
    };

    public Aviewpager(ArrayList<SliderItem> items, ViewPager2 viewPager2, Context context, Activity activity) {
        this.items = items;
        this.viewPager2 = viewPager2;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SliderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderHolder(ItemsliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderHolder holder, int position) {
        final SliderItem item = items.get(position);
        // Only the exact text "S" shows the badge; null or any other value hides it, and GONE also
        // frees the badge's space.
        holder.binding.tntemporada.setVisibility("S".equals(item.getNuevatemporada()) ? View.VISIBLE : View.GONE);
        Glide.with(context).load(item.getImagen()).into(holder.binding.imagenround);
        holder.binding.imagenround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> detalle;
                if ("PELICULA".equals(item.getTipo())) {
                    detalle = PeliculaDetalle.class;
                } else if ("SERIE".equals(item.getTipo())) {
                    detalle = SerieDetalle.class;
                } else if ("ANIME".equals(item.getTipo())) {
                    detalle = AnimeDetalle.class;
                } else if ("NOVELA".equals(item.getTipo())) {
                    detalle = NovelaDetalle.class;
                } else {
                    // An unknown or null tipo leaves the tap without effect.
                    return;
                }
                Intent intent = new Intent(context, detalle);
                intent.putExtra("id", item.getId());
                intent.putExtra("nombre", item.getNombre());
                // The launch goes through a Context that need not be an Activity, and Android
                // needs a new-task flag to start an activity from outside one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // With 5 items this fires when position 3 is bound. After doubling, the next trigger is
        // position 8, so each approach to the end doubles the list again (5, 10, 20).
        if (position == items.size() - 2) {
            // Posting defers the change until the current bind and layout pass ends, because
            // RecyclerView does not accept data-change notifications while it computes a layout.
            viewPager2.post(repetir);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SliderHolder extends RecyclerView.ViewHolder {
        final ItemsliderBinding binding;

        SliderHolder(ItemsliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
