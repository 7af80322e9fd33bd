/*
 * Serves novela cells to a list or grid through BaseAdapter. getView reuses a recycled row when
 * one is given, fills it from the PeliculaOBJ at that position, and sets a tap that starts
 * NovelaDetalle with the novela's id and name. The adapter works on the list it was given, so
 * refillItems and the caller's own changes both show after notifyDataSetChanged.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.databinding.LayoutnovelaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the novela catalogue grid: cover, name, synopsis and the "new" badge; a tap opens the
 * novela. refillItems appends a page.
 */
public class RNovelaCatalogo extends BaseAdapter {

    private final Context context;
    private final List<PeliculaOBJ> lista;
    private final Activity activity;

    public RNovelaCatalogo(Context context, List<PeliculaOBJ> lista, Activity activity) {
        this.context = context;
        this.lista = lista;
        this.activity = activity;
    }

    /**
     * Appends after the rows already shown: 20 rows plus a page of 20 gives 40, and the view
     * redraws from the larger count.
     */
    public void refillItems(ArrayList<PeliculaOBJ> pagina) {
        lista.addAll(pagina);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a
        // novela.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again; bind expects the root of a
        // layoutnovela view, which every row returned here is.
        LayoutnovelaBinding binding = convertView == null
                ? LayoutnovelaBinding.inflate(LayoutInflater.from(context), parent, false)
                : LayoutnovelaBinding.bind(convertView);
        final PeliculaOBJ novela = lista.get(position);
        binding.titemnombre.setText(novela.getNombre());
        binding.txtdetalle.setText(novela.getDetalle());
        // The badge is set on every bind because a reused row may still show the previous novela's
        // state.
        binding.txtn.setVisibility("S".equals(novela.getNuevo()) ? View.VISIBLE : View.GONE);
        Glide.with(context).load(novela.getImagenPortada()).into(binding.imgicono);
        binding.llitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelaDetalle.class);
                intent.putExtra("id", novela.getId());
                intent.putExtra("nombre", novela.getNombre());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
