package com.welnora.allinuno.cinema.detail

import android.app.Activity
import android.content.Context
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
import com.welnora.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SerieDetalleTest : DetalleTest() {

    /** A title with two seasons; the first holds [capitulos] episodes and the PARAMETROS document. */
    private fun titulo(coleccion: String, capitulos: Int) {
        doc(mapOf("NOMBRE" to "Dark", "DETALLE" to "d", "IMG" to "p", "IMAGEN" to "b", "FECHAR" to "2017",
            "CATEGORIA" to "c", "TEMPORADAS" to listOf("TEMPORADA 1", "TEMPORADA 2")), coleccion, "s1")
        for (n in 1..capitulos) {
            doc(mapOf("NOMBRE" to "Cap $n", "DETALLE" to "", "IMG" to "i", "URL" to "u", "SERVIDORES" to mapOf("Voe" to voe)),
                coleccion, "s1", "TEMPORADA 1", "CAPITULO %02d".format(n))
        }
        doc(mapOf("ULTIMO" to capitulos.toLong()), coleccion, "s1", "TEMPORADA 1", "PARAMETROS")
    }

    private fun lista(a: Activity) = a.findViewById<RecyclerView>(R.id.recicler)!!

    private fun favoritos(clave: String) =
        app.getSharedPreferences("favoritos", Context.MODE_PRIVATE).getString(clave, "")!!

    /** Taps an episode and returns the Intent that it starts. */
    private fun tocar(lista: RecyclerView, i: Int): Intent {
        fila(lista, i).findViewById<View>(R.id.lyitem)!!.performClick()
        var intent: Intent? = null
        esperar { intent = siguiente(); intent != null }
        return intent!!
    }

    @Test
    fun serieDetalleListsTheSeasonPageByPageAndOpensAnEpisode() {
        titulo("SERIES", 12)
        prefs("capitulos_vistos", "SERIES_s1 _ TEMPORADA 1_CAPITULO 02" to true)
        voe()
        val a = abrir(SerieDetalle::class.java, "s1")
        val lista = lista(a)
        esperar { lista.adapter?.itemCount == 10 }
        assertEquals(View.GONE, fila(lista, 0).findViewById<View>(R.id.tvisto)!!.visibility)
        assertEquals(View.VISIBLE, fila(lista, 1).findViewById<View>(R.id.tvisto)!!.visibility)

        val intent = tocar(lista, 1)
        assertEquals(VideoPlayer::class.java.name, intent.component!!.className)
        assertEquals(stream, intent.getStringExtra("url"))
        assertEquals("s1", intent.getStringExtra("id"))
        assertEquals("SERIES", intent.getStringExtra("tipo"))
        assertEquals("TEMPORADA 1", intent.getStringExtra("temporada"))
        assertEquals("CAPITULO 02", intent.getStringExtra("capitulo"))
        lista.scrollBy(0, 10_000)
        esperar { lista.adapter?.itemCount == 12 }

        a.findViewById<View>(R.id.tmilista)!!.performClick()
        assertTrue(favoritos("lista_favoritoss").contains("\"id\":\"s1\""))
        a.findViewById<View>(R.id.bcompartir)!!.performClick()
        val texto = siguiente()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(texto, texto.endsWith("activity=detalleserie&origen=externo&id=s1"))

        a.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        dibujar()
        assertEquals(0, lista(a).adapter!!.itemCount)
    }

    @Test
    fun episodeWithoutAStreamShowsItsServers() {
        titulo("SERIES", 1)
        val lista = lista(abrir(SerieDetalle::class.java, "s1"))
        esperar { lista.adapter?.itemCount == 1 }
        fila(lista, 0).findViewById<View>(R.id.lyitem)!!.performClick()
        esperar { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.reciclerserver) != null }
        assertEquals(null, siguiente())
    }

    @Test
    fun apiModeReadsTheEpisodesFromTheApi() {
        titulo("SERIES", 0)
        val capitulos = (1..3).joinToString(",") {
            """{"idcapitulo": "CAP $it", "nombre": "Api $it", "temporada": "TEMPORADA 1", "detalle": null, "img": "i",
                "urlpagina": "u", "fecha": "2020-01-01 00:00:00", "servidores": null, "servercastellano": null,
                "serversub": null, "serverjap": null, "idserie": "s1", "tipo": "SERIE"}"""
        }
        val api = ApiServer.start("""{"capitulos": [$capitulos]}""", 0)
        try {
            prefs("app", "ORIGENCAPITULOS" to "API", "URLAPI" to api.url())
            val lista = lista(abrir(SerieDetalle::class.java, "s1"))
            esperar { lista.adapter?.itemCount == 3 }
        } finally {
            api.stop()
        }
    }

    @Test
    fun animeDetalleListsEpisodesAndSavesItsFavourite() {
        titulo("ANIME", 2)
        val a = abrir(AnimeDetalle::class.java, "s1")
        esperar { lista(a).adapter?.itemCount == 2 }
        a.findViewById<View>(R.id.tmilista)!!.performClick()
        assertTrue(favoritos("lista_favoritosa").contains("\"id\":\"s1\""))
    }

    @Test
    fun novelaDetalleListsEpisodesAndSavesItsFavourite() {
        titulo("NOVELAS", 2)
        val a = abrir(NovelaDetalle::class.java, "s1")
        esperar { lista(a).adapter?.itemCount == 2 }
        a.findViewById<View>(R.id.tmilista)!!.performClick()
        assertTrue(favoritos("lista_favoritosn").contains("\"id\":\"s1\""))
    }

    @Test
    fun newEpisodeOfADoramaOpensDoramaDetalle() {
        val capitulo = PeliculaOBJ()
        capitulo.id = "d1"
        capitulo.tipo = "DORAMA"
        capitulo.nombre = "Cap 1"
        capitulo.imagenBanner = "i"
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val lista = RecyclerView(home)
        lista.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(home)
        lista.adapter = RCapitulosNuevos(arrayListOf(capitulo), app, home)
        home.setContentView(lista)
        dibujar()
        fila(lista, 0).findViewById<View>(R.id.lyfases)!!.performClick()
        val intent = siguiente()!!
        assertEquals(DoramaDetalle::class.java.name, intent.component!!.className)
        assertEquals("d1", intent.getStringExtra("id"))
        Robolectric.buildActivity(DoramaDetalle::class.java, intent).setup()
    }
}
