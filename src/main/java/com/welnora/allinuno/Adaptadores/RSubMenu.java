/*
 * Feeds a list of Item objects into a list view, one row per entry, and turns a tap on a row into
 * the launch of the Items screen. getCount sizes the list from the backing ArrayList, and getView
 * fills a recycled or freshly inflated row with the item's name, detail text and remote image. The
 * list is held by reference, so changes made to it elsewhere show up when the view next asks for
 * rows.
 */
package com.welnora.allinuno.Adaptadores;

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

import com.welnora.allinuno.Clases.Item;
import com.welnora.allinuno.Items;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RSubMenu extends BaseAdapter {
    private LayoutInflater layout;
    private Context context;
    private ArrayList<Item> lista;

    public RSubMenu(Context context, ArrayList<Item> data) {
        this.context = context;
        lista = data;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final Item item = lista.get(i);
        TextView tnombre, tdetalle;
        ImageView image;
        LinearLayout litem;

        try {
            // The inflater is fetched once, on first use, and reused for every later row.
            if (layout == null) {
                layout = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // A non-null view is a recycled row already built from itemsubmenu, so only its
            // contents are rewritten below.
            if (view == null) {
                view = layout.inflate(R.layout.itemsubmenu, null);
            }
            tnombre = view.findViewById(R.id.tnombre);
            tdetalle = view.findViewById(R.id.tdetalle);
            image = view.findViewById(R.id.image);
            litem = view.findViewById(R.id.litem);

            tnombre.setText(item.getNombre());
            tdetalle.setText(item.getDetalle());
            // Selecting the detail TextView lets it run marquee scrolling when its layout sets
            // that ellipsize mode.
            tdetalle.setSelected(true);


            // The listener is replaced on each bind, so a recycled row always opens the item it
            // currently shows.
            litem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent i = new Intent(context, Items.class);
                    // NEW_TASK is needed because context may not be an Activity, and starting an
                    // activity from a non-Activity context without it fails.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The screen gets the item's adicional value as menu and its own id as
                    // submenu.
                    i.putExtra("menu", item.getAdicional());
                    i.putExtra("submenu", item.getId());
                    context.startActivity(i);
                }
            });

            // Glide ties the request to the image view, so an earlier load for a recycled row is
            // replaced by this one.
            Glide.with(context).load(item.getImagen()).into(image);
        } catch (Exception e) {

            // A failure while binding is only logged; the row is still returned, possibly with
            // content from an earlier item.
            Log.e("Error en SUbmenu", ": " + e.toString());
        }

        return view;
    }
}
