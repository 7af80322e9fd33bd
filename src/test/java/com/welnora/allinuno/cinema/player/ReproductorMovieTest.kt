/*
 * Robolectric tests for ReproductorMovie, the screen that plays a server's page inside a WebView.
 * Each test builds the Intent extras that a title's or an episode's server list sends, opens the
 * screen, and checks what the WebView loaded, what was stored and what the server dialog offers.
 * The tests also cover passing a recognised server on to VideoPlayer, moving to the next episode,
 * and blocking popups according to a config preference.
 */
package com.welnora.allinuno.cinema.player

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ReproductorMovie
import com.welnora.allinuno.cinema.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ReproductorMovieTest : JobTest() {

    /** The Intent that RServerPelicula (ModalServers' server list) builds. */
    private fun desdeServidoresPelicula(url: String) = Intent(app, ReproductorMovie::class.java)
        .putExtra("url", url).putExtra("id", "p1").putExtra("titulo", "").putExtra("tipo", "PELICULAS")
        .putExtra("temporada", "").putExtra("capitulo", "").putExtra("servidor", "OKRU")
        .putExtra("imagen", "img").putExtra("nombre", "Matrix").putExtra("detalle", "Neo").putExtra("tipo2", "PELICULA")

    /** The Intent that RServerSerie (an episode's server list) builds. */
    private fun desdeServidoresSerie(url: String) = Intent(app, ReproductorMovie::class.java)
        .putExtra("url", url).putExtra("id", "s1").putExtra("titulo", "Dark").putExtra("tipo", "SERIES")
        .putExtra("temporada", "TEMPORADA 1").putExtra("capitulo", "CAPITULO 01").putExtra("imagen", "img")
        .putExtra("nombre", "Dark").putExtra("detalle", "Tiempo").putExtra("tipo2", "SERIE")

    private fun abrir(intent: Intent) = abrir(ReproductorMovie::class.java, intent)

    /**
     * Shadow of the player's WebView, used to read lastLoadedUrl after each load.
     */
    private fun web(pantalla: ReproductorMovie) = shadowOf(pantalla.findViewById<WebView>(R.id.web)!!)

    @Test
    fun abreLaPaginaDelServidorYLaRegistra() {
        // VISTAS starts at 7, so the check below proves that opening the screen adds exactly one
        // view. The stored OKRU link differs from the launch URL, so reloading from the dialog can
        // be observed.
        escribir(mapOf("NOMBRE" to "Matrix", "IMG" to "i1", "VISTAS" to 7L, "SERVIDORES" to mapOf("OKRU" to "$base/okru/2")), "PELICULAS", "p1")
        val pantalla = abrir(desdeServidoresPelicula("$base/okru/1"))

        // The launch URL is loaded first, not the stored link.
        assertEquals("$base/okru/1", web(pantalla).lastLoadedUrl)
        assertEquals("Matrix", texto(pantalla, R.id.txtitulo))
        // lypanel holds the episode controls. A movie launch hides it, while the series test
        // expects it visible.
        assertEquals(View.GONE, pantalla.findViewById<View>(R.id.lypanel)!!.visibility)
        // The recent list is kept as one JSON string, so finding the id key inside it is enough to
        // show the title was recorded.
        assertTrue(app.getSharedPreferences("RECIENTES", Context.MODE_PRIVATE)
            .getString("lista_recientes", "")!!.contains("\"id\":\"p1\""))
        assertEquals(8L, leer("PELICULAS", "p1").getLong("VISTAS"))

        // The dialog lists the stored SERVIDORES keys. Tapping the OKRU row replaces the launch
        // URL with that key's stored URL.
        pantalla.findViewById<View>(R.id.btnserver)!!.performClick()
        idle()
        val lista = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<RecyclerView>(R.id.reciclerserver)!!
        assertEquals("OKRU", textos(lista)[0])
        lista.getChildAt(0).performClick()
        idle()
        assertEquals("$base/okru/2", web(pantalla).lastLoadedUrl)
        // btnpop switches the activity into picture-in-picture.
        pantalla.findViewById<View>(R.id.btnpop)!!.performClick()
        assertTrue(pantalla.isInPictureInPictureMode)

        // Locking relabels the button, shows the blocking overlay and hides btnserver, and the
        // activity stays open.
        val bloquear = pantalla.findViewById<TextView>(R.id.btnbloquear)!!
        bloquear.performClick()
        assertEquals("Desbloquear", bloquear.text.toString())
        assertEquals(View.VISIBLE, pantalla.findViewById<View>(R.id.blockingView)!!.visibility)
        assertEquals(View.GONE, pantalla.findViewById<View>(R.id.btnserver)!!.visibility)
        assertFalse(pantalla.isFinishing)
    }

    @Test
    fun unServidorConocidoPasaAlVideoPlayer() {
        // SERVERD enables the D group, and DOMINIOSD marks URLs containing /dood/ as belonging to
        // it. The embed page is served only under URLDOODSTREAM's path, so the screen must fetch
        // it from there rather than from the launch URL.
        prefs("app", "SERVERD" to true, "DOMINIOSD" to "[\"/dood/\"]", "URLDOODSTREAM" to "$base/dd")
        // The page script holds a pass_md5 path and a token. The screen must fetch that path and
        // build the stream URL from the response body, the token and an expiry.
        pagina("/dd/e/abc", "<script>\$.get('/pass_md5/77-abc/xyz', function(d){ x = d + makePlay() + '?token=tk9&expiry=' + Date.now(); });</script>")
        pagina("/dd/pass_md5/77-abc/xyz", "$base/cdn/abc~")
        val pantalla = abrir(desdeServidoresPelicula("$base/dood/e/abc"))

        // The stream is resolved in the background, so the test polls until an activity start has
        // been recorded.
        esperar { shadowOf(pantalla).peekNextStartedActivity() != null }
        val video = shadowOf(pantalla).nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, video.component!!.className)
        // Only the prefix is compared because the expiry part depends on the clock.
        assertTrue(video.getStringExtra("url")!!.startsWith("$base/cdn/abc~?token=tk9&expiry="))
        assertEquals("p1", video.getStringExtra("id"))
        // clave joins tipo and id, here PELICULAS and p1.
        assertEquals("PELICULASp1", video.getStringExtra("clave"))
        assertEquals("Matrix", video.getStringExtra("titulo"))
        // The web player finishes itself once VideoPlayer takes over.
        assertTrue(pantalla.isFinishing)
    }

    @Test
    fun siguienteCapituloMuestraSusServidores() {
        // Enables the F group and names FILEMOON as one of its servers, which moves that server
        // ahead of the others in the dialog.
        prefs("app", "SERVERF" to true, "NAMESERVERF" to "[\"FILEMOON\"]")
        // Seeds the episode after the launch's CAPITULO 01 in the same season, with one F-group
        // server and one other server.
        escribir(mapOf("NOMBRE" to "El regreso", "IMG" to "i2",
            "SERVIDORES" to mapOf("ZETA" to "$base/zeta/2", "FILEMOON" to "$base/fm/2")), "SERIES", "s1", "TEMPORADA 1", "CAPITULO 02")
        val pantalla = abrir(desdeServidoresSerie("$base/zeta/1"))
        assertEquals(View.VISIBLE, pantalla.findViewById<View>(R.id.lypanel)!!.visibility)

        pantalla.findViewById<View>(R.id.txtsiguiente)!!.performClick()
        idle()
        // The detail line becomes the season followed by the next episode's NOMBRE.
        assertEquals("TEMPORADA 1 - El regreso", texto(pantalla, R.id.txtdetalle2))
        // The next episode is marked watched under a key made of tipo, id, season and episode,
        // with the exact separators shown here.
        assertTrue(app.getSharedPreferences("capitulos_vistos", Context.MODE_PRIVATE)
            .getBoolean("SERIES_s1 _ TEMPORADA 1_CAPITULO 02", false))
        val lista = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<RecyclerView>(R.id.reciclerserver)!!
        // The enabled F group's server comes first, under its premium label.
        assertEquals(listOf("  PREMIUM-F  ", "ZETA"), textos(lista).filter { it.isNotEmpty() })

        // Tapping the promoted row loads FILEMOON's URL and records FILEMOON as the current
        // server, even though the row shows the premium label.
        lista.getChildAt(0).performClick()
        idle()
        assertEquals("$base/fm/2", web(pantalla).lastLoadedUrl)
        assertEquals("FILEMOON", pantalla.objeto.servidor)
    }

    @Test
    fun ventanasEmergentesSegunElAjuste() {
        val pantalla = abrir(desdeServidoresPelicula("$base/okru/1"))
        val web = pantalla.findViewById<WebView>(R.id.web)!!
        // The page's WebViewClient is called directly with an outside URL to stand for a popup
        // navigation.
        val cliente = shadowOf(web).webViewClient
        val raiz = pantalla.window.decorView

        // Under the default setting the navigation is still consumed, but no notice appears.
        assertTrue(cliente.shouldOverrideUrlLoading(web, "http://ads.test/x"))
        idle()
        assertFalse(textos(raiz).any { it.startsWith("Ventana emergente bloqueada") })

        // Switching the emergente flag off in config makes the same blocked navigation show a
        // notice that names the URL.
        prefs("config", "emergente" to false)
        assertTrue(cliente.shouldOverrideUrlLoading(web, "http://ads.test/x"))
        idle()
        assertTrue(textos(raiz).contains("Ventana emergente bloqueada,http://ads.test/x..."))
    }
}
