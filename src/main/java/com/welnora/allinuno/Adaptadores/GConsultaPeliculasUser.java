/*
 * Feeds a list or grid widget with rows built from a list of PeliculaOBJ items. Each row shows the
 * item's category text and a cover image that Glide loads. Tapping a row opens a detail screen
 * chosen by the item's type and passes the cover URL and the item id as extras. The adapter keeps
 * the list given to its constructor, so refillItems appends to the caller's own list object and
 * then asks the widget to redraw.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GConsultaPeliculasUser extends BaseAdapter {
    private int limite = 50;
    private Context context;
    private ArrayList<PeliculaOBJ> lista;
    private Activity activity;

    public GConsultaPeliculasUser(Context context,ArrayList<PeliculaOBJ>listas,Activity activity){
        this.context=context;
        this.lista=listas;
        this.activity=activity;
    }

    /**
     * Appends the new items after the existing ones rather than replacing them, then notifies so
     * that getCount and getView see the longer list; an empty argument still triggers a redraw.
     */
    public void refillItems(ArrayList<PeliculaOBJ> lista1) {
        lista.addAll(lista1);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Created on the first getView call from the stored context and reused for every later row.
     */
    private LayoutInflater inflater;
    @Override
    public View getView(int posicion, View vistas, ViewGroup parent) {


        try {
            if (inflater==null){
                inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // A recycled row already holds the inflated layout, so only a null convertView is
            // inflated; every child view is still rebound below for the current position.
            if (vistas==null){
                vistas=inflater.inflate(R.layout.itempeliculauser,null);
            }
            final PeliculaOBJ objeto=lista.get(posicion);
            final ImageView imageview = vistas.findViewById(R.id.imgicono);

            TextView txtTipo=vistas.findViewById(R.id.txttipob);
            TextView txttemporada=vistas.findViewById(R.id.tnombeanime);
            LinearLayout ll=vistas.findViewById(R.id.lycatalago);

            txtTipo.setText(objeto.getCategoria());

            final String dimagen=objeto.getImagenPortada();
            final String nombres=objeto.getNombre();

            // A new listener replaces the previous one on each bind, and it captures the current
            // objeto, so a recycled row opens the item now at its position.
            ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Pair<View, String> pairs= Pair.create((View) imageview,"avatar");

                    // Only the type values PELICULA and SERIE open a screen, and any other type
                    // does nothing on tap; FLAG_ACTIVITY_NEW_TASK lets startActivity work when the
                    // stored context is not an Activity.
                    String x = objeto.getTipo();
                    switch (x) {
                        case "PELICULA":
                            Intent i = new Intent(context, PeliculaDetalle.class);
                            i.putExtra("imagen", dimagen);
                            i.putExtra("id", objeto.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                            break;
                        case "SERIE":
                            Intent intent = new Intent(context, SerieDetalle.class);
                            intent.putExtra("imagen", dimagen);
                            intent.putExtra("id", objeto.getId());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                    }
                }
            });

            // Glide loads the cover asynchronously into this row's image view, replacing whatever
            // a recycled row showed before.
            Glide.with(vistas.getContext()).
                    load(objeto.getImagenPortada()).
                    into(imageview);
        }catch (Exception e){
        }

        return vistas;
    }
}
