/*
 * Checks live TV. Television puts the enabled CATEGORIATV names in its spinner, lists that
 * category's ITEMS channels and plays the first one in its static ExoPlayer. It switches between
 * an inline stream, a web page and the full-screen ReproductorTV and ReproductorWEB screens. A
 * channel with an empty URL and a URL2 is a web channel, shown in the WebView with the player
 * paused. Other tests tie playback to the activity lifecycle and read the channels from an API
 * selected by ORIGENTV, falling back to Firestore when the API is down.
 */
package com.welnora.allinuno.tv

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.welnora.allinuno.R
import com.welnora.allinuno.ReproductorTV
import com.welnora.allinuno.ReproductorWEB
import com.welnora.allinuno.Television
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The channels' streams are addresses on the page server, which answers 404 and keeps each request's Referer. */
class TelevisionTest : TvTest() {

    @After
    fun liberarReproductor() {
        // exoPlayer belongs to the Television class, not to one screen, so it is released after
        // each test; otherwise it would stay alive into the next.
        Television.exoPlayer?.release()
    }

    /**
     * estado false keeps a category out of the spinner, as RETIRADA shows.
     */
    private fun categoria(id: String, nombre: String, estado: Boolean = true) =
        escribir("CATEGORIATV", id, "NOMBRE" to nombre, "ESTADO" to estado)

    /**
     * URL2 is written only for web channels; a null web adds no pair.
     */
    private fun canal(id: String, submenu: String, nombre: String, url: String, web: String? = null) =
        escribir("ITEMS", id, "MENU" to "TV ONLINE", "SUBMENU" to submenu, "NOMBRE" to nombre,
            "DETALLE" to "", "IMAGENEXT" to "", "URL" to url, *listOfNotNull(web?.let { "URL2" to it }).toTypedArray())

    private fun canales(tv: Television) = textos(tv, R.id.recicler, R.id.txtmenu)

    /** The Referer of the first request for ruta that the channel's server gets. */
    private fun referer(ruta: String): String? {
        while (true) {
            // Skips requests for other paths, such as the first channel's retries, and gives sin
            // pedido after 20 s without a request, so the assertion fails instead of hanging.
            val (camino, referer) = pedidos.poll(20, TimeUnit.SECONDS) ?: return "sin pedido"
            if (camino == ruta) return referer
        }
    }

    /**
     * With no media item this gives the string null, not an exception.
     */
    private fun reproduce() = Television.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString()

