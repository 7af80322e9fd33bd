package com.welnora.allinuno.tv

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.hub.HubTest
import org.junit.Assert.assertEquals

/** Base of the TV and games tests: opens a module from Menu, and lays out lists to read their rows. */
abstract class TvTest : HubTest() {

    /** Starts the app, taps the module and opens the screen that the tap started. */
    fun <A : Activity> desdeMenu(nombre: String, categoria: String, clase: Class<A>): A {
        modulo(nombre.lowercase(), nombre, categoria)
        fila(abrirMenu().get(), nombre).performClick()
        val intent = iniciada()
        assertEquals(clase.name, intent.component!!.className)
        return abrir(clase, intent)
    }

    fun filas(actividad: Activity, lista: Int, alto: Int = 1200): List<View> {
        val recicler = actividad.findViewById<RecyclerView>(lista)!!
        recicler.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(alto, View.MeasureSpec.EXACTLY))
        recicler.layout(0, 0, 4000, alto)
        return (0 until recicler.childCount).map { recicler.getChildAt(it) }
    }

    fun textos(actividad: Activity, lista: Int, texto: Int, alto: Int = 1200) =
        filas(actividad, lista, alto).map { it.findViewById<TextView>(texto)!!.text.toString() }
}
