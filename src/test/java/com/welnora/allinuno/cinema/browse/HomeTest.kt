/*
 * Tests the cinema home screen fed two ways: from Firestore documents, and from the JSON of an
 * ApiServer selected through prefs. Each test opens PELICULAS, reads rows through the fila
 * extension, taps cards and compares the intents started. It also checks how rows page and
 * refresh. The API path is awaited with esperar, because its answer arrives over HTTP on another
 * thread.
 */
package com.welnora.allinuno.cinema.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.welnora.allinuno.Adaptadores.RPeliculasInicio
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.AnimeCatalogo
import com.welnora.allinuno.cinema.NovelaCatalogo
import com.welnora.allinuno.cinema.PELICULAS
import com.welnora.allinuno.cinema.PeliculaDetalle
import com.welnora.allinuno.cinema.SerieCatalogo
import com.welnora.allinuno.cinema.SerieDetalle
import com.welnora.allinuno.cinema.UltimasPeliculas
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class HomeTest : CineJobTest() {

    /**
     * The current year as text; in these tests only a movie whose year field equals it appears as
     * a premiere.
     */
    private val anio = Calendar.getInstance().get(Calendar.YEAR).toString()

    /**
     * Looks up a row by id on the home screen; the !! fails if the id is absent.
     */
    private fun PELICULAS.fila(id: Int) = findViewById<RecyclerView>(id)!!

    @Test
    fun homeShowsTheRowsFromFirestoreAndOpensWhatIsTapped() {
        // Writes p1 to p6 with FECHA 9 down to 4 days back, so p6 is newest. Only p2 has this
        // year's FECHAR, and VISTAS run from 10 to 60.
        for (i in 1..6) {
            escribir("PELICULAS", "p$i", "NOMBRE" to "Pelicula $i", "IMG" to "img$i", "FECHA" to haceDias(10 - i),
                "FECHAR" to if (i == 2) anio else "2001", "VISTAS" to i * 10L, "CATEGORIA" to "ACCION")
        }
        escribir("SERIES", "s1", "NOMBRE" to "Serie 1", "FECHA" to haceDias(3), "VISTAS" to 5L, "ESTADOSERIE" to "E")
        escribir("SERIES", "s2", "NOMBRE" to "Serie 2", "FECHA" to haceDias(2), "VISTAS" to 50L, "NUEVATEMPORADA" to "S")
        escribir("ANIME", "a1", "NOMBRE" to "Anime 1", "FECHA" to haceDias(1))
        escribir("NOVELAS", "n1", "NOMBRE" to "Novela 1", "FECHA" to haceDias(1))
        escribir("SLIDEPELICULA", "d1", "IMAGEN" to "slide", "ID" to "s2", "TIPO" to "SERIE", "NOMBRE" to "Serie 2", "FECHA" to haceDias(1))
        escribir("CAPITULOSNUEVOS", "c1", "CAPITULO" to "CAPITULO 3", "TIPO" to "SERIE", "IDPELICULA" to "s1", "FECHA" to haceDias(1))
        // titulo2 is the text the recently watched row shows.
        val visto = PeliculaOBJ().apply { id = "p3"; titulo2 = "Pelicula 3 visto"; tipo = "PELICULAS"; adicional = "PELICULA" }
        prefs("RECIENTES", "lista_recientes" to Gson().toJson(listOf(visto)))

        val hub = abrir(PELICULAS::class.java)

        val peliculas = hub.fila(R.id.reciclerrecientes)
        // The first page holds p6 down to p2: four from 2001, then p2 with this year's FECHAR. p1
        // isn't loaded yet.
        assertEquals(listOf("2001", "2001", "2001", "2001", anio), textos(peliculas, R.id.tfechar))
        fila(peliculas, 0).findViewById<View>(R.id.llitem)!!.performClick()
        iniciada()!!.let { assertEquals(PeliculaDetalle::class.java.name, it.component!!.className); assertEquals("p6", it.getStringExtra("id")) }
        assertEquals(2, hub.fila(R.id.reciclerseriesrecientes).adapter!!.itemCount)
        assertEquals(1, hub.fila(R.id.recicleranimes).adapter!!.itemCount)
        assertEquals(1, hub.fila(R.id.reciclernovela).adapter!!.itemCount)
        // Only Serie 1 shows in rfavorito, and only CAPITULO 3 shows in the new-episodes row.
        assertEquals(listOf("Serie 1"), textos(hub.fila(R.id.rfavorito), R.id.title))
        assertEquals(listOf("CAPITULO 3"), textos(hub.fila(R.id.reciclercapitulosnuevos), R.id.title))
        // Series ordered by VISTAS: Serie 2 (50) before Serie 1 (5).
        assertEquals(listOf("Serie 2", "Serie 1"), textos(hub.fila(R.id.reciclerpopular), R.id.tnombrepelicula))
        // Pelicula 6 has the most VISTAS, 60.
        assertEquals("Pelicula 6", textos(hub.fila(R.id.reciclerpvistas), R.id.tnombrepelicula)[0])
        // Only p2's FECHAR matches anio.
        assertEquals(listOf("Pelicula 2"), textos(hub.fila(R.id.reciclerestrenos), R.id.tnombrepelicula))
        assertEquals(listOf("Pelicula 3 visto"), textos(hub.fila(R.id.rrecienvisto), R.id.title))
        // With one entry in RECIENTES, linercontinuar is visible.
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.linercontinuar)!!.visibility)
        // The rows' adapters inflate their cards without a parent: each card keeps its layout's width.
        assertEquals(listOf(120, 140, 140, 130, 130, 130), listOf(R.id.reciclerestrenos, R.id.reciclerpopular, R.id.reciclerpvistas,
            R.id.reciclercapitulosnuevos, R.id.rfavorito, R.id.rrecienvisto).map { anchos(hub, it).distinct().single() })

        val slider = hub.findViewById<ViewPager2>(R.id.viewpager)!!
        // The ViewPager2's child 0 is its inner RecyclerView. Slide d1 points to SERIE s2, so its
        // image opens SerieDetalle with id s2.
        fila(slider.getChildAt(0) as RecyclerView, 0).findViewById<View>(R.id.imagenround)!!.performClick()
        iniciada()!!.let { assertEquals(SerieDetalle::class.java.name, it.component!!.className); assertEquals("s2", it.getStringExtra("id")) }

        for ((titulo, catalogo) in listOf(R.id.titulopelicula to UltimasPeliculas::class.java, R.id.tituloserie to SerieCatalogo::class.java,
                R.id.tituloanime to AnimeCatalogo::class.java, R.id.titulonovela to NovelaCatalogo::class.java)) {
            // Each section title opens its own catalogue screen.
            hub.findViewById<View>(titulo)!!.performClick()
            assertEquals(catalogo.name, iniciada()!!.component!!.className)
        }

        // The row pages by 5: reaching its end asks Firestore for the next page.
        peliculas.scrollToPosition(4)
        idle()
        // Position 4 is the last of the first five. Reaching it adds p1, giving all 6.
        assertEquals(6, peliculas.adapter!!.itemCount)
    }

    @Test
    fun newEpisodeWithoutTypeOpensNothing() {
        escribir("CAPITULOSNUEVOS", "c1", "CAPITULO" to "CAPITULO 3", "IDPELICULA" to "s1", "FECHA" to haceDias(1))
        val hub = abrir(PELICULAS::class.java)
        // c1 has no TIPO, so tapping lyfases starts no screen and iniciada gives null.
        fila(hub.fila(R.id.reciclercapitulosnuevos), 0).findViewById<View>(R.id.lyfases)!!.performClick()
        assertEquals(null, iniciada())
    }

    /**
     * Builds the JSON field "tabla":[...] with n entries. Entry i has id tabla+i, name "tabla i",
     * vistas i and a registro day of i padded to two digits, and extra(i) appends more fields
     * inside its object.
     */
    private fun titulos(tabla: String, n: Int, extra: (Int) -> String = { "" }) = (1..n).joinToString(",", "\"$tabla\":[", "]") {
        """{"id":"$tabla$it","nombre":"$tabla $it","img":"i$it","fecha":"2001","registro":"2024-01-${"%02d".format(it)}","vistas":$it${extra(it)}}"""
    }

    private fun abrirConApi(): PELICULAS {
        // peliculas7 gets this year as fecha and the TERROR category. ORIGENPELICULAS is set to
        // API, so the home reads from the server.
        api("{" + listOf(
            titulos("peliculas", 25) { if (it == 7) ""","fecha":"$anio","categorias":["TERROR"]""" else "" },
            titulos("series", 3), titulos("anime", 2), titulos("novelas", 1)).joinToString(",") + "}", "ORIGENPELICULAS")
        val hub = abrir(PELICULAS::class.java)
        // Waits for the first API page, which holds 10 of the 25 movies.
        esperar { hub.fila(R.id.reciclerrecientes).adapter!!.itemCount == 10 }
        return hub
    }

    @Test
    fun homeShowsTheRowsFromTheApi() {
        val hub = abrirConApi()
        val peliculas = hub.fila(R.id.reciclerrecientes)
        fila(peliculas, 0).findViewById<View>(R.id.llitem)!!.performClick()
        // peliculas25 comes first, since it has the latest registro.
        assertEquals("peliculas25", iniciada()!!.getStringExtra("id"))
        assertEquals(3, hub.fila(R.id.reciclerseriesrecientes).adapter!!.itemCount)
        assertEquals(2, hub.fila(R.id.recicleranimes).adapter!!.itemCount)
        assertEquals(1, hub.fila(R.id.reciclernovela).adapter!!.itemCount)
        // Only peliculas7 has this year as its fecha.
        assertEquals(listOf("$anio"), textos(hub.fila(R.id.reciclerestrenos), R.id.tfechar))
        // Series ordered by vistas, 3 down to 1.
        assertEquals(listOf("series 3", "series 2", "series 1"), textos(hub.fila(R.id.reciclerpopular), R.id.tnombrepelicula))
        assertEquals("peliculas 25", textos(hub.fila(R.id.reciclerpvistas), R.id.tnombrepelicula)[0])

        // The category rows come when the page is scrolled to its end.
        val scroll = hub.findViewById<NestedScrollView>(R.id.scroll)!!
        // The offset of content height minus viewport height scrolls to the very end of the page.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        // Waits until the TERROR row's adapter is an RPeliculasInicio, the point at which its rows
        // are set.
        esperar { hub.fila(R.id.reciclerterror).adapter is RPeliculasInicio }
        assertEquals(1, hub.fila(R.id.reciclerterror).adapter!!.itemCount)
        fila(hub.fila(R.id.reciclerterror), 0).findViewById<View>(R.id.llitem)!!.performClick()
        assertEquals("peliculas7", iniciada()!!.getStringExtra("id"))
        // reciclercomedia gets no rows, because only TERROR was given to any movie.
        assertEquals(0, hub.fila(R.id.reciclercomedia).adapter!!.itemCount)
    }

    @Test
    fun apiRowsAskForOnePageAtATimeAndRefreshWithoutRepeats() {
        val hub = abrirConApi()
        val peliculas = hub.fila(R.id.reciclerrecientes)
        // Reaching the end of the row several times before the answer asks for the next page once.
        peliculas.scrollToPosition(9)
        idle()
        // Scrolling back and forth twice reaches the end again while the first request may still
        // be pending.
        repeat(2) { peliculas.scrollBy(-5, 0); peliculas.scrollBy(5, 0) }
        esperar { peliculas.adapter!!.itemCount >= 20 }
        // The pause and idle give any second request time to land. Exactly 20 rows means only one
        // page of 10 was added.
        Thread.sleep(300)
        idle()
        assertEquals(20, peliculas.adapter!!.itemCount)

        // A refresh reloads every row without repeating what it showed.
        refrescar(hub.findViewById(R.id.swipe)!!)
        // After the refresh the row holds the first page again: 10 rows, not 20.
        esperar { hub.fila(R.id.reciclerrecientes).adapter!!.itemCount == 10 }
        // The premieres row still holds peliculas7 only once.
        assertEquals(1, hub.fila(R.id.reciclerestrenos).adapter!!.itemCount)
    }
}
