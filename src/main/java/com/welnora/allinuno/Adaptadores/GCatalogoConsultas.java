/*
 * Gives the catalogue grid its own type but adds nothing: the constructor passes context, list and
 * activity straight to GConsultaTodo, which does all the work.
 */
package com.welnora.allinuno.Adaptadores;

import android.app.Activity;
import android.content.Context;

import com.welnora.allinuno.Clases.PeliculaOBJ;

import java.util.ArrayList;

/**
 * The catalogue grid of SerieCatalogo and UltimasPeliculas: GConsultaTodo's cells, taps by tipo
 * and appending refillItems.
 */
public class GCatalogoConsultas extends GConsultaTodo {

    public GCatalogoConsultas(Context context, ArrayList<PeliculaOBJ> listas, Activity activity) {
        super(context, listas, activity);
    }
}
