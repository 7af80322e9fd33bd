/*
 * Shows a growing list of football matches, each with team crests, group, stadium, scores and a
 * kickoff time converted from the match's own time zone to the device's. Rows start empty and are
 * added through addAll, which notifies only the inserted range. On bind, the kickoff is compared
 * with the current time to pick a badge: EN BREVE in the last hour before the start, EN VIVO
 * during the first two hours after it, and TERMINADO afterwards. Tapping a row opens
 * DetallePartidoNuevo with the match id. Crests come either from a plain URL through Glide or,
 * when that URL field holds the text "null", from a Firebase Storage reference.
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

public class RListaEstrenos extends RecyclerView.Adapter<RListaEstrenos.MyViewHolder> {
    private Context context;
    private ArrayList<Partido> data;
    Activity activity;
    public RListaEstrenos(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        data = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.itempartido,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(vista);
        return viewHolder;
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
     * Appends the results and notifies just the new range starting at the old size. For example,
     * with 5 rows and 3 results, positions 5 to 7 are inserted.
     */
    public void addAll(ArrayList<Partido> results) {
        int initPosition = data.size();
        data.addAll(results);
        notifyItemRangeInserted(initPosition, results.size());
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtnombregrupo, txtpequipo1, txtpequipo2, txtestadio, txtpgrupo;
        TextView txtvivo, txtvivo2, txtgole1, txtgole2;
        ImageView imgpe1, imgpe2;
        LinearLayout lyfases, lyvivo, lytiempo;
        public MyViewHolder(View itemView) {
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
         * Binds one match. Any exception, such as an unparseable date, ends binding silently,
         * leaving the remaining views as an earlier bind left them.
         */
        public void bind(final Partido grupo){
                try {
                    lyfases.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intento1 = new Intent(context, DetallePartidoNuevo.class);
                            intento1.putExtra("id",  grupo.getId());
                            intento1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intento1);
                        }
                    });
                    // The literal string "null", not a null reference, means the crest must be
                    // resolved from the other field through Firebase Storage.
                    if(grupo.getIequipo1().equals("null")) {
                        cargarImagenFirebase(grupo.getIfequipo1(), imgpe1);
                    }else{
                        cargarImagen(grupo.getIequipo1(), imgpe1);
                    }

                    if(grupo.getIequipo2().equals("null")) {
                        cargarImagenFirebase(grupo.getIfequipo2(), imgpe2);
                    }else{
                        cargarImagen(grupo.getIequipo2(), imgpe2);
                    }

                    txtpequipo1.setText(grupo.getEquipo1());
                    txtpequipo2.setText(grupo.getEquipo2());
                    txtpgrupo.setText(grupo.getGrupo());
                    txtestadio.setText(grupo.getEstadio());

                    TimeZone localtz = TimeZone.getDefault(); //TZ local
                    // If the zone id is not recognised, TimeZone.getTimeZone falls back to GMT.
                    TimeZone utctz = TimeZone.getTimeZone(grupo.getZonahoraria()); //otra zona
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                    sdf.setTimeZone(utctz);
                    // The stored date is parsed as wall-clock time in the match's zone and then
                    // formatted in the local zone, so forma is the local kickoff in the same
                    // pattern. resultadoFinal uses sdf2, which keeps the device's default zone,
                    // and so gives just the local HH:mm.
                    Date fecha2 = sdf.parse(grupo.getFecha());
                    sdf.setTimeZone(localtz);
                    String forma = sdf.format(fecha2);
                    String resultadoFinal = sdf2.format(fecha2);

                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
                    LocalDateTime d1 = new Date().toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDateTime();
                    LocalDateTime d2 = LocalDateTime.parse(forma, formatter);
                    // d1 and d2 are both local wall-clock times, so diff is now minus kickoff:
                    // negative before the start and positive after it.
                    Duration diff = Duration.between(d2, d1);


                    // Before kickoff, toHours truncates toward zero, so only the last hour gives
                    // 0. For example, 30 minutes early gives 0 and shows EN BREVE, while 90
                    // minutes early gives -1, which hides the badges and blanks the scores.
                    if(LocalDateTime.now().isBefore(d2)){
                        Drawable d;
                        d = context.getResources().getDrawable(R.drawable.itempartidoborde);
                        lyfases.setBackgroundDrawable(d);

                        if (diff.toHours()==0) {
                        Animation animacion = AnimationUtils.loadAnimation(context,R.anim.envivo);
                        txtvivo.startAnimation(animacion);
                        lyvivo.setVisibility(View.VISIBLE);
                        txtvivo.setVisibility(View.VISIBLE);
                        txtvivo2.setVisibility(View.GONE);
                        txtvivo.setText(' ' +"EN BREVE"+ ' ');
                        Drawable dr1;
                        dr1 = context.getResources().getDrawable(R.drawable.envivobreve);
                        txtvivo.setBackground(dr1);
                        txtgole1.setText(' '+grupo.getGole1());
                        txtgole2.setText(' '+grupo.getGole2());
                        }else{
                            txtvivo.setVisibility(View.GONE);
                            txtvivo2.setVisibility(View.GONE);
                            txtgole1.setText(" ");
                            txtgole2.setText(" ");
                        }

                    }else{



                        // After kickoff, the styling only runs on API 26 or later. From two full
                        // hours after the start, the match shows TERMINADO with its scores.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (diff.toHours()>=2){
                            Animation animacion = AnimationUtils.loadAnimation(context,R.anim.envivo);
                            txtvivo.startAnimation(animacion);
                            Drawable d;
                            d = context.getResources().getDrawable(R.drawable.partidopasado);
                            lyfases.setBackgroundDrawable(d);
                            lyvivo.setVisibility(View.VISIBLE);
                            txtvivo.setVisibility(View.GONE);
                            txtvivo2.setVisibility(View.VISIBLE);
                            txtvivo2.setText(' '+"TERMINADO"+' ');
                            txtgole1.setText(' '+grupo.getGole1());
                            txtgole2.setText(' '+grupo.getGole2());
                        }else{
                                // Here diff is not negative and is under two hours, so toHours is
                                // 0 or 1. For example, 70 minutes after kickoff gives 1 and shows
                                // EN VIVO.
                                Animation animacion = AnimationUtils.loadAnimation(context,R.anim.parpadeo);
                                txtvivo.startAnimation(animacion);
                                Drawable d;
                                d = context.getResources().getDrawable(R.drawable.itempartidoborde);
                                lyfases.setBackgroundDrawable(d);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    if (diff.toHours()>=0 && diff.toHours()<=1){
                                    lyvivo.setVisibility(View.VISIBLE);
                                    txtvivo.setVisibility(View.VISIBLE);
                                    txtvivo2.setVisibility(View.GONE);
                                    Drawable dr2;
                                    dr2 = context.getResources().getDrawable(R.drawable.envivorojo);
                                    txtvivo.setBackground(dr2);
                                    txtvivo.setText(' ' + "EN VIVO" + ' ');
                                    txtgole1.setText(' '+grupo.getGole1());
                                    txtgole2.setText(' '+grupo.getGole2());
                                }
                                }
                            }

                        }

                     }

                    // Compares the year and day of year of now and of the kickoff in the default
                    // zone. A kickoff on the same calendar day shows only the padded local time;
                    // any other day shows the full local date and time.
                    Date ahora = new Date();
                    Calendar calAhora = Calendar.getInstance(); calAhora.setTime(ahora);
                    Calendar calEvento = Calendar.getInstance(); calEvento.setTime(fecha2);
                    if (calAhora.get(Calendar.YEAR) == calEvento.get(Calendar.YEAR) &&
                            calAhora.get(Calendar.DAY_OF_YEAR) == calEvento.get(Calendar.DAY_OF_YEAR)) {
                        txtnombregrupo.setText(' '+resultadoFinal+' ');
                    } else {
                        txtnombregrupo.setText(forma);
                    }
                } catch (Exception e) {

                }
        }
    }

    public void cargarImagen(String imagen, ImageView iv){
        // Exceptions thrown while starting the load are ignored, leaving the ImageView as it was.
        try {Glide.with(context).load(imagen).into(iv);}catch (Exception e){}
    }
    public void cargarImagenFirebase(String imagen, ImageView iv){
        // getReferenceFromUrl accepts only Firebase Storage URLs. For any other string it throws,
        // and that exception is ignored here, so no image is loaded.
        try {StorageReference ref = FirebaseStorage.getInstance().getReferenceFromUrl(imagen);
            Glide.with(context).load(ref).into(iv);}catch (Exception e){}
    }
}
