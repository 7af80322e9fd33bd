/*
 * Shows PeliculaOBJ entries as RecyclerView rows with a title, detail text, an always-visible type
 * label and a banner, and opens a detail screen on tap. The adapter owns its list, which starts
 * empty in the constructor and changes only through addAll. addAll appends items and notifies just
 * the inserted range, so rows already shown are not rebound. Each tap passes the item's id and
 * portrait image URL to the detail screen chosen by getTipo().
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.AnimeDetalle;
import com.welnora.allinuno.cinema.NovelaDetalle;
import com.welnora.allinuno.cinema.PeliculaDetalle;
import com.welnora.allinuno.cinema.SerieDetalle;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class RContenidovisto2 extends RecyclerView.Adapter<RContenidovisto2.MyViewHolder> {
    //Se declaran elementos de interfaces y clase firebase
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    Activity activity;
    private RecyclerView reciclerserver;
    /**
     * Private and owned by the adapter; only addAll adds to it.
     */
    private ArrayList<PeliculaOBJ> data;
    private Context context;
    private ArrayList<Servers> listaserver;
    private ProgressBar cargaserver;

    public RContenidovisto2(Context context, Activity activity) {
        this.context = context;
        this.activity= activity;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row's XML layout params are
        // honored while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lreciente, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.bind(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Appends update and notifies only the new positions. Example: with 10 rows and 5 new items,
     * coreSize is 10 and positions 10 to 14 are inserted. coreSize must be read before the addAll,
     * or the start would be 15. A null update throws, and an empty update notifies a zero-length
     * range.
     */
    public void addAll( ArrayList<PeliculaOBJ> update) {
        final int coreSize = data.size();

        data.addAll(update);

        notifyItemRangeInserted(coreSize,update.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView txtdetalle;
        LinearLayout llitem;
        ImageView img;
        TextView ttipo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.imageinicio);
            llitem= itemView.findViewById(R.id.lyfases);
            title=itemView.findViewById(R.id.title);
            txtdetalle=itemView.findViewById(R.id.txtdetalle);
            ttipo=itemView.findViewById(R.id.ttipo);
        }
        /**
         * Sets the title from getTitulo2, the detail from getDetalle and the label from
         * getAdicional. It then wires the click and loads the banner last. Any exception is
         * swallowed, which skips the later steps and can leave values from the holder's previous
         * item.
         */
        public void bind(PeliculaOBJ serie) {
            try {
                title.setText(serie.getTitulo2());
                txtdetalle.setText(serie.getDetalle());
                ttipo.setText(serie.getAdicional());
                ttipo.setVisibility(View.VISIBLE);

                // The portrait URL is captured here and sent as the "imagen" extra, while the row
                // itself shows the banner.
                final String drawableId = serie.getImagenPortada();
                    // Set on every bind so a reused holder drops the listener of its previous
                    // item.
                    llitem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The keys here are plural ("PELICULAS", "SERIES", "NOVELAS") but
                            // "ANIME" is singular. They differ from the getAdicional() values used
                            // by RContenidovisto. Unmatched or missing types do nothing.
                            if("PELICULAS".equals(serie.getTipo())){
                                // Every branch sends both "imagen" and "id" and adds
                                // FLAG_ACTIVITY_NEW_TASK, since context may not be an Activity.
                                Intent intent = new Intent(context, PeliculaDetalle.class);
                                intent.putExtra("imagen", drawableId);
                                intent.putExtra("id", serie.getId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            if("SERIES".equals(serie.getTipo())){
                                Intent intent = new Intent(context, SerieDetalle.class);
                                intent.putExtra("imagen", drawableId);
                                intent.putExtra("id", serie.getId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            if("ANIME".equals(serie.getTipo())){
                                Intent intent = new Intent(context, AnimeDetalle.class);
                                intent.putExtra("imagen", drawableId);
                                intent.putExtra("id", serie.getId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            if("NOVELAS".equals(serie.getTipo())) {
                                Intent intent = new Intent(context, NovelaDetalle.class);
                                intent.putExtra("imagen", drawableId);
                                intent.putExtra("id", serie.getId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });

                // Loaded after the listener is set, so a Glide failure here cannot leave the row
                // without a click handler.
                Glide.with(context).load(serie.getImagenBanner()).into(img);

            } catch (Exception e) {
            }



        }

    }

}
