/*
 * Shows a list of PeliculaOBJ series as rows with a name, a cover image and a "new" marker, and
 * opens SerieDetalle for the tapped row. onCreateViewHolder inflates one row layout per holder,
 * and onBindViewHolder passes the item at that position to the holder's GenerarMenu, which fills
 * the views and attaches the click handler. The adapter keeps the list reference from its
 * constructor, so the caller must notify the adapter after changing that list.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RSeriesEmision extends RecyclerView.Adapter<RSeriesEmision.vistaDatos> {

    ArrayList<PeliculaOBJ> datos;
    int limite = 10;
    Context contex;
    Activity activity;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * contex is used both for loading images with Glide and for starting the detail screen, so it
     * must stay valid for as long as rows can be bound or tapped.
     */
    public RSeriesEmision(ArrayList<PeliculaOBJ> datos,Context contex,Activity activity){
        this.datos=datos;
        this.contex=contex;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RSeriesEmision.vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // With a null root, the layout_* attributes on the row's root element are not applied
        // against the RecyclerView. RecyclerView then attaches the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.lemision,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RSeriesEmision.vistaDatos holder, final int position) {
        // The position indexes datos directly, so the list must not shrink without a matching
        // notify call, or get throws IndexOutOfBoundsException.
        holder.GenerarMenu(datos.get(position));
    }


    @Override
    public int getItemCount() {
        // The row count follows the live list size, and an empty list shows no rows.
        return this.datos.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so that each later bind only sets
     * values.
     */
    public class vistaDatos extends RecyclerView.ViewHolder{

        TextView txtmenu,txtfecha,txtnuevo,tnuevat;
        LinearLayout lyitem;
        ImageView img;
        public vistaDatos(@NonNull View itemView) {

            super(itemView);
            txtmenu=itemView.findViewById(R.id.title);
            tnuevat = itemView.findViewById(R.id.tnuevat);
            lyitem = itemView.findViewById(R.id.lyfases);
            img = itemView.findViewById(R.id.imageinicio);
        }

        /**
         * The whole body sits in a try, so a failure such as a null getNuevo stops binding
         * silently and skips every step after it, including the click listener.
         */
        public void GenerarMenu(final PeliculaOBJ serie){

            try{
                txtmenu.setText(serie.getNombre());
                // A TextView only scrolls a long text in marquee mode while it is selected.
                txtmenu.setSelected(true);
                try {
                    // Glide loads the image asynchronously. The inner try keeps an image failure
                    // from skipping the badge and click setup below.
                    Glide.with(contex).load(serie.getImagenPortada()).into(img);
                }catch (Exception ex){}

                // Only the exact value "S" shows the badge. INVISIBLE keeps the badge's space, so
                // rows with and without it stay the same width.
                if(serie.getNuevo().equals("S")){
                    tnuevat.setVisibility(View.VISIBLE);
                }else{
                    tnuevat.setVisibility(View.INVISIBLE);
                }

                // A new listener is set on every bind and replaces the old one, so a recycled row
                // opens the series it shows now, which is captured in the final parameter.
                lyitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pair<View, String> avatar = Pair.create((View) img, "avatar");
                        Pair<View, String> txt = Pair.create((View) txtmenu, "nombre");

                        Intent intent = new Intent(contex, SerieDetalle.class);
                        intent.putExtra("id", serie.getId());
                        // This flag is needed because contex may not be an Activity, and starting
                        // an activity from a non-Activity context without it throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
                        contex.startActivity(intent);
                    }
                });


            }catch (Exception ex){

            }

        }

    }
}
