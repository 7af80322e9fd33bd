/*
 * Tests the radio list screen and its mini player. Tapping a station row starts it through
 * ReproductorRadio and shows the lyreproductor bar with the name, a status text and a play/pause
 * icon. Tapping the bar's image opens DetalleRadio for that station. Further tests cover a pause
 * that must survive a pause/stop/start/resume cycle of the activity, and a second tap made while
 * the first station still shows Conectando.....
 */
package com.welnora.allinuno.radio

import android.view.View
import android.widget.GridView
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class RadioTest : RadioJobTest() {

    @Test
    fun radioSectionPlaysTappedStationInMiniPlayerAndOpensItsDetail() {
        estacion("uno", "Radio Uno")
        estacion("dos", "Radio Dos", dias = 1)
        val controlador = abrirRadio()
        val radio = controlador.get()
        // Before any tap the screen shows three tabs and a hidden mini player.
        assertEquals(listOf("Buscar", "Favoritos", "Chat"), pestanas(radio))
        assertFalse(visible(radio, R.id.lyreproductor))

        clic(fila(radio.findViewById<GridView>(R.id.gradios)!!, "Radio Dos"), R.id.lyitemradio)
        assertTrue(suena("dos"))
        assertEquals(State.STARTED, estado())
        assertTrue(visible(radio, R.id.lyreproductor))
        assertEquals("Radio Dos", texto(radio, R.id.txtnombreradio))
        assertEquals("Reproduciendo..", texto(radio, R.id.txtdetalleradio))
        assertEquals(R.drawable.round_pause_circle_24, icono(radio, R.id.imgplay))

        // The detail intent carries the tapped station's id and origen "app".
        clic(radio, R.id.lyimagen)
        val detalle = shadowOf(radio).nextStartedActivity
        assertEquals(DetalleRadio::class.java.name, detalle.component!!.className)
        assertEquals("dos", detalle.getStringExtra("id"))
        assertEquals("app", detalle.getStringExtra("origen"))
        // A new screen then plays uno while the destroyed screen still reads Radio Dos, so
        // playback updates only the screen that started it.
        controlador.pause().stop().destroy()

        val otra = abrirRadio().get()
        clic(fila(otra.findViewById<GridView>(R.id.gradios)!!, "Radio Uno"), R.id.lyitemradio)
        assertEquals("Radio Uno", texto(otra, R.id.txtnombreradio))
        assertEquals("Radio Dos", texto(radio, R.id.txtnombreradio))
    }

    @Test
    fun miniPlayerPausesAndStaysPausedWhenRadioComesBack() {
        estacion("uno", "Radio Uno")
        val controlador = abrirRadio()
        val radio = controlador.get()
        clic(fila(radio.findViewById<GridView>(R.id.gradios)!!, "Radio Uno"), R.id.lyitemradio)
        clic(radio, R.id.lycontrol)
        assertEquals(State.PAUSED, estado())
        // The activity cycle must not restart the stream: the play icon returns, imgsenal2 stays
        // hidden and the text reads Pausado. The next lycontrol tap then resumes playback.
        controlador.pause().stop().start().resume()
        idle()
        assertEquals(R.drawable.round_play_circle_24, icono(radio, R.id.imgplay))
        assertFalse(visible(radio, R.id.imgsenal2))
        assertEquals("Pausado", texto(radio, R.id.txtdetalleradio))

        clic(radio, R.id.lycontrol)
        assertEquals(State.STARTED, estado())
        assertEquals(R.drawable.round_pause_circle_24, icono(radio, R.id.imgplay))
    }

    @Test
    fun secondStationTappedWhileFirstConnectsIsTheOnlyOneThatPlays() {
        // Both stations are seeded with demora 500, and the first player is kept so its final
        // state can be checked.
        estacion("uno", "Radio Uno", demora = 500)
        estacion("dos", "Radio Dos", dias = 1, demora = 500)
        val radio = abrirRadio().get()
        val grid = radio.findViewById<GridView>(R.id.gradios)!!
        fila(grid, "Radio Uno").findViewById<View>(R.id.lyitemradio)!!.performClick()
        val primero = ReproductorRadio.mediaPlayer
        assertEquals("Conectando....", texto(radio, R.id.txtdetalleradio))
        // Dos is tapped while uno still shows Conectando..... After the main looper idles for one
        // second, uno's player must be at END and only dos playing, with the bar showing its name
        // and Reproduciendo...
        fila(grid, "Radio Dos").findViewById<View>(R.id.lyitemradio)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(State.END, shadowOf(primero).state)
        assertTrue(suena("dos"))
        assertEquals(State.STARTED, estado())
        assertEquals("Radio Dos", texto(radio, R.id.txtnombreradio))
        assertEquals("Reproduciendo..", texto(radio, R.id.txtdetalleradio))
    }
}
