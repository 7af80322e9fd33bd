package com.welnora.allinuno

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Pantallas que abre un enlace compartido, por el valor de su parametro "activity". */
private val PANTALLAS = mapOf(
    "detallepelicula" to "com.welnora.allinuno.cinema.PeliculaDetalle",
    "detalleserie" to "com.welnora.allinuno.cinema.SerieDetalle",
    "detalleanime" to "com.welnora.allinuno.cinema.AnimeDetalle",
    "detallenovela" to "com.welnora.allinuno.cinema.NovelaDetalle",
    "detallepartido" to "com.welnora.allinuno.futbol.DetallePartidoNuevo",
    "radio" to "com.welnora.allinuno.radio.DetalleRadio"
)

/**
 * Arma un enlace que esta misma app abre (DinamicLinks) con la consulta dada, por ejemplo
 * "activity=detallepelicula&origen=externo&id=12", y lo comparte con la hoja del sistema.
 */
fun generarlinks(consulta: String, titulo: String?, detalle: String?, imagen: String?, context: Context?, activity: Activity?) {
    // The query is appended exactly as given, with no encoding, so callers must pass values that
    // are already URL-safe.
    val link = "allinuno://abrir?$consulta"
    // listOfNotNull drops a null titulo or detalle, so the text is title, detail and link on
    // separate lines, or just the lines that are present.
    val texto = listOfNotNull(titulo, detalle, link).joinToString("\n")
    val enviar = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, titulo)
        .putExtra(Intent.EXTRA_TEXT, texto)
    val chooser = Intent.createChooser(enviar, titulo)
    // When no activity is given, context must be non-null. NEW_TASK is needed for a context that
    // is not an activity to start the chooser.
    if (activity != null) {
        activity.startActivity(chooser)
    } else {
        context!!.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Abre un enlace de generarlinks: inicia la pantalla que nombra "activity" con los extras id y origen. */
class DinamicLinks : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri: Uri? = intent.data
        // An unknown or missing activity parameter, or an intent with no data URI, gives null, and
        // no screen is started.
        val pantalla = PANTALLAS[uri?.getQueryParameter("activity")]
        if (pantalla != null) {
            startActivity(Intent().setClassName(this, pantalla)
                .putExtra("id", uri!!.getQueryParameter("id"))
                .putExtra("origen", uri.getQueryParameter("origen")))
        }
        // finish runs in every case, so this activity never stays on the back stack.
        finish()
    }
}
