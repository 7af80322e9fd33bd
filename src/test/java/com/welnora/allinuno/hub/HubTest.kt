/*
 * Writes MODULOS documents, starts Menu the way the launcher does, and reads the module rows back.
 * Each module row shows NOMBRE in tnombre, and its clickable area is litem. volver brings Menu
 * back to the foreground so that it reloads its list before the rows are read.
 */
package com.welnora.allinuno.hub

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.Menu
import com.welnora.allinuno.R
import org.robolectric.android.controller.ActivityController

/** Base of the hub tests: MODULOS documents, Menu's start, and the module rows it shows. */
abstract class HubTest : JobTest() {

    /**
     * DETALLE is made from the name, so "Cine" gives "de Cine". estado goes into ESTADO11, and
     * MenuTest and AjustesTest expect modules where it is false to stay hidden.
     */
    fun modulo(id: String, nombre: String, categoria: String, url: String = "", estado: Boolean = true) =
        escribir("MODULOS", id, "NOMBRE" to nombre, "DETALLE" to "de $nombre", "IMAGEN" to "",
            "CATEGORIA" to categoria, "URL" to url, "ESTADO11" to estado)

    /** Starts the app at the manifest's launcher, as the device does. */
    fun abrirMenu(): ActivityController<Menu> =
        controlador(Menu::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * A pause followed by a resume runs whatever Menu does on resume, and idle then runs the
     * pending work so the list is current.
     */
    fun volver(menu: ActivityController<Menu>) {
        menu.pause().resume()
        idle()
    }

    /** The rows of the RecyclerView R.id.recicler (Menu's modules, Update's chat), laid out. */
    fun filas(pantalla: Activity): List<View> = filas(pantalla.findViewById<RecyclerView>(R.id.recicler)!!, alto = 5000)

    /** The module names that Menu shows, sorted. */
    fun modulos(menu: Activity) = filas(menu).map { texto(it, R.id.tnombre) }.sorted()

    /** The clickable part of the module row named nombre. */
    fun fila(menu: Activity, nombre: String): View =
        filas(menu).first { it.findViewById<TextView>(R.id.tnombre)!!.text == nombre }.findViewById<View>(R.id.litem)!!
}
