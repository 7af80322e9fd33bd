/*
 * Lists episode servers with the same premium-group labelling as the other server lists. Instead
 * of starting playback, it hands the tapped server and the idioma given at construction to a
 * registered listener, then dismisses a dialog the caller supplied. The listener and the dialog
 * are set through their setters; both are optional and are checked at click time. GenerarMenu
 * labels each row at bind time and attaches that click handler.
 */
package com.welnora.allinuno.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class RServerSerie2 extends RecyclerView.Adapter<RServerSerie2.vistaDatos> {

    FirebaseFirestore db = FirebaseFirestore.getInstance();
    ArrayList<Servers> listaservers;
    Context contex;
    PeliculaOBJ serie;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    /**
     * This value is fixed for the adapter's lifetime and is sent back unchanged with every
     * selection, whichever row is tapped.
     */
    private String idioma;

    public RServerSerie2(PeliculaOBJ serie,ArrayList<Servers> listaservers, Context contex, Activity activity,String idioma){
        this.listaservers=listaservers;
        this.contex=contex;
        this.idioma= idioma;
        this.serie = serie;
    }

    /**
     * Receives the chosen server together with the adapter's idioma, so one listener can serve
     * lists built for different languages.
     */
    public interface ServerSelectionListener {
        void onServerSelected(Servers server,String idioma);
    }

    public ServerSelectionListener listener;
    private AlertDialog dialog;
    /**
     * The dialog is dismissed right after the listener is called, so the list closes once a server
     * is picked.
     */
    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setServerSelectionListener(RServerSerie2.ServerSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflated without a parent, so the root's layout_* attributes are not applied against the
        // list.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutserversserie,null,false);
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

   public  class  vistaDatos extends RecyclerView.ViewHolder{

        TextView txtdetalle;
        LinearLayout lyserver;

        public vistaDatos(@NonNull View itemView) {

            super(itemView);
            txtdetalle = itemView.findViewById(R.id.tdetallecapitulo);
            lyserver = itemView.findViewById(R.id.llitem);
        }

        /**
         * The whole body is in try, so any failure stops the labelling and the listener setup
         * silently.
         */
        public void GenerarMenu(final Servers s){

            try{

                // Obtener la lista de servidores premium desde el ServidorManager
                ServidorManager servidorManager = new ServidorManager(contex);
                // A manager is built on each bind, so rows reflect the name lists and flags at the
                // time they are bound.
                List<String> servidores_premium_d = servidorManager.getNameServerD();
                List<String> servidores_premium_v = servidorManager.getNameServerV();
                List<String> servidores_premium_f = servidorManager.getNameServerF();
                List<String> servidores_premium_w = servidorManager.getNameServerW();

                // Verificar si el nombre del servidor está en la lista de nombres de servidores premium
                boolean servidor_premium_d = servidores_premium_d.contains(s.getNombre());
                // Membership uses equals, which means an exact, case-sensitive match on the server
                // name.
                boolean servidor_premium_v = servidores_premium_v.contains(s.getNombre());
                boolean servidor_premium_f = servidores_premium_f.contains(s.getNombre());
                boolean servidor_premium_w = servidores_premium_w.contains(s.getNombre());

                if(!servidor_premium_d && !servidor_premium_v && !servidor_premium_f && !servidor_premium_w){
                    mostrarServidorEstandar(s.getNombre());
                }else{
                    // Obtener el valor del grupo premium al que pertenece el servidor
                    boolean valor;
                    // The first matching group in the order D, V, F, W decides which flag is read
                    // and which tag is shown.
                    if(servidor_premium_d){
                        valor = servidorManager.getServerD();
                    }else if(servidor_premium_v){
                        valor = servidorManager.getServerV();
                    }else if(servidor_premium_f){
                        valor = servidorManager.getServerF();
                    }else if(servidor_premium_w){
                        valor = servidorManager.getServerW();
                    }else{
                        // This only satisfies definite assignment, because the enclosing else
                        // means at least one group matched.
                        valor = false;
                    }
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
                        // Listed in a group whose flag is false, the server is shown under its own
                        // name like a standard one.
                        mostrarServidorEstandar(s.getNombre());
                    }
                }

                lyserver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener is read at tap time, so registering it after binding still
                        // works.
                        if (listener != null) {
                            listener.onServerSelected(s,idioma);
                        }
                        // The dialog closes only after the listener has run.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                });


            }catch (Exception ex){

            }

        }

        /**
         * Pads the tag with two spaces on each side and applies the premium background.
         */
        private void mostrarServidorPremium(String text) {
            txtdetalle.setBackgroundResource(R.drawable.serverdisenopremium);
            txtdetalle.setText("  " + text + "  ");
        }

        /**
         * Sets both the background and the text, so a recycled premium row does not keep its old
         * look.
         */
        private void mostrarServidorEstandar(String text) {
            txtdetalle.setBackgroundResource(R.drawable.serverdiseno);
            txtdetalle.setText(text);
        }

    }
}
