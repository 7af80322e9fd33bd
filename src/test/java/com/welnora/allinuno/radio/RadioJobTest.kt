package com.welnora.allinuno.radio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import java.util.Date
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
    val app: Application = RuntimeEnvironment.getApplication()
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    @Before
    fun reiniciarReproductor() {
        ReproductorRadio.mediaPlayer = null
        ReproductorRadio.isPlaying = false
        ReproductorRadio.radioob = null
    }

    /** A station of RADIOS2 dated dias ago; its stream is ready demora ms after prepareAsync. */
    fun estacion(id: String, nombre: String, dias: Int = 0, demora: Int = 0, vararg extra: Pair<String, Any>) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream(id)), ShadowMediaPlayer.MediaInfo(3_600_000, demora))
        db.collection("RADIOS2").document(id).set(mapOf(
            "NOMBRE" to nombre, "DETALLE" to "Musica de $nombre", "IMAGEN" to "", "PAIS" to "Peru",
            "CIUDAD" to "Lima", "FRECUENCIA" to "9$dias.5", "IPST" to stream(id),
            "FECHA" to Timestamp(Date(System.currentTimeMillis() - dias * 86_400_000L)), *extra))
        idle()
    }

    fun stream(id: String) = "http://localhost/stream/$id"

    fun prefs(archivo: String, vararg valores: Pair<String, String>) {
        val editor = app.getSharedPreferences(archivo, Context.MODE_PRIVATE).edit()
        for ((clave, valor) in valores) editor.putString(clave, valor)
        editor.commit()
    }

    /** Radio as MenuAdapter starts it for the module RADIO. */
    fun abrirRadio(): ActivityController<Radio> {
        val radio = Robolectric.buildActivity(Radio::class.java,
            Intent(app, Radio::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        idle()
        return radio
    }

    fun <A : Activity> abrir(clase: Class<A>, intent: Intent): ActivityController<A> {
        val actividad = Robolectric.buildActivity(clase, intent).setup()
        idle()
        return actividad
    }

    /** The labels of Radio's bottom bar. */
    fun pestanas(radio: Radio): List<String> {
        val barra = radio.findViewById<SmoothBottomBar>(R.id.nav_view)!!
        return (0 until barra.childCount).map { (barra.getChildAt(it) as TextView).text.toString() }
    }

    fun pestana(radio: Radio, nombre: String) {
        val barra = radio.findViewById<SmoothBottomBar>(R.id.nav_view)!!
        (0 until barra.childCount).map { barra.getChildAt(it) as TextView }.first { it.text == nombre }.performClick()
        idle()
    }

    /** The tab's fragment shown in Radio. */
    fun pantalla(radio: Radio): Fragment =
        (radio.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_radio) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The rows that a grid shows, laid out on a tall screen. */
    fun filas(grid: AbsListView): List<View> {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 20000)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    fun nombres(grid: AbsListView) = filas(grid).map { texto(it, R.id.nombreradio) }

    fun fila(grid: AbsListView, nombre: String) = filas(grid).first { texto(it, R.id.nombreradio) == nombre }

    fun texto(vista: View, id: Int) = vista.findViewById<TextView>(id)!!.text.toString()

    fun texto(actividad: Activity, id: Int) = texto(actividad.window.decorView, id)

    fun clic(vista: View, id: Int) {
        vista.findViewById<View>(id)!!.performClick()
        idle()
    }

    fun clic(actividad: Activity, id: Int) = clic(actividad.window.decorView, id)

    /** The drawable resource that an ImageView shows. */
    fun icono(actividad: Activity, id: Int) =
        shadowOf(actividad.findViewById<ImageView>(id)!!.drawable).createdFromResId

    fun visible(actividad: Activity, id: Int) = actividad.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Lets the main looper run until the work on other threads (HTTP, socket) shows its result. */
    fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condicion()) return
            check(System.currentTimeMillis() < limite) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The state of the shared player, and whether it was given the stream of station id. */
    fun estado() = shadowOf(ReproductorRadio.mediaPlayer).state

    fun suena(id: String) = shadowOf(ReproductorRadio.mediaPlayer).dataSource == DataSource.toDataSource(stream(id))
}
