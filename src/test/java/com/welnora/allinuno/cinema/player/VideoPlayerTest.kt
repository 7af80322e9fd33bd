/*
 * Robolectric tests for VideoPlayer, the native player screen that receives a stream URL that has
 * already been resolved. Each test launches it with the extras a title's details or an episode
 * list send, then drives the settings dialog, the episode buttons, the lock controls and the
 * download button. Changing language, server or episode resolves a new stream in the background,
 * so those tests poll until the label or the media URI changes. A server the player cannot play is
 * handed back to ReproductorMovie, and this screen finishes.
 */
package com.welnora.allinuno.cinema.player

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ReproductorMovie
import com.welnora.allinuno.cinema.VideoPlayer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class VideoPlayerTest : JobTest() {

    /** The Intent that PeliculaDetalle's Play builds once ApiVideo found a stream. */
    private fun desdeDetalle(url: String, servidor: String = "VOE") = Intent(app, VideoPlayer::class.java)
        .putExtra("url", url).putExtra("id", "p1").putExtra("idioma", "LATINO").putExtra("servidor", servidor)
        .putExtra("tipo", "PELICULAS").putExtra("capitulo", "").putExtra("temporada", "")
        .putExtra("titulo", "Matrix").putExtra("nombre", "Matrix").putExtra("imagen", "img")
        .putExtra("detalle", "Neo").putExtra("tipo2", "PELICULA")

    /** The Intent that RListaSerie3 builds for an episode. */
    private fun desdeCapitulos(url: String) = Intent(app, VideoPlayer::class.java)
        .putExtra("url", url).putExtra("id", "s1").putExtra("idioma", "LATINO").putExtra("servidor", "VOE")
        .putExtra("tipo", "SERIES").putExtra("capitulo", "CAPITULO 01").putExtra("temporada", "TEMPORADA 1")
        .putExtra("titulo", "Piloto").putExtra("nombre", "Piloto").putExtra("imagen", "img")
        .putExtra("detalle", "El comienzo").putExtra("tipo2", "SERIE")

    private fun abrir(intent: Intent) = abrir(VideoPlayer::class.java, intent)

    /**
     * URI of the media item currently set on the player, which every server, language or episode
     * switch replaces.
     */
    private fun uri(pantalla: VideoPlayer) = pantalla.player.currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * Enables the V group, marks URLs containing /voe/ as belonging to it and names VOE as its
     * server, so stored VOE links are resolved into streams inside this screen.
     */
    private fun voeActivo() = prefs("app", "SERVERV" to true, "DOMINIOSV" to "[\"/voe/\"]", "NAMESERVERV" to "[\"VOE\"]")

    /**
     * Finds a server row by its shown name rather than its position, because the order depends on
     * which groups are enabled. first throws when no row matches.
     */
    private fun fila(lista: RecyclerView, texto: String): View =
        (0 until lista.childCount).map { lista.getChildAt(it) }.first { fila ->
            (fila as ViewGroup).findViewById<TextView>(R.id.nombreServidor)!!.text.toString() == texto
        }

    @Test
    fun reproduceLaUrlRecibida() {
        val url = "$base/hls/master.m3u8"
        val pantalla = abrir(desdeDetalle(url))
        assertEquals(url, uri(pantalla))
        // tajustes shows the idioma and servidor extras joined by a dash.
        assertEquals("LATINO - VOE", pantalla.tajustes.text.toString())
        assertEquals("Matrix", pantalla.supportActionBar!!.title)
        // lysiguiente, the episode navigation bar, is hidden for a movie.
        assertEquals(View.GONE, pantalla.findViewById<View>(R.id.lysiguiente)!!.visibility)
        assertEquals(View.VISIBLE, pantalla.findViewById<View>(R.id.cast_button)!!.visibility)
    }

    @Test
    fun cambiaIdiomaYServidorConservandoLaPosicion() {
        voeActivo()
        // Serves a VOE page whose stream is sub.m3u8; it is reached through the SERVERSUB link
        // below.
        paginaVoe("/voe/sub", "$base/hls/sub.m3u8")
        // SERVIDORES feeds the LATINO language and SERVERSUB feeds SUBTITULADO, so the dialog
        // lists exactly those two languages.
        escribir(mapOf("NOMBRE" to "Matrix", "SERVIDORES" to mapOf("VOE" to "$base/voe/lat"),
            "SERVERSUB" to mapOf("VOE" to "$base/voe/sub")), "PELICULAS", "p1")
        val pantalla = abrir(desdeDetalle("$base/hls/lat.m3u8", "OTRO"))
        // The position of 5000 ms must survive the swap to the new stream.
        pantalla.player.seekTo(5000)

        pantalla.tajustes.performClick()
        idle()
        val dialogo = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val idiomas = dialogo.findViewById<RecyclerView>(R.id.recyclerViewIdiomas)!!
        assertEquals(listOf("LATINO", "SUBTITULADO"), (0 until idiomas.childCount).map {
            idiomas.getChildAt(it).findViewById<TextView>(R.id.nombreIdioma)!!.text.toString() })
        // Choosing SUBTITULADO refills the server list from SERVERSUB before VOE is tapped.
        idiomas.getChildAt(1).performClick()
        idle()
        fila(dialogo.findViewById<RecyclerView>(R.id.recyclerViewServidores)!!, "VOE").performClick()

        // The stream is resolved in the background, and the label changing shows that the switch
        // has finished.
        esperar { pantalla.tajustes.text.toString() == "SUBTITULADO - VOE" }
        assertEquals("$base/hls/sub.m3u8", uri(pantalla))
        // The new media item resumes at the saved position instead of starting from zero.
        assertEquals(5000, pantalla.player.currentPosition)
    }

    @Test
    fun servidorNoCompatibleSeAbreEnElReproductorWeb() {
        // OKRU is stored, but no group that makes it playable here is enabled.
        escribir(mapOf("SERVIDORES" to mapOf("OKRU" to "$base/okru/1")), "PELICULAS", "p1")
        val pantalla = abrir(desdeDetalle("$base/hls/lat.m3u8"))
        pantalla.tajustes.performClick()
        idle()
        val lista = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recyclerViewServidores)!!
        val okru = fila(lista, "OKRU")
        // testadoservidor is visible on a row that will open in the web player.
        assertEquals(View.VISIBLE, okru.findViewById<View>(R.id.testadoservidor)!!.visibility)

        // Tapping the row asks for confirmation. Its positive button starts ReproductorMovie with
        // the stored URL and the tipo2 extra, then finishes this screen.
        okru.performClick()
        idle()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val web = shadowOf(pantalla).nextStartedActivity
        assertEquals(ReproductorMovie::class.java.name, web.component!!.className)
        assertEquals("$base/okru/1", web.getStringExtra("url"))
        assertEquals("PELICULA", web.getStringExtra("tipo2"))
        assertTrue(pantalla.isFinishing)
    }

    @Test
    fun siguienteYAnteriorCapitulo() {
        voeActivo()
        paginaVoe("/voe/c1", "$base/hls/c1.m3u8")
        paginaVoe("/voe/c2", "$base/hls/c2.m3u8")
        // Two consecutive episodes, each with one VOE link served by paginaVoe.
        escribir(mapOf("NOMBRE" to "Piloto", "DETALLE" to "El comienzo", "IMG" to "i1",
            "SERVIDORES" to mapOf("VOE" to "$base/voe/c1")), "SERIES", "s1", "TEMPORADA 1", "CAPITULO 01")
        escribir(mapOf("NOMBRE" to "El regreso", "DETALLE" to "Vuelven", "IMG" to "i2",
            "SERVIDORES" to mapOf("VOE" to "$base/voe/c2")), "SERIES", "s1", "TEMPORADA 1", "CAPITULO 02")
        val pantalla = abrir(desdeCapitulos("$base/hls/c1.m3u8"))
        // Because the launch carries episode context, the navigation bar is shown.
        assertEquals(View.VISIBLE, pantalla.findViewById<View>(R.id.lysiguiente)!!.visibility)

        // Next resolves CAPITULO 02's VOE link and swaps the media. objeto takes the new episode's
        // NOMBRE, and the label stays LATINO - VOE.
        pantalla.findViewById<View>(R.id.capsiguiente)!!.performClick()
        esperar { uri(pantalla) == "$base/hls/c2.m3u8" }
        assertEquals("El regreso", pantalla.objeto.nombre)
        assertEquals("LATINO - VOE", pantalla.tajustes.text.toString())

        // Back from CAPITULO 02 returns to CAPITULO 01. A second back from the first episode finds
        // no earlier one and only shows a toast.
        pantalla.findViewById<View>(R.id.capatras)!!.performClick()
        esperar { uri(pantalla) == "$base/hls/c1.m3u8" }
        assertEquals("Piloto", pantalla.objeto.nombre)
        pantalla.findViewById<View>(R.id.capatras)!!.performClick()
        idle()
        assertEquals("¡NO EXISTE EL CAPITULO ANTERIOR!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bloqueaYDesbloqueaLaPantalla() {
        val pantalla = abrir(desdeDetalle("$base/hls/lat.m3u8"))
        val bloqueo = pantalla.findViewById<View>(R.id.lybloqueo)!!
        // Locking shows lybloqueo, hides the toolbar and turns off the player controller. btnLock2
        // on the overlay reverses all three.
        pantalla.findViewById<View>(R.id.btnLock)!!.performClick()
        assertEquals(View.VISIBLE, bloqueo.visibility)
        assertEquals(View.GONE, pantalla.findViewById<View>(R.id.toolbar)!!.visibility)
        assertEquals(false, pantalla.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView)!!.useController)
        pantalla.findViewById<View>(R.id.btnLock2)!!.performClick()
        assertEquals(View.GONE, bloqueo.visibility)
        assertEquals(true, pantalla.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView)!!.useController)
    }

    @Test
    fun descargaConTamanoProgresoYAviso() {
        // One MiB plus 7 bytes of a repeating byte pattern, so the length check catches a copy
        // that is cut short or padded.
        archivo("/cdn/video.mp4", ByteArray(1024 * 1024 + 7) { it.toByte() })
        val pantalla = abrir(desdeDetalle("$base/cdn/video.mp4"))
        // dcast_button starts downloading the launch URL.
        pantalla.findViewById<View>(R.id.dcast_button)!!.performClick()

        val avisos = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        esperar { avisos.allNotifications.isNotEmpty() }
        // The file is saved under Downloads/MoviesTEO, named from tipo and id, here
        // PELICULASp1.mp4.
        val descargado = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MoviesTEO/PELICULASp1.mp4")
        assertEquals(1024L * 1024 + 7, descargado.length())
        // 1048583 bytes is shown as 1 MB, so the 7 extra bytes do not appear in the size text.
        assertEquals("Tamaño total: 1 MB", pantalla.tvTotalSize.text.toString())
        // Completion posts both a notification and a toast.
        assertEquals("Descarga completa", shadowOf(avisos.allNotifications[0]).contentTitle)
        assertEquals("Descarga completa...", ShadowToast.getTextOfLatestToast())
    }
}
