/*
 * Tests the hub's coming-soon and search tabs against Firestore documents written by escribir.
 * Each test opens PELICULAS through tab(), which clicks one child of the bottom bar and waits. It
 * then reads rows from the tab's list or grid and checks texts, visibility, the Intents that
 * clicks start, and the fields written back to Firestore.
 */
package com.welnora.allinuno.cinema.browse

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.PELICULAS
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class ProximamenteTest : CineJobTest() {

    /** The hub with its bottom bar's tab [tab] open. */
    private fun tab(tab: Int): PELICULAS {
        val hub = abrir(PELICULAS::class.java)
        // The argument is a child index of nav_view. The tests use 2 for coming soon and 1 for
        // search. idle() lets the tab bind its list before the hub is returned.
        hub.findViewById<ViewGroup>(R.id.nav_view)!!.getChildAt(tab).performClick()
        idle()
        return hub
    }

    @Test
    fun comingSoonListsByReleaseDateWithLikesAndOpensWhatIsOut() {
        // x2, written with haceDias(-5), is listed before x1, written with haceDias(-10), which
        // sets the order checked below.
        escribir("PROXIMAMENTE", "x1", "NOMBRE" to "Serie B", "TIPO" to "SERIE", "FECHA" to haceDias(-10), "ESTADO" to "PROXIMO")
        escribir("PROXIMAMENTE", "x2", "NOMBRE" to "Pelicula A", "TIPO" to "PELICULA", "FECHA" to haceDias(-5), "ESTADO" to "DISPONIBLE",
            "ID" to "p9", "LIKES" to 3L, "NOLIKES" to 1L)
        val hub = tab(2)
        val lista = hub.findViewById<RecyclerView>(R.id.recicler)!!
        assertEquals(listOf("Pelicula A", "Serie B"), textos(lista, R.id.title))

        val disponible = fila(lista, 0)
        // Only the DISPONIBLE row shows txtver. The click opens PeliculaDetalle with the row's ID
        // field (p9) as the id extra, not the document id x2.
        assertEquals(View.VISIBLE, disponible.findViewById<View>(R.id.txtver)!!.visibility)
        disponible.findViewById<View>(R.id.txtver)!!.performClick()
        iniciada()!!.let { assertEquals("PeliculaDetalle:p9", it.component!!.shortClassName.substringAfterLast('.') + ":" + it.getStringExtra("id")) }
        val proxima = fila(lista, 1)
        assertEquals(View.GONE, proxima.findViewById<View>(R.id.txtver)!!.visibility)
        // The expected text applies the pattern dd/MM/yyyy in the default locale to the same
        // haceDias(-10) value that was stored.
        val fecha = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(haceDias(-10).toDate())
        assertEquals(fecha, texto(proxima, R.id.testrenofecha))

        val like = disponible.findViewById<TextView>(R.id.tlike)!!
        // Likes toggle: the first click raises LIKES from 3 to 4 in both the label and the
        // document, and the second click brings both back to 3.
        like.performClick()
        idle()
        assertEquals("4", like.text.toString())
        assertEquals(4L, leer("PROXIMAMENTE", "x2").getLong("LIKES"))
        like.performClick()
        idle()
        assertEquals("3", like.text.toString())
        assertEquals(3L, leer("PROXIMAMENTE", "x2").getLong("LIKES"))

        // The tserie filter keeps only TIPO SERIE rows in the same RecyclerView.
        clic(hub, R.id.tserie)
        assertEquals(listOf("Serie B"), textos(lista, R.id.title))
    }

    @Test
    fun searchTabFindsTitlesOfTheChosenSectionByTheStartOfTheName() {
        escribir("PELICULAS", "p1", "NOMBRE" to "Matrix", "CATEGORIA" to "ACCION")
        escribir("PELICULAS", "p2", "NOMBRE" to "Mad Max", "CATEGORIA" to "ACCION")
        escribir("PELICULAS", "p3", "NOMBRE" to "Amelie", "CATEGORIA" to "COMEDIA")
        escribir("SERIES", "s1", "NOMBRE" to "Mad Men", "CATEGORIA" to "DRAMA")
        val hub = tab(1)
        val grid = hub.findViewById<GridView>(R.id.grid)!!
        // The prefix "Ma" matches Matrix and Mad Max but not Amelie, and it searches the movies
        // section only. The expected order p2, p1 follows the names, since "Mad Max" sorts before
        // "Matrix".
        hub.findViewById<TextInputLayout>(R.id.textnomb)!!.editText!!.setText("Ma")
        idle()
        assertEquals(listOf("PeliculaDetalle:p2", "PeliculaDetalle:p1"), abre(grid, R.id.lycatalago))
        // With the same text still typed, switching to series reruns the search on SERIES, so only
        // Mad Men (s1) is found.
        clic(hub, R.id.topcionseries)
        assertEquals(listOf("SerieDetalle:s1"), abre(grid, R.id.lycatalago))
        hub.findViewById<TextInputLayout>(R.id.textnomb)!!.editText!!.setText("Zz")
        idle()
        // When nothing matches, the grid gives way to the waiting layout with its message.
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.lyespere)!!.visibility)
        assertEquals("Sin resultados", texto(hub, R.id.tesperomensaje))
    }
}
