/*
 * Backs a list widget with football channels, each row showing a name, detail text and icon; a tap
 * opens the in-app browser on the channel's URL. Rows reuse convertView when the widget offers
 * one, and the inflater is fetched lazily on the first getView. refillItems appends more channels
 * to the same list and asks the widget to redraw.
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

import com.welnora.allinuno.Clases.CanalFutbol;
import com.welnora.allinuno.Navegador;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdapterViewCanales extends BaseAdapter {

    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private int limite = 50;
    private ArrayList<CanalFutbol> listaSerie;


    public AdapterViewCanales(Context context, ArrayList<CanalFutbol> listaSerie) {
        this.context = context;
        // Stored as given, so refillItems also adds to the caller's list.
        this.listaSerie = listaSerie;
        this.activity = activity;

    }

    public void refillItems(ArrayList<CanalFutbol> items) {
        this.listaSerie.addAll(items);
        // Redraws every row; BaseAdapter offers only whole-set change events, not range ones.
        notifyDataSetChanged();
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

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        try {

            if (inflater == null)
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled convertView already has the layout, so inflation happens only for new
            // rows, while the lookups below still run on every call.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.itemcanal, null);

            final CanalFutbol noticia = listaSerie.get(i);

            TextView txtnoticianombre = convertView.findViewById(R.id.txtnoticianombre);
            final TextView txtnoticiadetalle = convertView.findViewById(R.id.txtnoticiadetalle);
            LinearLayout llitem = convertView.findViewById(R.id.llitem);
            ImageView imgicono = convertView.findViewById(R.id.imgicono);


            txtnoticiadetalle.setText(noticia.getDetalle());
            txtnoticianombre.setText(noticia.getNombre());

            // Image load failures are swallowed inside cargarImagen.
            cargarImagen(noticia.getImagen(), imgicono);

            llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, Navegador.class);
                    // Needed because the stored context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", noticia.getUrl());
                    context.startActivity(intent);

                }
            });


        } catch (Exception error) {

        }
        return convertView;
    }

    public void cargarImagen(String ruta, ImageView img) {
        try {
            Glide.with(context)
                    .load(ruta)
                    .into(img);
        } catch (Exception error) {

        }
    }
}
