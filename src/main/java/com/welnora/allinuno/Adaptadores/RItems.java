/*
 * Supplies rows for an AdapterView from a list of Item, showing a name, a detail and an icon.
 * Tapping a row opens Navegador with the item's url. getView reuses convertView when it is offered
 * and inflates itemitem otherwise. The inflater is fetched on first use and kept in a field.
 */
package com.welnora.allinuno.Adaptadores;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.allinuno.Clases.Item;
import com.welnora.allinuno.Navegador;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RItems extends BaseAdapter {
    private Context context;
    private ArrayList<Item> lista;
    private LayoutInflater layout;

    public RItems(Context context, ArrayList<Item>lista){
        this.context=context;
        this.lista=lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0 for all. Item data is reached only
     * inside getView through lista.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Item item = lista.get(position);
       try {

            // Fetched on the first call and reused for all later rows.
            if (layout == null) {
                layout = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            }
            // A reused view already holds the itemitem hierarchy, so only a null convertView is
            // inflated. The child views are still looked up by id on each call.
            if (convertView == null) {
                convertView = layout.inflate(R.layout.itemitem, null);
            }

            TextView titemnombre = convertView.findViewById(R.id.titemnombre);
            TextView txtdetalle = convertView.findViewById(R.id.txtdetalle);
            ImageView imgicono = convertView.findViewById(R.id.imgicono);
            LinearLayout llitem=convertView.findViewById(R.id.llitem);

            titemnombre.setText(item.getNombre());
            txtdetalle.setText(item.getDetalle());



            // Replaced on each call so a reused view opens its current item's url. NEW_TASK is
            // added because context may not be an Activity.
            llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Navegador.class);
                    intent.putExtra("url", item.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

              Glide.with(context).load(item.getImagen()).into(imgicono);

         } catch (Exception e){}

        // If any step above throws, the view is returned partly filled. If inflation itself fails,
        // convertView can still be null here.
        return convertView;
    }
}
