/*
 * Tests PeliculaDetalle's display, its favourite button and its Play button. pelicula() writes p1
 * with a Voe server that points at the base class's host page. Play starts VideoPlayer with the
 * resolved stream when voe() is on, and shows ModalServers otherwise. The last test loads the
 * movie from a JSON API answer instead of Firestore.
 */
package com.welnora.allinuno.cinema.detail

import android.view.View
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ModalServers
import com.welnora.allinuno.cinema.PeliculaDetalle
import com.welnora.allinuno.cinema.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PeliculaDetalleTest : DetalleTest() {

    /**
     * Map `+` lets campos replace the default fields, since later keys win.
     */
    private fun pelicula(vararg campos: Pair<String, Any>) = escribir(mapOf(
        "NOMBRE" to "Coco", "DETALLE" to "Un viaje", "IMG" to "p.png", "IMAGEN" to "b.png", "FECHAR" to "2017",
        "CATEGORIA" to "Animacion", "SERVIDORES" to mapOf("Voe" to voe)) + campos, "PELICULAS", "p1")

    @Test
    fun peliculaDetalleShowsTheMovieAndSavesItAsFavourite() {
        // two ratings of 4.0 and 3.5: the sum is a decimal number
        pelicula("CALIFICACION" to 7.5, "NCALIFICACION" to 2L, "VISTAS" to 1500L)
        val a = abrir(PeliculaDetalle::class.java, "p1")
        assertEquals("Coco", texto(a, R.id.tnombremovie))
        // The average is 7.5 / 2 = 3.75, shown with two decimals. VISTAS 1500 is shown as "1.50K".
        assertEquals("3.75", texto(a, R.id.tseriecalificacion))
        assertEquals("1.50K", texto(a, R.id.tserievistas))
        // ilat is visible because there are SERVIDORES, which form the LATINO group. icas is
        // hidden because no other group is given.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ilat)!!.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.icas)!!.visibility)

        a.findViewById<View>(R.id.txtfavorito)!!.performClick()
        assertEquals("GUARDADO", texto(a, R.id.txtfavorito))
        val guardadas = favoritos("lista_favoritos")
        assertTrue(guardadas, guardadas.contains("\"id\":\"p1\""))
        // Reopening the screen reads the saved favourite back from prefs, so the label stays
        // GUARDADO.
        assertEquals("GUARDADO", texto(abrir(PeliculaDetalle::class.java, "p1"), R.id.txtfavorito))
    }

    @Test
    fun ratingWithoutVotesShowsNoAverage() {
        pelicula("CALIFICACION" to 4.0, "NCALIFICACION" to 0L)
        // With zero votes the average text is empty, so CALIFICACION is not divided by 0.
        assertEquals("", texto(abrir(PeliculaDetalle::class.java, "p1"), R.id.tseriecalificacion))
    }

    @Test
    fun playOpensTheVideoPlayerWithTheResolvedStream() {
        voe()
        pelicula()
        val a = abrir(PeliculaDetalle::class.java, "p1")
        a.findViewById<View>(R.id.extended_fab)!!.performClick()
        var intent = iniciada()
        // The player Intent can be started after the click returns, so the test polls until it
        // appears.
        esperar { intent = intent ?: iniciada(); intent != null }
        assertEquals(VideoPlayer::class.java.name, intent!!.component!!.className)
        assertEquals(stream, intent!!.getStringExtra("url"))
        // The SERVIDORES group is sent to the player as LATINO.
        assertEquals("LATINO", intent!!.getStringExtra("idioma"))
        assertEquals("Voe", intent!!.getStringExtra("servidor"))
        assertEquals("p1", intent!!.getStringExtra("id"))
        assertEquals("PELICULAS", intent!!.getStringExtra("tipo"))
        assertEquals("Coco", intent!!.getStringExtra("nombre"))
    }

    @Test
    fun playWithoutAStreamShowsTheServers() {
        // voe() is not called, so the Voe host stays off. No stream resolves and the server sheet
        // is shown instead.
        pelicula()
        val a = abrir(PeliculaDetalle::class.java, "p1")
        a.findViewById<View>(R.id.extended_fab)!!.performClick()
        esperar { a.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") is ModalServers }
    }

    @Test
    fun apiModeReadsTheMovieFromTheApi() {
        // The rating fields come as strings: "9" / "2" gives 4.50.
        api("""{"peliculas": [{"id": "a1", "nombre": "Up", "detalle": "Globos", "img": "p",
            "imagen": "b", "imagen2": "b2", "fecha": "2009", "categoria": "Animacion", "categorias": ["Familia"],
            "servidores": {"Voe": "$voe"}, "calificacion": "9", "ncalificacion": "2", "vistas": "12"}]}""", "ORIGENDETALLEP")
        val a = abrir(PeliculaDetalle::class.java, "a1")
        esperar { texto(a, R.id.tnombremovie) == "Up" }
        assertEquals("4.50", texto(a, R.id.tseriecalificacion))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ilat)!!.visibility)
    }
}
