/*
 * Tests the episode screens for series, anime, novelas and doramas. titulo writes a title with two
 * seasons, the season-1 episodes and a PARAMETROS document. Each screen loads season 1 a page at a
 * time and marks seen episodes from prefs. Tapping an episode either opens VideoPlayer or shows a
 * server dialog. The last test opens DoramaDetalle from a row of RCapitulosNuevos.
 */
package com.welnora.allinuno.cinema.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.RCapitulosNuevos
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.AnimeDetalle
import com.welnora.allinuno.cinema.DoramaDetalle
import com.welnora.allinuno.cinema.NovelaDetalle
import com.welnora.allinuno.cinema.SerieDetalle
import com.welnora.allinuno.cinema.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SerieDetalleTest : DetalleTest() {

    /** A title with two seasons; the first holds [capitulos] episodes and the PARAMETROS document. */
    private fun titulo(coleccion: String, capitulos: Int) {
        escribir(mapOf("NOMBRE" to "Dark", "DETALLE" to "d", "IMG" to "p", "IMAGEN" to "b", "FECHAR" to "2017",
            "CATEGORIA" to "c", "TEMPORADAS" to listOf("TEMPORADA 1", "TEMPORADA 2")), coleccion, "s1")
        for (n in 1..capitulos) {
            // %02d pads the number to two digits: 1 becomes CAPITULO 01 and 12 becomes CAPITULO
            // 12, so the ids sort as text in episode order.
            escribir(mapOf("NOMBRE" to "Cap $n", "DETALLE" to "", "IMG" to "i", "URL" to "u", "SERVIDORES" to mapOf("Voe" to voe)),
                coleccion, "s1", "TEMPORADA 1", "CAPITULO %02d".format(n))
        }
        // ULTIMO holds the number of episodes written. It is 0 in the API test.
        escribir(mapOf("ULTIMO" to capitulos.toLong()), coleccion, "s1", "TEMPORADA 1", "PARAMETROS")
    }

    private fun lista(a: Activity) = a.findViewById<RecyclerView>(R.id.recicler)!!

    /** Taps an episode and returns the Intent that it starts. */
    private fun tocar(lista: RecyclerView, i: Int): Intent {
        filaMostrada(lista, i).findViewById<View>(R.id.lyitem)!!.performClick()
        var intent: Intent? = null
        // The Intent can be started after the tap returns, so the test polls for it.
        esperar { intent = iniciada(); intent != null }
        return intent!!
    }

    @Test
    fun serieDetalleListsTheSeasonPageByPageAndOpensAnEpisode() {
        titulo("SERIES", 12)
        // The key is the collection, "_", the id, " _ ", the season, "_" and the episode. It marks
        // episode 2 as seen, so row 1 shows tvisto and row 0 does not.
        prefs("capitulos_vistos", "SERIES_s1 _ TEMPORADA 1_CAPITULO 02" to true)
        voe()
        val a = abrir(SerieDetalle::class.java, "s1")
        val lista = lista(a)
        // The first page holds 10 of the 12 episodes.
        esperar { lista.adapter?.itemCount == 10 }
        assertEquals(View.GONE, filaMostrada(lista, 0).findViewById<View>(R.id.tvisto)!!.visibility)
        assertEquals(View.VISIBLE, filaMostrada(lista, 1).findViewById<View>(R.id.tvisto)!!.visibility)

        val intent = tocar(lista, 1)
        assertEquals(VideoPlayer::class.java.name, intent.component!!.className)
        assertEquals(stream, intent.getStringExtra("url"))
        assertEquals("s1", intent.getStringExtra("id"))
        assertEquals("SERIES", intent.getStringExtra("tipo"))
        assertEquals("TEMPORADA 1", intent.getStringExtra("temporada"))
        assertEquals("CAPITULO 02", intent.getStringExtra("capitulo"))
        // Scrolling past the end loads the other 2, giving 12 in all.
        lista.scrollBy(0, 10_000)
        esperar { lista.adapter?.itemCount == 12 }

        a.findViewById<View>(R.id.tmilista)!!.performClick()
        // Series favourites are kept under lista_favoritoss.
        assertTrue(favoritos("lista_favoritoss").contains("\"id\":\"s1\""))
        a.findViewById<View>(R.id.bcompartir)!!.performClick()
        val texto = iniciada()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(texto, texto.endsWith("activity=detalleserie&origen=externo&id=s1"))

        // No episodes are written for TEMPORADA 2, so choosing it empties the list.
        a.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        dibujar()
        assertEquals(0, lista(a).adapter!!.itemCount)
    }

    @Test
    fun episodeWithoutAStreamShowsItsServers() {
        titulo("SERIES", 1)
        val lista = lista(abrir(SerieDetalle::class.java, "s1"))
        esperar { lista.adapter?.itemCount == 1 }
        filaMostrada(lista, 0).findViewById<View>(R.id.lyitem)!!.performClick()
        // Without voe() no stream resolves. The tap shows a dialog with the server list and starts
        // no Intent.
        esperar { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.reciclerserver) != null }
        assertEquals(null, iniciada())
    }

    @Test
    fun apiModeReadsTheEpisodesFromTheApi() {
        // No Firestore episodes are written, so the 3 rows can only come from the API.
        titulo("SERIES", 0)
        val capitulos = (1..3).joinToString(",") {
            """{"idcapitulo": "CAP $it", "nombre": "Api $it", "temporada": "TEMPORADA 1", "detalle": null, "img": "i",
                "urlpagina": "u", "fecha": "2020-01-01 00:00:00", "servidores": null, "servercastellano": null,
                "serversub": null, "serverjap": null, "idserie": "s1", "tipo": "SERIE"}"""
        }
        api("""{"capitulos": [$capitulos]}""", "ORIGENCAPITULOS")
        val lista = lista(abrir(SerieDetalle::class.java, "s1"))
        esperar { lista.adapter?.itemCount == 3 }
    }

    /** The screen of a title of coleccion lists its two episodes and keeps it in the favourites under clave. */
    private fun <A : Activity> listaYFavorito(coleccion: String, pantalla: Class<A>, clave: String) {
        titulo(coleccion, 2)
        val a = abrir(pantalla, "s1")
        // Two episodes fit on the first page.
        esperar { lista(a).adapter?.itemCount == 2 }
        a.findViewById<View>(R.id.tmilista)!!.performClick()
        assertTrue(favoritos(clave).contains("\"id\":\"s1\""))
    }

    @Test
    fun animeDetalleListsEpisodesAndSavesItsFavourite() = listaYFavorito("ANIME", AnimeDetalle::class.java, "lista_favoritosa")

    @Test
    fun novelaDetalleListsEpisodesAndSavesItsFavourite() = listaYFavorito("NOVELAS", NovelaDetalle::class.java, "lista_favoritosn")

    @Test
    fun newEpisodeOfADoramaOpensDoramaDetalle() {
        val capitulo = PeliculaOBJ()
        capitulo.id = "d1"
        capitulo.tipo = "DORAMA"
        capitulo.nombre = "Cap 1"
        capitulo.imagenBanner = "i"
        // A bare Activity hosts the adapter in place of the home screen.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val lista = RecyclerView(home)
        lista.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(home)
        lista.adapter = RCapitulosNuevos(arrayListOf(capitulo), app, home)
        home.setContentView(lista)
        dibujar()
        // lyfases is the row's click target. tipo DORAMA makes it open DoramaDetalle.
        filaMostrada(lista, 0).findViewById<View>(R.id.lyfases)!!.performClick()
        val intent = iniciada()!!
        assertEquals(DoramaDetalle::class.java.name, intent.component!!.className)
        assertEquals("d1", intent.getStringExtra("id"))
        // Starting the screen with the Intent the row built must not throw during setup.
        Robolectric.buildActivity(DoramaDetalle::class.java, intent).setup()
    }
}
