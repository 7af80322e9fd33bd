/*
 * Writes football match documents whose kickoff is set relative to the current time, and reads
 * back what the match screens show. partido starts from a default document and lays the test's own
 * fields over it, so a later pair with the same key replaces the default. Its FECHAP comes from
 * fechap, and local formats the same kind of kickoff in the device zone, so a test can write a
 * match and predict the text on screen. correr lays screens out on frames, which gives rows and
 * tabs real sizes. textosVisibles and siguiente then report what a screen shows and which screen
 * it starts next.
 */
package com.welnora.allinuno.futbol

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welnora.allinuno.JobTest
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Base of the football tests: PARTIDOSFUTBOL matches by kickoff, the match screen and its tabs, and what they show. */
abstract class FutbolJobTest : JobTest() {

    /** Kickoff `horas` hours from now, as FECHAP holds it in the match's zone (UTC here). */
    fun fechap(horas: Double): String = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(kickoff(horas)))

    /**
     * Converts hours to milliseconds from now, and a negative value means a match that already
     * started. For example, -1.5 gives 1.5 × 3,600,000 = 5,400,000 ms before now, and toLong drops
     * any fraction of a millisecond.
     */
    fun kickoff(horas: Double) = System.currentTimeMillis() + (horas * 3600_000).toLong()

    /** The device-local text of the kickoff, as the screens show it. */
    fun local(patron: String, horas: Double): String = SimpleDateFormat(patron).format(Date(kickoff(horas)))

    /** Writes match `id` of PARTIDOSFUTBOL, kicking off `horas` hours from now. */
    fun partido(id: String, horas: Double, vararg campos: Pair<String, Any>) = escribir(hashMapOf<String, Any>(
        "EQUIPO1" to "Local", "EQUIPO2" to "Visita", "IEQUIPO1" to "", "IEQUIPO2" to "",
        "IMAGEN" to "", "NPARTIDO" to "1", "GRUPO" to "Grupo A", "ESTADIO" to "Nacional",
        "ZONAH" to "UTC", "FECHAP" to fechap(horas)
    ) + campos, "PARTIDOSFUTBOL", id)

    /** The match screens lay out their tabs and lists on frames. */
    override fun correr() = dibujar()

    /**
     * Starts the match screen through abrir with an Intent whose "id" extra names the
     * PARTIDOSFUTBOL document.
     */
    fun detalle(id: String): DetallePartidoNuevo =
        abrir(DetallePartidoNuevo::class.java, Intent(app, DetallePartidoNuevo::class.java).putExtra("id", id))

    /**
     * Must be inline and reified so that filterIsInstance can test against T at run time. first()
     * throws NoSuchElementException when no attached fragment is a T, for example before its tab
     * has been created.
     */
    inline fun <reified T : Fragment> FragmentActivity.pestana(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The texts that a view shows: its visible TextViews' texts, trimmed, the empty ones left out. */
    fun textosVisibles(vista: View): List<String> = when {
        // Comes before the type checks, so an INVISIBLE or GONE group hides its whole subtree,
        // visible children included.
        vista.visibility != View.VISIBLE -> emptyList()
        // A TextView whose text is blank or only whitespace adds nothing.
        vista is TextView -> listOf(vista.text.toString().trim()).filter { it.isNotEmpty() }
        // Walks the children depth-first in child index order, so the list follows the order of
        // the view tree.
        vista is ViewGroup -> (0 until vista.childCount).flatMap { textosVisibles(vista.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric hands each started Intent out once, so successive calls return the screens in
     * the order they were started.
     */
    fun Activity.siguiente(): Intent = shadowOf(this).nextStartedActivity
}
