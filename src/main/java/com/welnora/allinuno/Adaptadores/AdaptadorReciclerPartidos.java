/*
 * Displays a list of matches, each row showing both teams with their crests, the group, the
 * kickoff time converted to the device's time zone, and a live countdown to kickoff that turns
 * into a playing label when it reaches zero. Each crest comes either from a plain URL or from
 * Firebase Storage, chosen per team between cargarImagen and cargarImagenFirebase. Each holder
 * owns at most one CountDownTimer at a time: GenerarMenu cancels the old one before starting
 * another, and an attach-state listener cancels it when the row leaves the window and rebuilds the
 * row when it returns.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.Partido;
import com.welnora.allinuno.R;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class AdaptadorReciclerPartidos extends RecyclerView.Adapter<AdaptadorReciclerPartidos.vistaDatos> {


    private ArrayList<Partido> listaSerie;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    Context contex;
    Activity activity;
    FirebaseStorage storage;

    {
        storage = FirebaseStorage.getInstance();
    }

    int i = 10;

    public AdaptadorReciclerPartidos(ArrayList<Partido> mline, Context contex, Activity activity) {

        // Stores the caller's list itself, not a copy.
        this.listaSerie = mline;
        this.contex = contex;
        this.activity = activity;
    }


    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itempartido, null, false);
        return new vistaDatos(view);
    }


    @Override
    public void onBindViewHolder(@NonNull vistaDatos vistaDatos, int position) {
        vistaDatos.GenerarMenu(listaSerie.get(position));
    }

    @Override
    public int getItemCount() {
        return listaSerie.size();
    }

    /**
     * Turns a Firebase Storage URL into a StorageReference and hands it to Glide; a URL the call
     * rejects throws, and the exception is ignored so the ImageView keeps its previous image.
     */
    public void cargarImagenFirebase(String ruta, ImageView img) {
        try {
            StorageReference storageReference = FirebaseStorage.getInstance().getReferenceFromUrl(ruta);
            Glide.with(contex)
                    .load(storageReference)
                    .into(img);
        } catch (Exception ignored) {
        }
    }

    public void cargarImagen(String ruta, ImageView img) {
        try {
            Glide.with(contex)
                    .load(ruta)
                    .into(img);
        } catch (Exception ignored) {
        }
    }

    public class vistaDatos extends RecyclerView.ViewHolder {

        /**
         * This field initializer runs after super(itemView), so the lookup already sees the row
         * view.
         */
        TextView txtcategoria = itemView.findViewById(R.id.txtcategoria);
        TextView txtnuevo;
        TextView txtfecha;
        ImageView img;
        LinearLayout lyitem;
        /**
         * Timer currently driving this row's countdown, or null when none runs; kept so it can be
         * cancelled before a rebind or on detach.
         */
        CountDownTimer contador;
        /**
         * Last match bound to this holder, used to rebuild the row when it is attached to the
         * window again.
         */
        Partido partidoActual;
        Drawable fondoTiempo;
        ColorStateList colorTiempo;

        public vistaDatos(View itemView) {
            super(itemView);
            TextView tiempo = itemView.findViewById(R.id.estadio);
            // Background and text colours captured once from the freshly inflated view, so every
            // bind can undo what onFinish applied to a recycled row.
            fondoTiempo = tiempo.getBackground();
            colorTiempo = tiempo.getTextColors();
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The timer is null here after a detach cancelled it; rebinding the same match
                    // restarts the countdown from the current time.
                    if (contador == null && partidoActual != null) {
                        GenerarMenu(partidoActual);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (contador != null) {
                        contador.cancel();
                        contador = null;
                    }
                }
            });
        }


        public void GenerarMenu(Partido s) {

            try {
                partidoActual = s;
                // Without this cancel, an old timer would keep writing another match's countdown
                // into this recycled row.
                if (contador != null) {
                    contador.cancel();
                    contador = null;
                }
                TextView txtnombre = itemView.findViewById(R.id.txtnombre);
                TextView txtpequipo1 = itemView.findViewById(R.id.txtpequipo1);
                TextView txtpequipo2 = itemView.findViewById(R.id.txtpequipo2);
                TextView txttiempo = itemView.findViewById(R.id.estadio);
                txttiempo.setBackground(fondoTiempo);
                txttiempo.setTextColor(colorTiempo);
                TextView txtpgrupo = itemView.findViewById(R.id.txtpgrupo);
                ImageView imgpe1 = itemView.findViewById(R.id.imgpe1);
                ImageView imgpe2 = itemView.findViewById(R.id.imgpe2);
                LinearLayout linearLayout = itemView.findViewById(R.id.lyfases);
                LinearLayout linearLayouta = itemView.findViewById(R.id.lytiempo);


                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                    }
                });


                // An image URL of "null" means the image is stored in Firebase Storage instead
                if (s.getIequipo1().equals("null")) {
                    cargarImagenFirebase(s.getIfequipo1(), imgpe1);
                } else {
                    cargarImagen(s.getIequipo1(), imgpe1);
                }

                // Same choice for the second crest. A null from any of these getters throws
                // NullPointerException, which the outer catch logs, and the remaining fields of
                // the row are not set.
                if (s.getIequipo2().equals("null")) {
                    cargarImagenFirebase(s.getIfequipo2(), imgpe2);
                } else {
                    cargarImagen(s.getIequipo2(), imgpe2);
                }

                txtpequipo1.setText(s.getEquipo1());
                txtpequipo2.setText(s.getEquipo2());

                txtpgrupo.setText(s.getGrupo());

                TimeZone zonaActual = TimeZone.getDefault();

                // getTimeZone falls back to GMT when the ID is not recognised, so a bad zone
                // string shifts the shown time instead of failing.
                TimeZone zonaGMT5 = TimeZone.getTimeZone(s.getZonahoraria());
                // Expects year/month/day followed by a 24-hour hour:minute:second; any other shape
                // makes parse throw ParseException below.
                SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                try {
                    // Parse in the match's time zone, then display in the device's time zone
                    formatoFecha.setTimeZone(zonaGMT5);
                    Date date = formatoFecha.parse(s.getFecha());
                    formatoFecha.setTimeZone(zonaActual);

                    txtnombre.setText(formatoFecha.format(date));


                    Date currentDate = new Date();
                    // Milliseconds until kickoff; zero or negative once kickoff has passed, in
                    // which case CountDownTimer.start calls onFinish at once and the row shows the
                    // playing label.
                    long diff = date.getTime() - currentDate.getTime();
                    // A new timer is started on each bind; the previous one of this row is
                    // cancelled first, and it is also cancelled when the row leaves the window.
                    final CountDownTimer timer = new CountDownTimer(diff, 1000) {
                        TextView txtcounttimer = txttiempo;

                        @Override
                        public void onTick(long l) {

                            StringBuilder time = new StringBuilder();

                            time.setLength(0);
                            // Worked example: l = 90,061,000 ms is over one day, so val = 1
                            // appends "1 Dia ", the remainder of 3,661,000 ms rounds to 3661 s and
                            // formatElapsedTime prints "1:01:01". Exactly one day is not greater
                            // than DAY_IN_MILLIS and shows as "24:00:00".
                            if (l > DateUtils.DAY_IN_MILLIS) {
                                long val = l / DateUtils.DAY_IN_MILLIS;
                                if (val > 1) {
                                    time.append(val).append(" Dias ");
                                } else {
                                    time.append(val).append(" Dia ");
                                }

                                l %= DateUtils.DAY_IN_MILLIS;
                            }


                            time.append(DateUtils.formatElapsedTime(Math.round((double) l / DateUtils.SECOND_IN_MILLIS)));

                            txtcounttimer.setText(time.toString());


                        }

                        @Override
                        public void onFinish() {
                            txtcounttimer.setText(DateUtils.formatElapsedTime(0));
                            // Marks the match as in progress with the playing background and a
                            // fixed text colour; the next bind restores the saved ones.
                            txtcounttimer.setBackgroundResource(R.drawable.fondojugando);
                            txtcounttimer.setTextColor(0xFFFFFFFF);
                            txtcounttimer.setText("  Jugando  ");
                        }
                    };
                    contador = timer;
                    timer.start();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } catch (Exception error) {
                Log.e("error", "adaptadormod error:" + error.toString());

            }
        }
    }

}
