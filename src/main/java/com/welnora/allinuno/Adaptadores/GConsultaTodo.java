/*
 * Backs a catalog grid that mixes films, series, anime and novelas, binding each PeliculaOBJ to a
 * row with a type badge, an optional category label and a cover that Glide loads. The item's type
 * string drives both the badge text and background and the detail screen opened on tap; for any
 * other type the badge is left as it was and a tap does nothing. A long press shows a dialog with
 * name, detail, date and banner image instead of navigating. The caller's list is held directly
 * and grows through refillItems.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GConsultaTodo extends BaseAdapter {
    private int limite = 50;
    private Context context;
    private ArrayList<PeliculaOBJ> lista;
    private Activity activity;

    public GConsultaTodo(Context context,ArrayList<PeliculaOBJ>listas,Activity activity){
        this.context=context;
        this.lista=listas;
        this.activity=activity;
    }

    /**
     * Adds the new batch at the end of the shared list and redraws, so earlier rows keep their
     * positions.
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
     * Looked up once from the stored context on the first getView call and reused afterwards.
     */
    private LayoutInflater inflater;
    @Override
    public View getView(int posicion, View vistas, ViewGroup parent) {


        try {
            if (inflater==null){
                inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Only a null convertView is inflated; recycled rows reuse their layout and are fully
            // rebound below.
            if (vistas==null){
                vistas=inflater.inflate(R.layout.itemcatalogo,null);
            }
            final PeliculaOBJ objeto=lista.get(posicion);
            final ImageView imageview = vistas.findViewById(R.id.imgicono);

            TextView txtTipo=vistas.findViewById(R.id.txttipob);
            TextView txttemporada=vistas.findViewById(R.id.tnombeanime);
            LinearLayout ll=vistas.findViewById(R.id.lycatalago);

            // Hides the category label when the category is blank after trimming (for example "  "
            // becomes empty, so the label is GONE). The else branch is needed because a recycled
            // row may still be hidden from an earlier item.
            if (objeto.getCategoria().trim().isEmpty()){
                txttemporada.setVisibility(View.GONE);
            }else{
                txttemporada.setVisibility(View.VISIBLE);
            }

            // Each known type sets both the badge text and its rounded background drawable; the
            // spaces around each word are part of the shown text. For example, SERIE gives " Serie
            // " on borderredondoverde.
            switch (objeto.getTipo()){
                case "PELICULA":
                    Drawable drawable=context.getResources().getDrawable( R.drawable.envivorojo);
                    txtTipo.setText(" Pelicula ");
                    txtTipo.setBackgroundDrawable( drawable);
                    break;
                case "SERIE":
                    txtTipo.setBackgroundDrawable(context.getResources().getDrawable( R.drawable.borderredondoverde));
                    txtTipo.setText(" Serie ");
                    break;
                case "ANIME":
                    txtTipo.setBackgroundDrawable(context.getResources().getDrawable(  R.drawable.bordetemporada));
                    txtTipo.setText(" Anime ");
                    break;
                case "NOVELA":
                    txtTipo.setBackgroundDrawable(context.getResources().getDrawable(  R.drawable.borderredondoanime));
                    txtTipo.setText(" Novelas ");
                    break;
            }

            // Set even when the label is hidden, so the text is already correct if a later bind
            // makes it visible.
            txttemporada.setText(objeto.getCategoria());

            final String dimagen=objeto.getImagenPortada();
            final String nombres=objeto.getNombre();

            // Returning true consumes the long press, so the click listener below does not also
            // fire and navigate away.
            ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                        mostrarDialogoPelicula(objeto.getNombre(),objeto.getDetalle(),objeto.getFecha(),objeto.getImagenBanner());

                    return true;
                }
            });

            ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Pair<View, String> pairs= Pair.create((View) imageview,"avatar");

                    // Routes to one of four detail screens by type, each receiving the cover URL
                    // as "imagen" and the item id as "id". FLAG_ACTIVITY_NEW_TASK lets the launch
                    // work from a context that is not an Activity.
                    switch (objeto.getTipo()){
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
                            break;
                        case "ANIME":
                            Intent intent2 = new Intent(context, AnimeDetalle.class);
                            intent2.putExtra("imagen", dimagen);
                            intent2.putExtra("id", objeto.getId());
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                            break;
                        case "NOVELA":
                            Intent intent3 = new Intent(context, NovelaDetalle.class);
                            intent3.putExtra("imagen", dimagen);
                            intent3.putExtra("id", objeto.getId());
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            break;
                    }
                }
            });

            // Starts the asynchronous cover load into this row's image view, replacing any image
            // left from a recycled row.
            Glide.with(vistas.getContext()).
                    load(objeto.getImagenPortada()).
                    into(imageview);
        }catch (Exception e){
        }

        return vistas;
    }

    /**
     * Builds a fresh Dialog on every long press, fills its title, detail and date texts, and
     * starts a Glide load of the banner URL before showing it.
     */
    private void mostrarDialogoPelicula(String nombre, String detalle,String fecha,String urlImage) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_pelicula);

        ImageView imgPortada=dialog.findViewById(R.id.dialog_image);
        TextView Tnombre = dialog.findViewById(R.id.dialog_title);
        TextView Tdetalle = dialog.findViewById(R.id.dialog_detail);
        TextView Tfecha = dialog.findViewById(R.id.dialog_date);

        Tnombre.setText(nombre);
        Tdetalle.setText(detalle);
        Tfecha.setText(fecha);
        Glide.with(context).load(urlImage).into(imgPortada);

        // Stretches the dialog to the full screen width while its height follows its content; the
        // null check skips this when the dialog has no window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        dialog.show();
    }
}
