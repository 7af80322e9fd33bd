/*
 * Gives every radio test a cleared shared player and helpers that read Radio. Before each test the
 * static player fields on ReproductorRadio are cleared. estacion must run before the screen plays
 * a station, because it registers that stream's MediaInfo with ShadowMediaPlayer, which otherwise
 * rejects the address when the player is given it. The reading helpers find views by id with !!,
 * so a missing view fails the test at once instead of giving null.
 */
package com.welnora.allinuno.radio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Base of the radio tests: RADIOS2 stations, the shared player reset between tests, Radio as Menu
 * opens it, and the rows its screens show. A stream address is only a name that the host's
 * MediaPlayer (ShadowMediaPlayer) is told about: nothing is fetched.
 */
abstract class RadioJobTest : JobTest() {

    @Before
    fun reiniciarReproductor() {
        // These fields belong to ReproductorRadio itself, not to one screen, so without clearing
        // them a player from an earlier test would carry into the next.
        ReproductorRadio.mediaPlayer = null
        ReproductorRadio.isPlaying = false
        ReproductorRadio.radioob = null
    }

    /** A station of RADIOS2 dated dias ago; its stream is ready demora ms after prepareAsync. */
    fun estacion(id: String, nombre: String, dias: Int = 0, demora: Int = 0, vararg extra: Pair<String, Any>) {
        // Sets a duration of one hour (3_600_000 ms) and a preparation delay of demora ms, so
        // demora 500 keeps the station connecting until the clock moves half a second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream(id)), ShadowMediaPlayer.MediaInfo(3_600_000, demora))
        // FRECUENCIA is built from dias, so dias 1 gives 91.5; the extra pairs are written after
        // the defaults.
        escribir("RADIOS2", id, "NOMBRE" to nombre, "DETALLE" to "Musica de $nombre", "IMAGEN" to "", "PAIS" to "Peru",
            "CIUDAD" to "Lima", "FRECUENCIA" to "9$dias.5", "IPST" to stream(id), "FECHA" to haceDias(dias), *extra)
    }

    fun stream(id: String) = "http://localhost/stream/$id"

    /** Radio as MenuAdapter starts it for the module RADIO. */
    fun abrirRadio(): ActivityController<Radio> =
        controlador(Radio::class.java, Intent(app, Radio::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** The labels of Radio's bottom bar. */
    fun pestanas(radio: Radio): List<String> {
        val barra = radio.findViewById<SmoothBottomBar>(R.id.nav_view)!!
        return (0 until barra.childCount).map { (barra.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Taps the first label equal to nombre and fails if none matches, then idles so that the
     * navigation to that tab has happened before the caller reads it.
     */
    fun pestana(radio: Radio, nombre: String) {
        val barra = radio.findViewById<SmoothBottomBar>(R.id.nav_view)!!
        (0 until barra.childCount).map { barra.getChildAt(it) as TextView }.first { it.text == nombre }.performClick()
        idle()
    }

    /** The tab's fragment shown in Radio. */
    fun pantalla(radio: Radio): Fragment =
        (radio.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_radio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The station names that a grid shows. */
    fun nombres(grid: AbsListView) = filas(grid).map { texto(it, R.id.nombreradio) }

    fun fila(grid: AbsListView, nombre: String) = filas(grid).first { texto(it, R.id.nombreradio) == nombre }

    /** The drawable resource that an ImageView shows. */
    fun icono(vista: View, id: Int) = shadowOf(vista.findViewById<ImageView>(id)!!.drawable).createdFromResId

    fun icono(actividad: Activity, id: Int) = icono(actividad.window.decorView, id)

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    fun visible(actividad: Activity, id: Int) = actividad.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The state of the shared player, and whether it was given the stream of station id. */
    fun estado() = shadowOf(ReproductorRadio.mediaPlayer).state

    /**
     * Like estado, this needs a station to have been played first, since reiniciarReproductor
     * leaves the player null.
     */
    fun suena(id: String) = shadowOf(ReproductorRadio.mediaPlayer).dataSource == DataSource.toDataSource(stream(id))
}
