/*
 * Lists playback servers for one series episode, using the same premium-group labelling as the
 * movie server list. When a row is tapped, it records the episode as watched in SharedPreferences
 * and starts ReproductorMovie with the server URL and the episode details. The PeliculaOBJ passed
 * in describes the episode and seccion is the section label; both are shared by every row, so all
 * rows play the same episode from different servers. GenerarMenu does the labelling at bind time
 * and sets the click handler that saves and launches.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.PeliculaOBJ;
import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.Clases.ServidorManager;
import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.ReproductorMovie;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class RServerSerie extends RecyclerView.Adapter<RServerSerie.vistaDatos> {

    FirebaseFirestore db = FirebaseFirestore.getInstance();
    ArrayList<Servers> listaservers;
    Context contex;
    int limite = 10;
    String seccion;
    PeliculaOBJ serie;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

    /**
     * serie must carry the series id, season, chapter id, title, banner, detail and extra fields.
     * The click handler reads all of them for the saved key and the intent.
     */
    public RServerSerie(PeliculaOBJ serie,ArrayList<Servers> listaservers, Context contex, Activity activity,String seccion){
        this.listaservers=listaservers;
        this.contex=contex;
        this.seccion= seccion;
        this.serie = serie;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflated with a null root, so the row's layout_* attributes are ignored, and
        // RecyclerView attaches the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutserversserie,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, final int position) {
        // The position indexes the list directly, so the list and the adapter must be kept in step
        // with notify calls.
        holder.GenerarMenu(listaservers.get(position));
    }


    @Override
    public int getItemCount() {
        return this.listaservers.size();
    }

   public  class  vistaDatos extends RecyclerView.ViewHolder{

        TextView txtdetalle,txtpremium;
        LinearLayout lyserver;

        public vistaDatos(@NonNull View itemView) {

            super(itemView);
            txtdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            lyserver = itemView.findViewById(R.id.llitem);
            txtpremium = itemView.findViewById(R.id.txtpremium2);
        }

        public void GenerarMenu(final Servers s){

            // Any exception ends binding silently, which can leave the row without a label or a
            // click handler.
            try{

                // Obtener la lista de servidores premium desde el ServidorManager
                ServidorManager servidorManager = new ServidorManager(contex);
                // A new manager on each bind means each row reads the name lists and group flags
                // at bind time.
                List<String> servidores_premium_d = servidorManager.getNameServerD();
                List<String> servidores_premium_v = servidorManager.getNameServerV();
                List<String> servidores_premium_f = servidorManager.getNameServerF();
                List<String> servidores_premium_w = servidorManager.getNameServerW();

                // Verificar si el nombre del servidor está en la lista de nombres de servidores premium
                boolean servidor_premium_d = servidores_premium_d.contains(s.getNombre());
                // Matching uses equals, so it is exact and case-sensitive.
                boolean servidor_premium_v = servidores_premium_v.contains(s.getNombre());
                boolean servidor_premium_f = servidores_premium_f.contains(s.getNombre());
                boolean servidor_premium_w = servidores_premium_w.contains(s.getNombre());

                if(!servidor_premium_d && !servidor_premium_v && !servidor_premium_f && !servidor_premium_w){
                    mostrarServidorEstandar(s.getNombre());
                }else{
                    // Obtener el valor del grupo premium al que pertenece el servidor
                    boolean valor;
                    // When a name is in more than one list, the first match in the order D, V, F,
                    // W decides the flag and the tag. A name in both D and F uses getServerD and
                    // shows PREMIUM-D.
                    if(servidor_premium_d){
                        valor = servidorManager.getServerD();
                    }else if(servidor_premium_v){
                        valor = servidorManager.getServerV();
                    }else if(servidor_premium_f){
                        valor = servidorManager.getServerF();
                    }else if(servidor_premium_w){
                        valor = servidorManager.getServerW();
                    }else{
                        // This branch only satisfies Java's definite assignment, because the outer
                        // else guarantees that one flag is true.
                        valor = false;
                    }
                    // A premium-listed server whose group flag is false falls back to its own name
                    // and the standard background.
                    if(valor){
                        if(servidor_premium_d){
                            mostrarServidorPremium("PREMIUM-D");
                        }else if(servidor_premium_v){
                            mostrarServidorPremium("PREMIUM-V");
                        }else if(servidor_premium_f){
                            mostrarServidorPremium("PREMIUM-F");
                        }else if(servidor_premium_w){
                            mostrarServidorPremium("PREMIUM-W");
                        }
                    }else{
                        mostrarServidorEstandar(s.getNombre());
                    }
                }

                lyserver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marcar el capítulo como visto en SharedPreferences
                        SharedPreferences.Editor editor = contex.getSharedPreferences("capitulos_vistos", Context.MODE_PRIVATE).edit();
                        // The key joins seccion, series id, season and chapter id. The middle
                        // separator is " _ " with spaces, so a reader of this flag must build
                        // exactly the same string. For example, "SERIES", "12", "1" and "3" give
                        // "SERIES_12 _ 1_3".
                        editor.putBoolean(seccion+"_"+serie.getIdSerie()+" _ "+ serie.getTemporada() + "_"+ serie.getIdCapitulo(), true);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the tap is not blocked.
                        editor.apply();

                        Intent intent = new Intent(contex, ReproductorMovie.class);
                        intent.putExtra("url",s.getUrl());
                        intent.putExtra("id",serie.getIdSerie());
                        intent.putExtra("titulo",serie.getTitulo());
                        // The player receives seccion as tipo, while the movie list sends
                        // "PELICULAS". The title is sent under both titulo and nombre.
                        intent.putExtra("tipo",seccion);
                        intent.putExtra("temporada",serie.getTemporada());
                        intent.putExtra("capitulo",serie.getIdCapitulo());
                        intent.putExtra("imagen",serie.getImagenBanner());
                        intent.putExtra("nombre",serie.getTitulo());
                        intent.putExtra("detalle",serie.getDetalle());
                        intent.putExtra("tipo2",serie.getAdicional());
                        // Required because contex may not be an Activity, and starting from such a
                        // context without this flag throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contex.startActivity(intent);

                    }
                });


            }catch (Exception ex){

            }

        }

        /**
         * Only the background and the padded tag change here. Two spaces are added on each side,
         * so "PREMIUM-W" becomes "  PREMIUM-W  ".
         */
        private void mostrarServidorPremium(String text) {
            txtdetalle.setBackgroundResource(R.drawable.serverdisenopremium);
            txtdetalle.setText("  " + text + "  ");
        }

        /**
         * Resets both the background and the text, so a recycled row that was premium goes back to
         * the standard look.
         */
        private void mostrarServidorEstandar(String text) {
            txtdetalle.setBackgroundResource(R.drawable.serverdiseno);
            txtdetalle.setText(text);
        }

    }
}
