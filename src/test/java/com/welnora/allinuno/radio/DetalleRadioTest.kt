/*
 * Exercises the DetalleRadio station screen under Robolectric, covering playback and its
 * notification, hand-off with the player the radio list started, the sleep timer, the favourite
 * star and the station chat sheet. Each test seeds stations with estacion and opens the screen
 * with the intent from intentDetalle. It then drives the screen through view clicks and checks
 * ReproductorRadio's player state, button icons, stored favourites or Firestore documents.
 * Notification actions are replayed by starting MyService with the intents they carry, so the
 * service path is checked without tapping a notification.
 */
package com.welnora.allinuno.radio

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.widget.GridView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences
import com.welnora.allinuno.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer.State

class DetalleRadioTest : RadioJobTest() {

    /** DetalleRadio as the favourites' "info" option opens it. */
    private fun abrirDetalle(id: String) = abrir(DetalleRadio::class.java, intentDetalle(id))

    /**
     * Uses an empty image url and origen "info", and is kept apart from abrirDetalle so the
     * recreate test can give the same intent to a controller it keeps.
     */
    private fun intentDetalle(id: String) = Intent(app, DetalleRadio::class.java)
        .putExtra("urlimagen", "").putExtra("id", id).putExtra("origen", "info")

    /**
     * Pressing play must start the station, switch the button to the pause icon and post exactly
     * one notification, since single() fails otherwise. That notification is titled with the
     * station, has Play then Pause actions, and its tap leads back to DetalleRadio.
     */
    @Test
    fun stationDetailPlaysWithNotificationWhosePauseAndPlayReachTheService() {
        estacion("uno", "Radio Uno")
        val detalle = abrirDetalle("uno")
        assertEquals("Radio Uno", detalle.supportActionBar!!.title)
        assertEquals("Radio Uno - 90.5", texto(detalle, R.id.txtnombreradio))
        assertEquals("Musica de Radio Uno", texto(detalle, R.id.txtdetalleradio))
        assertEquals("Lima - Peru", texto(detalle, R.id.txtpaisradio))

        clic(detalle, R.id.btnplay)
        assertTrue(suena("uno"))
        assertEquals(State.STARTED, estado())
        assertEquals(com.google.android.exoplayer2.R.drawable.exo_controls_pause, icono(detalle, R.id.btnplay))
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Radio Uno", aviso.extras.getString("android.title"))
        assertEquals(listOf("Play", "Pause"), aviso.actions.map { it.title.toString() })
        assertEquals(DetalleRadio::class.java.name, shadowOf(aviso.contentIntent).savedIntent.component!!.className)

        // Action 1 is Pause and action 0 is Play, matching the order asserted above. Each intent
        // goes through a newly created MyService with a rising start id.
        val pausa = shadowOf(aviso.actions[1].actionIntent).savedIntent
        Robolectric.buildService(MyService::class.java, pausa).create().startCommand(0, 1)
        assertEquals(State.PAUSED, estado())
        val play = shadowOf(aviso.actions[0].actionIntent).savedIntent
        Robolectric.buildService(MyService::class.java, play).create().startCommand(0, 2)
        assertEquals(State.STARTED, estado())

        // After stopRadio the Play action must start station uno again, and idle lets the looper
        // finish that start before the checks.
        ReproductorRadio.stopRadio()
        Robolectric.buildService(MyService::class.java, play).create().startCommand(0, 3)
        idle()
        assertTrue(suena("uno"))
        assertEquals(State.STARTED, estado())
    }

    /**
     * The station is started from the list and the detail is opened from the mini player's image.
     * The detail therefore shows pause at once, and its button pauses that same player rather than
     * starting another.
     */
    @Test
    fun detailOpenedFromMiniPlayerPausesTheSharedPlayer() {
        estacion("uno", "Radio Uno")
        val radio = abrirRadio()
        clic(fila(radio.get().findViewById<GridView>(R.id.gradios)!!, "Radio Uno"), R.id.lyitemradio)
        clic(radio.get(), R.id.lyimagen)
        val detalle = abrir(DetalleRadio::class.java, shadowOf(radio.get()).nextStartedActivity)
        assertEquals(com.google.android.exoplayer2.R.drawable.exo_controls_pause, icono(detalle, R.id.btnplay))
        clic(detalle, R.id.btnplay)
        assertEquals(State.PAUSED, estado())
        assertEquals(com.google.android.exoplayer2.R.drawable.exo_controls_play, icono(detalle, R.id.btnplay))
    }

    /**
     * Uno is paused from the list before the detail for dos is played. Uno's old player must reach
     * END, dos must sound, and a second press stops dos, leaving no player and the play icon.
     */
    @Test
    fun detailReplacesAPausedStationAndStopsItsOwnOnTheNextPress() {
        estacion("uno", "Radio Uno")
        estacion("dos", "Radio Dos")
        val radio = abrirRadio()
        clic(fila(radio.get().findViewById<GridView>(R.id.gradios)!!, "Radio Uno"), R.id.lyitemradio)
        val uno = ReproductorRadio.mediaPlayer
        ReproductorRadio.pauseRadio()
        val detalle = abrirDetalle("dos")
        clic(detalle, R.id.btnplay)
        assertEquals(State.END, shadowOf(uno).state)
        assertTrue(suena("dos"))
        clic(detalle, R.id.btnplay)
        assertEquals(null, ReproductorRadio.mediaPlayer)
        assertEquals(com.google.android.exoplayer2.R.drawable.exo_controls_play, icono(detalle, R.id.btnplay))
    }

