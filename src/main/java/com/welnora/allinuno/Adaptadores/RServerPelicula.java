/*
 * Lists playback servers for one movie and labels each with either its own name or a premium group
 * tag. Tapping a row starts ReproductorMovie with the server URL and the movie details, then
 * closes the ModalServers that holds the list. On each bind, GenerarMenu builds a ServidorManager,
 * checks the server name against its four name lists (D, V, F, W), and uses the flag of the
 * matching group to choose the premium or the standard look. The movie object, title and modal
 * come from the constructor and are shared by every row.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.welnora.allinuno.cinema.ModalServers;
import com.welnora.allinuno.cinema.ReproductorMovie;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;
import java.util.List;

public class RServerPelicula extends RecyclerView.Adapter<RServerPelicula.vistaDatos> {

    ArrayList<Servers> listaservers;
    Context contex;
    String titulopelicula;
    PeliculaOBJ objeto;
    Activity activity;
    ModalServers modal;
    FirebaseStorage storage = FirebaseStorage.getInstance();
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The title and the PeliculaOBJ are the same for every row; only the Servers item differs per
     * row. The modal is dismissed after any row starts playback.
     */
    public RServerPelicula(String titulopelicula,ArrayList<Servers> listaservers, Context contex, Activity activity,ModalServers modal,PeliculaOBJ objeto){
        this.listaservers=listaservers;
        this.contex=contex;
        this.activity = activity;
        this.titulopelicula = titulopelicula;
        this.objeto = objeto;
        this.modal = modal;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflated with a null root, so the row's layout_* attributes are ignored and RecyclerView
        // attaches the view.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutservers,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, final int position) {
        holder.GenerarMenu(listaservers.get(position));
    }


    @Override
    public int getItemCount() {
        return this.listaservers.size();
    }

   public class vistaDatos extends RecyclerView.ViewHolder{

        TextView txtdetalle,txtpremium;
        LinearLayout lyserver;
        public vistaDatos(@NonNull View itemView) {

            super(itemView);
            txtdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            txtpremium = itemView.findViewById(R.id.txtpremium);
            lyserver = itemView.findViewById(R.id.llitem);
        }

        public void GenerarMenu(final Servers s){

            // Any exception in labelling or listener setup goes to the catch below, which can
            // leave the row half-labelled and without a click handler.
            try{
                // Obtener la lista de servidores premium desde el ServidorManager
                ServidorManager servidorManager = new ServidorManager(contex);
                // A fresh manager is built on every bind, so each row reads the group name lists
                // and flags as the manager returns them at that moment.
                List<String> servidores_premium_d = servidorManager.getNameServerD();
                List<String> servidores_premium_v = servidorManager.getNameServerV();
                List<String> servidores_premium_f = servidorManager.getNameServerF();
                List<String> servidores_premium_w = servidorManager.getNameServerW();

                // Verificar si el nombre del servidor está en la lista de nombres de servidores premium
                boolean servidor_premium_d = servidores_premium_d.contains(s.getNombre());
                // List.contains compares with equals, so a name must match a list entry exactly,
                // including case.
                boolean servidor_premium_v = servidores_premium_v.contains(s.getNombre());
                boolean servidor_premium_f = servidores_premium_f.contains(s.getNombre());
                boolean servidor_premium_w = servidores_premium_w.contains(s.getNombre());

                // A name found in no group keeps its own text and the standard background.
                if(!servidor_premium_d && !servidor_premium_v && !servidor_premium_f && !servidor_premium_w){
                    mostrarServidorEstandar(s.getNombre());
                }else{
                    // Obtener el valor del grupo premium al que pertenece el servidor
                    boolean valor;
                    // When a name is in more than one list, the first match in the order D, V, F,
                    // W wins. For example, a name in both V and W reads getServerV and, if that is
                    // true, shows PREMIUM-V.
                    if(servidor_premium_d){
                        valor = servidorManager.getServerD();
                    }else if(servidor_premium_v){
                        valor = servidorManager.getServerV();
                    }else if(servidor_premium_f){
                        valor = servidorManager.getServerF();
                    }else if(servidor_premium_w){
                        valor = servidorManager.getServerW();
                    }else{
                        // Java requires valor to be assigned on every path. The outer else means
                        // at least one flag is true, so an earlier branch always applies.
                        valor = false;
                    }
                    // If the group's flag is false, a premium-listed server looks like any
                    // standard server and shows its real name.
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

                        // tipo is "PELICULAS" and temporada and capitulo are empty, which tells
                        // the player this is a movie. The keys match those the episode server list
                        // sends.
                        Intent intent = new Intent(contex, ReproductorMovie.class);
                        intent.putExtra("url",s.getUrl());
                        intent.putExtra("id",s.getIdPelicula());
                        intent.putExtra("titulo",titulopelicula);
                        intent.putExtra("tipo","PELICULAS");
                        intent.putExtra("temporada","");
                        intent.putExtra("capitulo","");
                        intent.putExtra("servidor",s.getNombre());
                        intent.putExtra("imagen",objeto.getImagenBanner());
                        intent.putExtra("nombre",objeto.getTitulo2());
                        intent.putExtra("detalle",objeto.getDetalle());
                        intent.putExtra("tipo2",objeto.getAdicional());
                        // Needed because contex may not be an Activity, and starting from such a
                        // context without this flag throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contex.startActivity(intent);
                        // Closing the modal after the start call removes the server picker from
                        // behind the player.
                        modal.dismiss();

                    }
                });


            }catch (Exception ex){
                Log.e("error", "adaptadormod error:" + ex.toString());
            }

        }

        /**
         * Shows the premium marker, switches to the premium background, and pads the tag with two
         * spaces on each side, so "PREMIUM-D" becomes "  PREMIUM-D  ".
         */
        private void mostrarServidorPremium(String text) {
            txtpremium.setVisibility(View.VISIBLE);
            txtdetalle.setBackgroundResource(R.drawable.serverdisenopremium);
            txtdetalle.setText("  " + text + "  ");
        }

        /**
         * GONE removes the marker's space entirely. Both helpers set the marker, the background
         * and the text, so a recycled row never keeps the other row's look.
         */
        private void mostrarServidorEstandar(String text) {
            txtpremium.setVisibility(View.GONE);
            txtdetalle.setBackgroundResource(R.drawable.serverdiseno);
            txtdetalle.setText(text);
        }

    }
}
