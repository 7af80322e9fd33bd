/*
 * Shows a list of football matches, one card per match. Each card has both teams' crests, names,
 * group, stadium, a start time and a status label. Items arrive only through addAll. The match
 * time is read in the match's own time zone and then shown in the device's zone. The gap between
 * that time and now sets the card's background and one of four states: soon, upcoming, live or
 * finished, with the score shown when live or finished. Tapping a card opens DetallePartidoNuevo
 * with the match id.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Partido;
import com.welnora.allinuno.R;
import com.welnora.allinuno.futbol.DetallePartidoNuevo;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class RListaPartidosCategoria extends RecyclerView.Adapter<RListaPartidosCategoria.MyViewHolder> {
    Activity activity;

    /**
     * Starts empty; addAll is the only shown way to fill it.
     */
    private ArrayList<Partido> data;

    private Context context;

    public RListaPartidosCategoria(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itempartido, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MyViewHolder holder, int position) {

        Partido gruponoticia = data.get(position);
      holder.bind(gruponoticia);


    }

    @Override
    public int getItemCount() {

        return data.size();

    }

    /**
     * Notifies only the new range. For example, with 3 items, adding 2 reports an insert at
     * positions 3 and 4.
     */
    public void addAll(ArrayList<Partido> items) {
        final int initPos = data.size();
        data.addAll(items);
        notifyItemRangeInserted(initPos, items.size());
    }


    /**
     * Loads a plain URL through Glide; any exception is swallowed and the image keeps its previous
     * content.
     */
    public void cargarImagen(String equipo, ImageView imgpe) {
        try {
            Glide.with(context).load(equipo).into(imgpe);

        } catch (Exception e) {
        }
    }

    public void cargarImagenFirebase(String equipo, ImageView imgpe) {
        try {
            StorageReference gsReference = FirebaseStorage.getInstance().getReferenceFromUrl(equipo);

            Glide.with(context).load(gsReference).into(imgpe);

        } catch (Exception e) {
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtnombregrupo, txtpequipo1, txtpequipo2, txtpgrupo, txtestadio, txtvivo,txtvivo2, txtgole1, txtgole2;

        ImageView imgpe1, imgpe2;
        LinearLayout lyfases, lyvivo,lytiempo;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtnombregrupo = itemView.findViewById(R.id.txtnombre);
            txtpequipo1 = itemView.findViewById(R.id.txtpequipo1);
            txtpequipo2 = itemView.findViewById(R.id.txtpequipo2);

            txtestadio = itemView.findViewById(R.id.estadio);

            txtpgrupo = itemView.findViewById(R.id.txtpgrupo);
            txtvivo = itemView.findViewById(R.id.txtvivo);
            txtvivo2 = itemView.findViewById(R.id.txtvivo2);
            lyvivo = itemView.findViewById(R.id.lyvivo);

            txtgole1 = itemView.findViewById(R.id.txtgole1);
            txtgole2 = itemView.findViewById(R.id.txtgole2);

            imgpe1 = itemView.findViewById(R.id.imgpe1);
            imgpe2 = itemView.findViewById(R.id.imgpe2);

            lyfases = itemView.findViewById(R.id.lyfases);
            lytiempo = itemView.findViewById(R.id.lytiempo);

        }

        /**
         * Sets the listener, crests and texts first, then the time-based state. A failure while
         * parsing the date leaves those early fields set but skips the status and header updates.
         */
        public void bind(Partido grupo) {
            try {

                lyfases.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DetallePartidoNuevo.class);
                        intent.putExtra("id", grupo.getId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                // Compares against the literal four-letter string "null", not a null reference.
                // That value means the crest lives in Firebase Storage under the other field.
                if (grupo.getIequipo1().equals("null")) {
                    cargarImagenFirebase(grupo.getIfequipo1(), imgpe1);
                } else {
                    cargarImagen(grupo.getIequipo1(), imgpe1);
                }

                if (grupo.getIequipo2().equals("null")) {
                    cargarImagenFirebase(grupo.getIfequipo2(), imgpe2);
                } else {
                    cargarImagen(grupo.getIequipo2(), imgpe2);
                }

                txtpequipo1.setText(grupo.getEquipo1());
                txtpequipo2.setText(grupo.getEquipo2());
                txtpgrupo.setText(grupo.getGrupo());
                txtestadio.setText(grupo.getEstadio());

                // Convierte la fecha del partido desde su zona horaria a la zona local
                TimeZone tzactual = TimeZone.getDefault();
                // An unrecognised zone id yields GMT, so the match time is then read as GMT.
                TimeZone tzEspaña = TimeZone.getTimeZone(grupo.getZonahoraria());

                // The stored date must match this pattern exactly or parse throws and the rest of
                // bind is skipped.
                SimpleDateFormat myfecha = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                SimpleDateFormat myhora = new SimpleDateFormat("HH:mm");
                myfecha.setTimeZone(tzEspaña);

                // Parsed in the match's zone and then formatted in the device's zone. For example,
                // 20:00 in a UTC+1 zone becomes 14:00 on a UTC-5 device.
                Date fechaactual = myfecha.parse(grupo.getFecha());

                myfecha.setTimeZone(tzactual);
                String fechapadelante = myfecha.format(fechaactual);
                // myhora never gets a zone set, so it formats in the device's default zone,
                // matching fechapadelante.
                String horapadelante = myhora.format(fechaactual);


                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
                LocalDateTime fechaahora = new Date().toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime();
                LocalDateTime fechapartido = LocalDateTime.parse(fechapadelante, formatter);


                // Positive once the match has started and negative before. For example, 90 minutes
                // after kick-off gives +90 minutes.
                Duration diferenciatiempo = Duration.between(fechapartido, fechaahora);


                // Before kick-off the card gets the normal border. The only choice left is whether
                // to show "EN BREVE".
                if (LocalDateTime.now().isBefore(fechapartido)) {
                    Drawable enviorojo = context.getResources().getDrawable(R.drawable.itempartidoborde);
                    lyfases.setBackgroundDrawable(enviorojo);
                    // toHours truncates toward zero. So 40 minutes before start gives -40 minutes
                    // and 0 hours, which shows "EN BREVE", while 90 minutes before gives -1, which
                    // hides the label.
                    if (diferenciatiempo.toHours() == 0) {
                        Animation animacion = AnimationUtils.loadAnimation(context, R.anim.envivo);
                        txtvivo.startAnimation(animacion);
                        lyvivo.setVisibility(View.VISIBLE);
                        txtvivo.setVisibility(View.VISIBLE);
                        txtvivo2.setVisibility(View.GONE);
                        txtvivo.setText(" EN BREVE ");

                        Drawable enviorojo2 = context.getResources().getDrawable(R.drawable.envivobreve);
                        txtvivo.setBackground(enviorojo2);
                        txtgole1.setText(grupo.getGole1());
                        txtgole2.setText(grupo.getGole2());
                        txtgole1.setVisibility(View.GONE);
                        txtgole2.setVisibility(View.GONE);
                    } else {

                        // More than an hour ahead: no status label and no score.
                        txtvivo.setVisibility(View.GONE);
                        txtvivo2.setVisibility(View.GONE);
                        txtgole1.setText(" ");
                        txtgole2.setText(" ");
                        txtgole1.setVisibility(View.GONE);
                        txtgole2.setVisibility(View.GONE);
                    }

                } else {


                    // This whole after-kick-off branch runs only on API 26 or later; on older
                    // devices the card's views keep their previous state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Two or more whole hours since kick-off counts as finished: the
                        // past-match background, "TERMINADO" in txtvivo2, and the scores shown.
                        if (diferenciatiempo.toHours() >= 2) {

                            Animation animacion = AnimationUtils.loadAnimation(context, R.anim.envivo);
                            txtvivo.startAnimation(animacion);
                            Drawable enviorojo = context.getResources().getDrawable(R.drawable.partidopasado);
                            lyfases.setBackgroundDrawable(enviorojo);

                            lyvivo.setVisibility(View.VISIBLE);
                            txtvivo.setVisibility(View.GONE);
                            txtvivo2.setVisibility(View.VISIBLE);
                            txtvivo2.setText(" TERMINADO ");
                            txtgole1.setText(grupo.getGole1());
                            txtgole2.setText(grupo.getGole2());
                            txtgole1.setVisibility(View.VISIBLE);
                            txtgole2.setVisibility(View.VISIBLE);

                        } else {

                            // Less than two whole hours since kick-off: live. For example, 90
                            // minutes gives toHours 1 and shows "EN VIVO" with the scores.
                            Animation animacion = AnimationUtils.loadAnimation(context, R.anim.parpadeo);
                            txtvivo.startAnimation(animacion);
                            Drawable enviorojo = context.getResources().getDrawable(R.drawable.itempartidoborde);
                            lyfases.setBackgroundDrawable(enviorojo);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // After kick-off the gap is 0 or 1 whole hour here, which this
                                // range covers.
                                if (diferenciatiempo.toHours() >= 0 && diferenciatiempo.toHours() <= 1) {
                                    lyvivo.setVisibility(View.VISIBLE);
                                    txtvivo.setVisibility(View.VISIBLE);
                                    txtvivo2.setVisibility(View.GONE);
                                    Drawable enviorojo2 = context.getResources().getDrawable(R.drawable.envivorojo);
                                    txtvivo.setBackground(enviorojo2);
                                    txtvivo.setText(" EN VIVO ");
                                    txtgole1.setText(" " + grupo.getGole1());
                                    txtgole2.setText(" " + grupo.getGole2());
                                    txtgole1.setVisibility(View.VISIBLE);
                                    txtgole2.setVisibility(View.VISIBLE);

                                }
                            }
                        }

                    }

                }


                // Compares calendar days in the device's default zone to pick the header format.
                Date today = new Date();

                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(today);
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(fechaactual);

                // Same year and day of year means the match is today, so only the local time is
                // shown, padded with spaces.
                if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                        && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {

                    txtnombregrupo.setText(" " + horapadelante + " ");
                } else {

                    // On any other day the full local date and time is shown.
                    txtnombregrupo.setText(fechapadelante);
                }





            } catch (Exception e) {
            }
        }
    }


}