    /** Sets the sleep timer dialog to the given minutes and starts it. */
    private fun temporizador(detalle: DetalleRadio, minutos: Int) {
        // Takes the latest dialog, sets the NumberPicker value directly and confirms with the
        // positive button to start the countdown.
        clic(detalle, R.id.btntempo)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.findViewById<NumberPicker>(R.id.minutePicker)!!.value = minutos
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun sleepTimerPausesThePlayerWhenItEnds() {
        estacion("uno", "Radio Uno")
        val detalle = abrirDetalle("uno")
        clic(detalle, R.id.btnplay)
        val inicio = SystemClock.elapsedRealtime()
        temporizador(detalle, 2)
        assertEquals(State.STARTED, estado())
        // The countdown's fades keep the looper busy, so this runs the clock to the timer's end.
        idle()
        // 2 minutes equal 120_000 ms, so the simulated clock must have moved at least that far. At
        // that point the label reads Finalizo and the player is paused, not stopped.
        assertTrue(SystemClock.elapsedRealtime() - inicio >= 120_000)
        assertEquals("Finalizo", texto(detalle, R.id.tempo))
        assertEquals(State.PAUSED, estado())
        assertEquals(com.google.android.exoplayer2.R.drawable.exo_controls_play, icono(detalle, R.id.btnplay))
    }

    @Test
    fun sleepTimerEndsQuietlyAfterTheStationWasStopped() {
        estacion("uno", "Radio Uno")
        val detalle = abrirDetalle("uno")
        clic(detalle, R.id.btnplay)
        temporizador(detalle, 1)
        // Stopping the station before the 1-minute timer ends clears the player, and the label
        // reads Finalizo straight away without any idle.
        clic(detalle, R.id.btnplay)
        assertEquals(null, ReproductorRadio.mediaPlayer)
        assertEquals("Finalizo", texto(detalle, R.id.tempo))
    }

    @Test
    fun favouriteStarAddsAndRemovesTheStation() {
        estacion("uno", "Radio Uno")
        val detalle = abrirDetalle("uno")
        // The star writes to the favourites list in shared preferences. A second DetalleRadio for
        // the same station also shows the filled star, and pressing the star again on the first
        // screen empties the list.
        clic(detalle, R.id.imgfavorito)
        assertEquals(listOf("Radio Uno"), MiManagerDeSharedPreferences.obtenerLista(app).map { it.nombre })
        assertEquals(R.drawable.round_star_24, icono(detalle, R.id.imgfavorito))
        assertEquals(R.drawable.round_star_24, icono(abrirDetalle("uno"), R.id.imgfavorito))
        clic(detalle, R.id.imgfavorito)
        assertEquals(emptyList<String>(), MiManagerDeSharedPreferences.obtenerLista(app).map { it.nombre })
        assertEquals(R.drawable.round_star_border_24, icono(detalle, R.id.imgfavorito))
    }

    @Test
    fun stationChatSheetShowsItsMessagesAndSendsOne() {
        estacion("uno", "Radio Uno")
        // Two messages are seeded for uno with rising FECHA values and one for dos. The sheet must
        // list only uno's messages, in that order, read here as "name: message".
        val chat = db.collection("RADIOS2").document("uno").collection("CHAT")
        chat.add(mapOf("NOMBRE" to "Ana", "ID" to "a", "MENSAJE" to "Hola", "FECHA" to Timestamp(Date(1_000))))
        chat.add(mapOf("NOMBRE" to "Luis", "ID" to "l", "MENSAJE" to "Buena musica", "FECHA" to Timestamp(Date(2_000))))
        db.collection("RADIOS2").document("dos").collection("CHAT")
            .add(mapOf("NOMBRE" to "Eva", "ID" to "e", "MENSAJE" to "Otra radio", "FECHA" to Timestamp(Date(3_000))))
        val detalle = abrirDetalle("uno")
        clic(detalle, R.id.btnabrir)
        val hoja = (detalle.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") as ChatRadioFM).requireView()
        val grid = hoja.findViewById<GridView>(R.id.gridchat)!!
        fun mensajes() = filas(grid).map { texto(it, R.id.tnombrechat) + ": " + texto(it, R.id.tmensajechat) }
        assertEquals(listOf("Ana: Hola", "Luis: Buena musica"), mensajes())

        // Sending appends a row under the signed-in user's display name.
        escribirEn(hoja, R.id.etMessage, "Saludos")
        clic(hoja, R.id.imgenviarchat)
        val usuario = FirebaseAuth.getInstance().currentUser!!
        assertEquals(listOf("Ana: Hola", "Luis: Buena musica", "${usuario.displayName}: Saludos"), mensajes())
        // idle lets the query task finish before its result is read, and the stored message must
        // carry the user's ID.
        val enviado = chat.whereEqualTo("MENSAJE", "Saludos").get().also { idle() }.result.documents.single()
        assertEquals(yo, enviado.getString("ID"))
    }

    @Test
    fun stationChatSheetKeepsItsStationWhenTheScreenIsRecreated() {
        estacion("uno", "Radio Uno")
        db.collection("RADIOS2").document("uno").collection("CHAT")
            .add(mapOf("NOMBRE" to "Ana", "ID" to "a", "MENSAJE" to "Hola", "FECHA" to Timestamp(Date(1_000))))
        val detalle = controlador(DetalleRadio::class.java, intentDetalle("uno"))
        clic(detalle.get(), R.id.btnabrir)
        // After recreate the sheet is looked up again by its tag, and it must still list only
        // uno's message.
        detalle.recreate()
        idle()
        val hoja = (detalle.get().supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") as ChatRadioFM).requireView()
        assertEquals(listOf("Hola"), filas(hoja.findViewById<GridView>(R.id.gridchat)!!).map { texto(it, R.id.tmensajechat) })
    }
}