    @Test
    fun televisionListsActiveCategoriesAndPlaysFirstChannel() {
        categoria("a", "NOTICIAS")
        categoria("b", "VARIOS")
        categoria("c", "RETIRADA", estado = false)
        canal("n1", "NOTICIAS", "Noticias 24", "$base/n1.m3u8")
        canal("n2", "NOTICIAS", "Noticias Web", "", web = "https://example.org/n2")
        canal("v1", "VARIOS", "Variedades", "$base/v1.m3u8")
        val tv = desdeMenu("Tele", "TV", Television::class.java)

        val spinner = tv.findViewById<Spinner>(R.id.spinner3)!!
        assertEquals(listOf("NOTICIAS", "VARIOS"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals(listOf("Noticias 24", "Noticias Web"), canales(tv))
        // Opening the screen is enough to play the first channel of the first category.
        assertEquals("$base/n1.m3u8", reproduce())
        assertTrue(Television.exoPlayer.playWhenReady)
        assertEquals("Noticias 24", texto(tv, R.id.txttitulo))

        // Position 1 is VARIOS.
        spinner.setSelection(1)
        idle()
        assertEquals(listOf("Variedades"), canales(tv))
        // A change in the category left behind no longer replaces the list.
        canal("n3", "NOTICIAS", "Noticias 3", "$base/n3.m3u8")
        assertEquals(listOf("Variedades"), canales(tv))
    }

    @Test
    fun channelPlaysInlineFromItsRowAndInFullScreen() {
        categoria("a", "VARIOS")
        canal("v1", "VARIOS", "Uno", "$base/uno.m3u8")
        canal("v2", "VARIOS", "Dos", "$base/dos.m3u8")
        canal("v3", "VARIOS", "Tres Web", "", web = "https://example.org/tres")
        val tv = desdeMenu("Tele", "TV", Television::class.java)
        // The first channel's stream fails (404, after the player's retries on Robolectric's clock) before
        // the tap, so the tap doesn't race with that error.
        esperar {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Television.exoPlayer.playerError != null
        }

        // Here lyitem1 plays row 1's stream inline; further down, lytotal opens full screen and
        // lyitem2 opens a web row's page.
        filas(tv, R.id.recicler)[1].findViewById<View>(R.id.lyitem1)!!.performClick()
        idle()
        assertEquals("$base/dos.m3u8", reproduce())
        assertEquals("Dos", texto(tv, R.id.txttitulo))
        // The channel's server gets the Referer that header-protected streams need.
        assertEquals("https://example.com", referer("/dos.m3u8"))

        filas(tv, R.id.recicler)[1].findViewById<View>(R.id.lytotal)!!.performClick()
        val completa = iniciada()!!
        assertEquals(ReproductorTV::class.java.name, completa.component!!.className)
        // The full-screen activity gets the stream address as its url extra.
        assertEquals("$base/dos.m3u8", completa.getStringExtra("url"))
        val reproductor = abrir(ReproductorTV::class.java, completa)
        val player = reproductor.findViewById<PlayerView>(R.id.video_view)!!.player!!
        assertEquals("$base/dos.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)

        filas(tv, R.id.recicler)[2].findViewById<View>(R.id.lyitem2)!!.performClick()
        idle()
        val web = tv.findViewById<android.webkit.WebView>(R.id.webview)!!
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("https://example.org/tres", shadowOf(web).lastLoadedUrl)
        // Showing a web channel stops the inline player.
        assertFalse(Television.exoPlayer.playWhenReady)
        filas(tv, R.id.recicler)[2].findViewById<View>(R.id.lytotal)!!.performClick()
        val webCompleta = iniciada()!!
        assertEquals(ReproductorWEB::class.java.name, webCompleta.component!!.className)
        val reproductorWeb = abrir(ReproductorWEB::class.java, webCompleta)
        assertEquals("https://example.org/tres",
            shadowOf(reproductorWeb.findViewById<android.webkit.WebView>(R.id.webview)!!).lastLoadedUrl)
    }

    @Test
    fun playbackStopsWhileHiddenAndResumesOnReturn() {
        categoria("a", "VARIOS")
        canal("v1", "VARIOS", "Uno", "$base/uno.m3u8")
        // Opened directly, without going through Menu.
        val tv = controlador(Television::class.java)
        assertTrue(Television.exoPlayer.playWhenReady)
        tv.pause()
        assertFalse(Television.exoPlayer.playWhenReady)
        tv.resume()
        assertTrue(Television.exoPlayer.playWhenReady)

        // ReproductorTV is opened with a url extra and a canal extra.
        val intent = Intent(app, ReproductorTV::class.java).putExtra("url", "$base/uno.m3u8").putExtra("canal", "Uno")
        val pantalla = Robolectric.buildActivity(ReproductorTV::class.java, intent).setup()
        val player = pantalla.get().findViewById<PlayerView>(R.id.video_view)!!.player!!
        // Stopping pauses the player without releasing it; only destroy releases it, as the last
        // checks show.
        pantalla.pause().stop()
        assertFalse(player.playWhenReady)
        pantalla.restart().start().resume()
        assertTrue(player.playWhenReady)
        assertFalse(liberado(player))
        pantalla.pause().stop().destroy()
        assertTrue(liberado(player))
    }

    @Test
    fun apiModeListsTheApiChannelsAndFallsBackToFirestoreOnError() {
        // The Firestore channel is in VARIOS, the same submenu as the API's channel, so either
        // source fills the same list.
        canal("v1", "VARIOS", "De Firestore", "$base/f.m3u8")
        val api = api("""{"tv": [{"idfirebase": "t1", "nombre": "De la API", "detalle": "", "img": "",
            "ipstreaming": "$base/api.m3u8", "ipweb": "", "submenu": "VARIOS"}]}""", "ORIGENTV")
        val tv = abrir(Television::class.java)
        esperar { canales(tv) == listOf("De la API") }
        assertEquals("$base/api.m3u8", reproduce())

        // With the API down, the category asked for comes from Firestore, even before any category has loaded.
        api.stop()
        val caida = abrir(Television::class.java)
        esperar { canales(caida) == listOf("De Firestore") }
        // The failed API call is also reported in a toast that starts with Error: .
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "))
    }

    /**
     * Reads the player's private playerReleased field by reflection; getDeclaredField throws if
     * the player's class has no such field.
     */
    private fun liberado(player: Player) =
        player.javaClass.getDeclaredField("playerReleased").apply { isAccessible = true }.getBoolean(player)
}
