/*
 * Shows a growing list of titles as cards with a name, a type label, a cover and a "new" badge,
 * and opens the detail screen matching the type on tap. The list starts empty and grows only
 * through addAll. addAll reports just the appended range, so existing rows stay in place. bind
 * fills the text and badge and sets the tap handler, then loads the cover in a separate try.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class RContenidoemision extends RecyclerView.Adapter<RContenidoemision.MyViewHolder> {

    private Context context;
    Activity activity;
    private ArrayList<PeliculaOBJ> data;
    private ArrayList<Servers> listaserver;
    private RecyclerView reciclerserver;

    private ProgressBar cargaserver;


    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    FirebaseFirestore db = FirebaseFirestore.getInstance();


    public RContenidoemision(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;
        data = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lemision2, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {

        return data.size();
    }


    /**
     * inicio is the size before appending; for example, 10 existing rows plus 5 new ones give
     * notifyItemRangeInserted(10, 5). A null list throws.
     */
    public void addAll(ArrayList<PeliculaOBJ> list_users) {
        int inicio = data.size();
        data.addAll(list_users);
        notifyItemRangeInserted(inicio, list_users.size());
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, tnuevat, ttipo;
        LinearLayout llitem;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageinicio);
            llitem = itemView.findViewById(R.id.lyfases);
            title = itemView.findViewById(R.id.title);
            tnuevat = itemView.findViewById(R.id.tnuevat);
            ttipo=itemView.findViewById(R.id.ttipo);
        }

        public void bind(final PeliculaOBJ f) {

            try {
                title.setText(f.getNombre());

                ttipo.setText(f.getTipo());

                // The badge is shown only when the type is SERIE, ANIME or NOVELA and nuevo is
                // exactly "S". For any other type this code leaves the badge's visibility as it
                // was, whether from the XML or from a previous bind of a recycled holder.
                if ("SERIE".equals(f.getTipo())) {
                    if (f.getNuevo() != null) {
                        if (f.getNuevo().equals("S")) {
                            tnuevat.setVisibility(View.VISIBLE);
                        } else {
                            tnuevat.setVisibility(View.GONE);
                        }

                    } else {
                        tnuevat.setVisibility(View.GONE);
                    }
                }

                if ("ANIME".equals(f.getTipo())) {
                    if (f.getNuevo() != null) {
                        if (f.getNuevo().equals("S")) {
                            tnuevat.setVisibility(View.VISIBLE);
                        } else {
                            tnuevat.setVisibility(View.GONE);
                        }

                    } else {
                        tnuevat.setVisibility(View.GONE);
                    }
                }

                if ("NOVELA".equals(f.getTipo())) {
                    if (f.getNuevo() != null) {
                        if (f.getNuevo().equals("S")) {
                            tnuevat.setVisibility(View.VISIBLE);
                        } else {
                            tnuevat.setVisibility(View.GONE);
                        }

                    } else {
                        tnuevat.setVisibility(View.GONE);
                    }
                }


                // The cover URL is captured once and sent as the "imagen" extra, along with "id".
                final String drawableId = f.getImagenPortada();
                llitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only PELICULA, SERIE, ANIME and NOVELA open a screen, compared exactly
                        // and case-sensitively. Any other type makes the tap do nothing.
                        if ("PELICULA".equals(f.getTipo())) {

                            Intent i = new Intent(context, PeliculaDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", f.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }
                        if ("SERIE".equals(f.getTipo())) {

                            Intent i = new Intent(context, SerieDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", f.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }

                        if ("ANIME".equals(f.getTipo())) {

                            Intent i = new Intent(context, AnimeDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", f.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }

                        if ("NOVELA".equals(f.getTipo())) {

                            Intent i = new Intent(context, NovelaDetalle.class);
                            i.putExtra("imagen", drawableId);
                            i.putExtra("id", f.getId());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }

                    }
                });
            } catch (Exception e) {

                // Returning here skips the cover load for an item whose text or handler failed to
                // bind.
                Log.e("error", "adaptadormod error:" + e.toString());
                return;
            }

            try {

                // This is a separate try, so a failed image load leaves the name, badge and tap
                // handler already set.
                Glide.with(context).load(f.getImagenPortada()).into(img);
            } catch (Exception e) {

            }


        }

    }


}
