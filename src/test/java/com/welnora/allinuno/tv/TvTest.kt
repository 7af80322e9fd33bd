/*
 * Base for the TV and games tests. desdeMenu registers a module, taps its row in Menu and opens
 * the activity that tap started, failing unless that activity is clase. filas and textos read a
 * RecyclerView's rows, passing on alto, which is 1200 unless given.
 */
package com.welnora.allinuno.tv

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.hub.HubTest
import org.junit.Assert.assertEquals

/** Base of the TV and games tests: opens a module from Menu, and lays out lists to read their rows. */
abstract class TvTest : HubTest() {

    /** Starts the app, taps the module and opens the screen that the tap started. */
    fun <A : Activity> desdeMenu(nombre: String, categoria: String, clase: Class<A>): A {
        // For example, "Juegos" gives the id juegos.
        modulo(nombre.lowercase(), nombre, categoria)
        fila(abrirMenu().get(), nombre).performClick()
        val intent = iniciada()!!
        assertEquals(clase.name, intent.component!!.className)
        return abrir(clase, intent)
    }

    fun filas(actividad: Activity, lista: Int, alto: Int = 1200): List<View> = filas(actividad.findViewById<RecyclerView>(lista)!!, 4000, alto)

    fun textos(actividad: Activity, lista: Int, campo: Int, alto: Int = 1200) = filas(actividad, lista, alto).map { texto(it, campo) }
}
