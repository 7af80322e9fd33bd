/*
 * Fills a list with menu entries, each showing a name, a scrolling detail and an image, and turns
 * a tap into a launch chosen by the entry's category string. Each launch adds
 * FLAG_ACTIVITY_NEW_TASK, so the adapter can start screens from a non-Activity context. Categories
 * with no matching case are logged and sent to the Update screen with the entry's id.
 */
package com.welnora.allinuno.Adaptadores;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.allinuno.Clases.Item;
import com.welnora.allinuno.JUEGOS;
import com.welnora.allinuno.Navegador;
import com.welnora.allinuno.R;
import com.welnora.allinuno.SubMenu;
import com.welnora.allinuno.Television;
import com.welnora.allinuno.Update;
import com.welnora.allinuno.cinema.PELICULAS;
import com.welnora.allinuno.futbol.FutbolOnline;
import com.welnora.allinuno.radio.Radio;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RMenu extends BaseAdapter {
    private Context context;
    private ArrayList<Item> lista;
    private LayoutInflater layout;
    public RMenu(Context context, ArrayList<Item> lista) {
        this.context = context;
        this.lista = lista;
    }
    @Override
    public int getCount() {
        return lista.size();
    }
    @Override
    public Object getItem(int i) {
        // getItem and getItemId return null and 0 for every position, so entry data is reached
        // only through the list held here.
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final Item item = lista.get(i);
        // Exceptions while binding are swallowed and the view is returned as it stands, possibly
        // partly filled.
        try {
            if(layout==null) {
                // The inflater is fetched once on first use and reused for later rows.
                layout = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // A recycled view is reused; otherwise the row is inflated with no parent.
            if(view==null){
                view = layout.inflate(R.layout.item,null);
            }
            TextView tnombre = view.findViewById(R.id.tnombre);
            TextView tdetalle = view.findViewById(R.id.tdetalle);
            ImageView imagen = view.findViewById(R.id.image);
            LinearLayout brirarbotondir = view.findViewById(R.id.litem);
            tnombre.setText(item.getNombre());
            tdetalle.setText(item.getDetalle());
            // Selecting the TextView lets marquee scrolling run, since marquee only moves on a
            // selected view.
            tdetalle.setSelected(true);
            // The listener is set again on every bind, so a recycled view opens the entry at its
            // current position.
            brirarbotondir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String link = item.getCategoria();
                    // The switch runs when the row is tapped, outside the try block in getView, so
                    // a null category throws a NullPointerException from the click.
                    switch (link){
                        case "PELICULAS":
                            Intent Descada = new Intent(context, PELICULAS.class);
                            Descada.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Descada);
                            break;
                        case "JUEGOS":
                            Intent Juego = new Intent(context, JUEGOS.class);
                            Juego.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Juego);
                            break;
                        case "RADIO":
                            Intent Radio = new Intent(context, Radio.class);
                            Radio.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Radio);
                            break;
                        case "FUTBOL":
                            Intent FutbolOnline = new Intent(context, FutbolOnline.class);
                            FutbolOnline.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(FutbolOnline);
                            break;
                        case "MANGA":
                            Intent Manga = new Intent(context, Radio.class);
                            Manga.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Manga);
                            break;
                        case "NAVEGADOR":
                            Intent Navegador = new Intent(context, Navegador.class);
                            // NAVEGADOR passes the entry's url to the in-app browser, while
                            // DIRECTO hands the same field to any app that handles ACTION_VIEW.
                            Navegador.putExtra("url", item.getUrl());
                            Navegador.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Navegador);
                            break;
                        case "TV":
                            Intent Canal = new Intent(context, Television.class);
                            Canal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(Canal);
                            break;
                        case "ITEMS":
                            Intent Sub = new Intent(context, SubMenu.class);
                            Sub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // ITEMS opens a sub-menu keyed by this entry's id.
                            Sub.putExtra("id", item.getId());
                            context.startActivity(Sub);
                            break;
                        case "DIRECTO":
                            Intent d = new Intent();
                            d.setAction(Intent.ACTION_VIEW);
                            d.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            d.setData(Uri.parse(item.getUrl()));
                            context.startActivity(d);
                            break;
                        default:
                            Log.e("MENU","no encontro el " + item.getCategoria());
                            Intent dd = new Intent(context, Update.class);
                            // The fallback passes the entry id as "menu" so the Update screen
                            // knows which entry was tapped.
                            dd.putExtra("menu", item.getId());
                            dd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(dd);
                            break;
                    }

                }
            });
            Glide.with(context).load(item.getImagen()).into(imagen);
        }catch(Exception e){
        }
        return view;
    }
}
