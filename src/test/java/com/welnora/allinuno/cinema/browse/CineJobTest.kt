/*
 * Adds the probes that the cinema browsing tests share on top of JobTest: reading every row of a
 * RecyclerView, the laid-out widths of a row list, what each grid cell opens, and firing a
 * pull-to-refresh without a gesture.
 */
package com.welnora.allinuno.cinema.browse

import android.app.Activity
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnora.allinuno.JobTest

/** Base of the cinema browsing tests: what a row or grid shows and opens, and the pull-to-refresh. */
abstract class CineJobTest : JobTest() {

    /** The text of view id in each row of a RecyclerView. */
    fun textos(recicler: RecyclerView, id: Int) = (0 until recicler.adapter!!.itemCount).map { texto(fila(recicler, it), id) }

    /** The width in dp of each row that the laid-out RecyclerView [id] shows. */
    fun anchos(pantalla: Activity, id: Int): List<Int> {
        // Frames run first, so the list has laid out the rows it shows; only those children are
        // measured.
        dibujar()
        val lista = pantalla.findViewById<RecyclerView>(id)!!
        return (0 until lista.childCount).map { anchoDp(lista.getChildAt(it)) }
    }

    /** What each cell of a grid opens, "Screen:id", read by tapping the cell's view [toque]. */
    fun abre(grid: GridView, toque: Int) = (0 until grid.adapter.count).map {
        celda(grid, it).findViewById<View>(toque)!!.performClick()
        // For example, a started .cinema.NovelaDetalle with id n2 gives "NovelaDetalle:n2"; a tap
        // that starts nothing fails the !!.
        iniciada()!!.let { i -> i.component!!.shortClassName.substringAfterLast('.') + ":" + i.getStringExtra("id") }
    }

    /** A pull-to-refresh: runs the layout's refresh listener. */
    fun refrescar(swipe: SwipeRefreshLayout) {
        // The listener is a private field, so it is read by reflection and onRefresh is called on
        // it directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
