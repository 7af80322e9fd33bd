/*
 * Lists Servers by name and, when a row is tapped, reports the chosen server to a registered
 * listener and closes a dialog the caller supplied. The adapter starts nothing itself; the caller
 * wires the result through setServerSelectionListener and setDialog. Both may be left unset,
 * because each is null-checked at click time. Binding runs from onBindViewHolder into the holder's
 * GenerarMenu, which sets the label and the click handler.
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

import com.welnora.allinuno.Clases.Servers;
import com.welnora.allinuno.R;

import java.util.ArrayList;

public class RServerFutbol extends RecyclerView.Adapter<RServerFutbol.vistaDatos> {

    ArrayList<Servers> listaservers;
    Context contex;
    String seccion;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * This is the dialog that shows this list. It is closed after a selection so the picker
     * disappears once a server is chosen.
     */
    private AlertDialog dialog;

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public RServerFutbol(ArrayList<Servers> listaservers,Context contex,Activity activity){
        this.listaservers=listaservers;
        this.contex=contex;
        this.seccion= seccion;
    }

    /**
     * Callback through which the chosen server leaves the adapter. It is called once per tap,
     * before the dialog is dismissed.
     */
    public interface ServerSelectionListener {
        void onServerSelected(Servers server);
    }

    public ServerSelectionListener listener;

    public void setServerSelectionListener(ServerSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes are not applied relative to
        // the list.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutserversserie,null,false);
        return new vistaDatos(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, final int position) {
        // The position indexes the list directly, so the list must be kept in step with notify
        // calls.
        holder.GenerarMenu(listaservers.get(position));
    }


    @Override
    public int getItemCount() {
        return this.listaservers.size();
    }

    public class vistaDatos extends RecyclerView.ViewHolder{

        TextView txtdetalle;
        LinearLayout lyserver;

        public vistaDatos(@NonNull View itemView) {

            super(itemView);
            txtdetalle=itemView.findViewById(R.id.tdetallecapitulo);
            this.lyserver=itemView.findViewById(R.id.llitem);
        }

        /**
         * Everything is wrapped in try, so a failure such as a null view or a null name leaves the
         * row without a click handler and raises no error.
         */
        public void GenerarMenu(final Servers s){

            try{

                txtdetalle.setText(s.getNombre());

                lyserver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, not when the row is bound, so
                        // registering it after the rows are built still works.
                        if (listener != null) {
                            listener.onServerSelected(s);
                        }
                        // The dialog is dismissed after the listener runs, so the listener sees
                        // the selection while the dialog is still open.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

            }catch (Exception ex){

            }

        }

    }
}
