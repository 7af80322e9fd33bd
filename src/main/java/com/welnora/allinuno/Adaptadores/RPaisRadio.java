/*
 * Fills one RecyclerView row per RadioObj with the country's name, and reports taps by name to an
 * OnCountrySelectedListener that is set after construction.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnora.allinuno.Clases.RadioObj;
import com.welnora.allinuno.R;
import com.welnora.allinuno.radio.OnCountrySelectedListener;

import java.util.ArrayList;

/**
 * Horizontal row of the radio countries (RADIOPAISES); a tap hands the country's name to the
 * listener.
 */
public class RPaisRadio extends RecyclerView.Adapter<RPaisRadio.vistaDatos> {
    ArrayList<RadioObj> datos;
    Context contex;
    Activity activity;
    /**
     * Null until setListener is called, so earlier taps do nothing. The click reads this field at
     * tap time, so a later setListener also covers rows already bound.
     */
    OnCountrySelectedListener listener;

    public RPaisRadio(ArrayList<RadioObj> datos, Context contex, Activity activity) {
        this.datos = datos;
        this.contex = contex;
        this.activity = activity;
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public vistaDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutpaisradio, parent, false);
        return new vistaDatos(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull vistaDatos holder, int position) {
        RadioObj pais = datos.get(position);
        holder.categoria.setText(pais.getNombre());
        // The lambda captures this row's RadioObj at bind time. Rebinding a recycled holder
        // replaces the listener, so a tap always reports the row's current country.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCountrySelected(pais.getNombre());
        });
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    public static class vistaDatos extends RecyclerView.ViewHolder {
        TextView categoria;

        public vistaDatos(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder instead of on every bind.
            categoria = itemView.findViewById(R.id.txtcategoria);
        }
    }
}
