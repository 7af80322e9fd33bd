/*
 * A ListView adapter for chat rows, each showing a sender name, message, date and avatar. The list
 * is the caller's own object, so refillItems and the caller both change the same list, and rows
 * are inflated only when the ListView has none to recycle.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.allinuno.Clases.Chat;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdaptadorChat extends BaseAdapter {
    private int limite=50;

    private Context context;

    private Activity activity;


    /**
     * The caller's list, held by reference. Appending here or through refillItems changes what
     * getCount and getView see.
     */
    private ArrayList<com.welnora.allinuno.Clases.Chat> listaSerie;
    private LayoutInflater inflater;



    public AdaptadorChat(Context context, ArrayList<Chat> listaSerie, Activity activity) {
        this.context= context;
        this.listaSerie= listaSerie;
        this.activity=activity;



    }
    /**
     * Adds to the end and never replaces, so duplicates are kept. notifyDataSetChanged makes the
     * ListView ask again for its visible rows.
     */
    public void refillItems(ArrayList<Chat> others) {
        listaSerie.addAll(others);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return listaSerie.size();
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
        try {
            // The inflater is fetched once, on the first getView, and reused for later rows.
            if (inflater == null)
                inflater  = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row still holds the previous message until the setText and image calls
            // below overwrite each field.
            if (view == null)
                view = inflater.inflate(R.layout.itemchatradio, null);

            Chat objeto = listaSerie.get(i);
            TextView txtNombre = view.findViewById(R.id.tnombrechat);
            TextView txtMensaje = view.findViewById(R.id.tmensajechat);
            TextView txtFecha = view.findViewById(R.id.tfechachat);
            ImageView imgUser = view.findViewById(R.id.imgchatuser);





            txtNombre.setText(objeto.getNombre());
            txtMensaje.setText(objeto.getMensaje());
            txtFecha.setText(objeto.getFecha());

            // The value "X" means the avatar shows the launcher icon. Any other value is handed to
            // Glide as an image source. A null value throws here, and the catch below handles it.
            if (objeto.getAdicional().equals("X")){
                imgUser.setImageResource(R.mipmap.ic_launcher);

            }else {
                Glide.with(context).load(objeto.getAdicional()).into(imgUser);

            }



        }catch (Exception e){
            // On any failure the error is logged and the row is returned as far as it was filled.
            Log.e("Error AdaptadorCa",":"+e.toString());
        }

        return view;
    }
}
