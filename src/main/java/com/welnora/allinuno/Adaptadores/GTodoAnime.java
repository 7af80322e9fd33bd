/*
 * Shows a grid of anime titles from a PeliculaOBJ list; each row has the name, a cover loaded by
 * Glide, and a tap that opens AnimeDetalle with the item's id. Binding runs in two separate try
 * blocks, texts and listener first and the image second. If the first stage fails, the row is
 * returned early and the image load is skipped. refillItems grows the same list that was given to
 * the constructor.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GTodoAnime extends BaseAdapter {
    private int limite = 50;
    private Context context;
    private ArrayList<PeliculaOBJ> listaSerie;
    private Activity activity;

    public GTodoAnime(Context context, ArrayList<PeliculaOBJ>listas, Activity activity){
        this.context=context;
        this.listaSerie=listas;
        this.activity=activity;
    }

    /**
     * Appends the new titles at the end of the shared list and notifies the widget to redraw.
     */
    public void refillItems(ArrayList<PeliculaOBJ> lista1) {
        listaSerie.addAll(lista1);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listaSerie.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    private LayoutInflater inflater;
    @Override
    public View getView(int posicion, View vistas, ViewGroup parent) {
        // Declared outside the first try so that the second try can use them once the first has
        // assigned them.
        PeliculaOBJ serie;
        ImageView imagen;

        try {
            if (inflater==null){
                inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Only a null convertView is inflated; recycled rows keep their layout and get the
            // current title rebound.
            if (vistas==null){
                vistas=inflater.inflate(R.layout.layoutcatalogoanime,null);
            }
            serie=listaSerie.get(posicion);
            TextView Tnombre=vistas.findViewById(R.id.tnombeanime);
            imagen = vistas.findViewById(R.id.imgicono);

            LinearLayout ll=vistas.findViewById(R.id.lycatalago);

            Tnombre.setText(serie.getNombre());

            // Replaced on every bind, and it captures the current serie, so a recycled row opens
            // the title it now shows; only the id is sent as an extra.
            ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Intent i= new Intent(context, AnimeDetalle.class);
                    i.putExtra("id",serie.getId());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });

        }catch (Exception ex){
            // Returns the row as it stands, so the image step below never runs with serie or
            // imagen unassigned.
            Log.e("Error AdaptadorCa",":"+ex.toString());
            return vistas;
        }

        try {
            // The cover load has its own try, so a failure here does not affect the name and tap
            // listener already set.
            Glide.with(vistas.getContext()).load(serie.getImagenPortada()).into(imagen);
        }catch (Exception e){
        }
        return vistas;
    }
}
