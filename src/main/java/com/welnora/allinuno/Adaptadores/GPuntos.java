/*
 * Lists point transactions, binding each Puntos entry to a row. The row shows its type,
 * observation and detail on one line, the total with a plus sign in front, the transaction id and
 * the date. Rows are recycled in the usual adapter way, and more entries are appended through
 * refillItems. Any error while binding is written to the log under the PERFIL tag.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnora.allinuno.Clases.Puntos;
import com.welnora.allinuno.R;

import java.util.ArrayList;

public class GPuntos extends BaseAdapter {
    private int limite = 50;
    private Context context;
    private ArrayList<Puntos> lista;
    private Activity activity;
    public GPuntos(Context context, ArrayList<Puntos>listas, Activity activity){
        this.context=context;
        this.lista=listas;
        this.activity=activity;
    }

    /**
     * Appends to the list the adapter shares with its caller and redraws; existing entries stay in
     * place.
     */
    public void refillItems(ArrayList<Puntos> lista1) {
        lista.addAll(lista1);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflater obtained on the first getView call and kept for later rows.
     */
    private LayoutInflater inflater;

    @Override
    public View getView(int posicion, View vistas, ViewGroup parent) {

        try {
            if (inflater==null){
                inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Reuses a recycled row's layout and inflates itempunto only when no view is offered.
            if (vistas==null){
                vistas=inflater.inflate(R.layout.itempunto,null);
            }

            Puntos objeto=lista.get(posicion);
            TextView txtDETALLE=vistas.findViewById(R.id.tdetallepunto);
            TextView txtPUNTOSTOTALES=vistas.findViewById(R.id.tpunto);
            TextView txtIDENTIFICADOR=vistas.findViewById(R.id.idpuntos);
            TextView txtFecha=vistas.findViewById(R.id.tfechapuntos);

            // Joins three fields into one line; for example, type "Bono", observation "Diario" and
            // detail "Login" give "Bono, Diario - Login".
            txtDETALLE.setText(objeto.getTipo()+", "+objeto.getObservacion()+" - "+objeto.getDetalle());
            // The total is always shown with a leading plus sign, so 25 becomes "+25".
            txtPUNTOSTOTALES.setText("+"+objeto.getTotal());
            txtIDENTIFICADOR.setText("ID de la transacci\u00f3n: "+objeto.getId());
            txtFecha.setText(objeto.getFecha());

        }catch (Exception e){ Log.e("PERFIL", e.toString());}

        return vistas;
    }//fin del getView
}
