/*
 * Drives the football section from the FUTBOL entry to a match's detail. Three matches are
 * written: two in the Eliminatorias group and one in Copa America, one of them upcoming and two
 * already started. FutbolOnline forwards to Futbol. Futbol lists every match and each group once,
 * and its taps lead to DetallePartidoNuevo and to PartidosCategorias. The second test writes no
 * matches and expects FutbolOnline to stay open with a notice.
 */
package com.welnora.allinuno.futbol

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Futbol
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FutbolTest : FutbolJobTest() {

    @Test
    fun seccionFutbolListaPartidosYLigas() {
        // Starts in 5 hours, so this row carries no result.
        partido("p1", 5.0, "EQUIPO1" to "Peru", "EQUIPO2" to "Chile", "GRUPO" to "Copa America")
        // Started 3 hours ago and has goals, so its row is expected to read TERMINADO with the
        // score 2 and 1.
        partido("p2", -3.0, "EQUIPO1" to "Brasil", "EQUIPO2" to "Uruguay", "GRUPO" to "Eliminatorias",
            "GOLE1" to 2L, "GOLE2" to 1L)
        // Shares p2's group, which is why the league list ends up with two entries for three
        // matches.
        partido("p3", -30.0, "EQUIPO1" to "Bolivia", "GRUPO" to "Eliminatorias")

        // Menu's FUTBOL module opens FutbolOnline, which opens the section once there are matches.
        val online = abrir(FutbolOnline::class.java)
        val seccion = online.siguiente()
        assertEquals(Futbol::class.java.name, seccion.component!!.className)
        assertTrue(online.isFinishing)

        // Opens Futbol with the exact Intent that FutbolOnline built, so any extras it set carry
        // over.
        val futbol = abrir(Futbol::class.java, seccion)
        val partidos = futbol.findViewById<RecyclerView>(R.id.reciclerpartidos)!!
        // All three matches are listed, whether they are upcoming or already started.
        assertEquals(3, partidos.adapter!!.itemCount)
        assertTrue(textosVisibles(filaMostrada(partidos, 0)).containsAll(listOf("Peru", "Chile")))
        assertTrue(textosVisibles(filaMostrada(partidos, 1)).containsAll(listOf("Brasil", "Uruguay", "TERMINADO", "2", "1")))
        // The click listener sits on lyfases inside the row, not on the row itself.
        filaMostrada(partidos, 0).findViewById<View>(R.id.lyfases)!!.performClick()
        val detalle = futbol.siguiente()
        assertEquals(DetallePartidoNuevo::class.java.name, detalle.component!!.className)
        // The extra carries the document id, not a team name.
        assertEquals("p1", detalle.getStringExtra("id"))

        // The leagues are the matches' groups, each once; one opens its matches.
        val ligas = futbol.findViewById<RecyclerView>(R.id.reciclerfases)!!
        // Each group appears once: Copa America from p1, and Eliminatorias from both p2 and p3.
        assertEquals(2, ligas.adapter!!.itemCount)
        assertEquals("Copa America", textosVisibles(filaMostrada(ligas, 0))[0])
        // Unlike a match row, a league row is clicked as a whole.
        filaMostrada(ligas, 1).performClick()
        val grupo = futbol.siguiente()
        assertEquals(PartidosCategorias::class.java.name, grupo.component!!.className)
        assertEquals("Eliminatorias", grupo.getStringExtra("grupo"))

        val categoria = abrir(PartidosCategorias::class.java, grupo)
        // The action bar title is the "grupo" extra.
        assertEquals("Eliminatorias", categoria.supportActionBar!!.title)
        val lista = categoria.findViewById<RecyclerView>(R.id.recicler)!!
        // Only p2 and p3 belong to Eliminatorias.
        assertEquals(2, lista.adapter!!.itemCount)
        // The two rows' texts are merged, so the check does not depend on row order.
        val equipos = (0..1).flatMap { textosVisibles(filaMostrada(lista, it)) }
        assertTrue(equipos.containsAll(listOf("Brasil", "Bolivia")) && "Peru" !in equipos)
        filaMostrada(lista, 0).findViewById<View>(R.id.lyfases)!!.performClick()
        assertEquals(DetallePartidoNuevo::class.java.name, categoria.siguiente().component!!.className)
    }

    @Test
    fun sinPartidosFutbolOnlineLoDiceYSeQueda() {
        // No match is written, so FutbolOnline has nothing to forward to.
        val online = abrir(FutbolOnline::class.java)
        assertEquals("No hay partidos disponibles", texto(online, R.id.textView24))
        // Reads the shadow directly so that the absence of a started screen can be asserted as
        // null.
        assertNull(shadowOf(online).nextStartedActivity)
    }
}
