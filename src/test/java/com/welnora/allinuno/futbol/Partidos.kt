package com.welnora.allinuno.futbol

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone

/** Kickoff `horas` hours from now, as FECHAP holds it in the match's zone (UTC here). */
fun fechap(horas: Double): String = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(kickoff(horas)))

fun kickoff(horas: Double) = System.currentTimeMillis() + (horas * 3600_000).toLong()

/** The device-local text of the kickoff, as the screens show it. */
fun local(patron: String, horas: Double): String = SimpleDateFormat(patron).format(Date(kickoff(horas)))

/** Writes match `id` of PARTIDOSFUTBOL, kicking off `horas` hours from now. */
fun partido(id: String, horas: Double, vararg campos: Pair<String, Any>) {
    FirebaseFirestore.getInstance().collection("PARTIDOSFUTBOL").document(id).set(
        hashMapOf<String, Any>(
            "EQUIPO1" to "Local", "EQUIPO2" to "Visita", "IEQUIPO1" to "", "IEQUIPO2" to "",
            "IMAGEN" to "", "NPARTIDO" to "1", "GRUPO" to "Grupo A", "ESTADIO" to "Nacional",
            "ZONAH" to "UTC", "FECHAP" to fechap(horas)
        ) + campos
    )
    listo()
}

/** Runs the main looper, layouts included. */
fun listo() {
    repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}

/** Runs the main looper until `condicion` holds, for socket replies that come from other threads. */
fun esperar(condicion: () -> Boolean) {
    val hasta = System.currentTimeMillis() + 10_000
    while (!condicion()) {
        if (System.currentTimeMillis() > hasta) throw AssertionError("timed out")
        listo()
        Thread.sleep(20)
    }
}

fun <T : Activity> abrir(clase: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), clase)): T {
    val activity = Robolectric.buildActivity(clase, intent).setup().get()
    listo()
    return activity
}

fun detalle(id: String): DetallePartidoNuevo = abrir(
    DetallePartidoNuevo::class.java,
    Intent(RuntimeEnvironment.getApplication(), DetallePartidoNuevo::class.java).putExtra("id", id)
)

inline fun <reified T : Fragment> FragmentActivity.pestana(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()

/** The texts that a view shows. */
fun textos(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
    else -> emptyList()
}

fun fila(lista: RecyclerView, posicion: Int): View = lista.findViewHolderForAdapterPosition(posicion)!!.itemView

fun Activity.siguiente(): Intent = shadowOf(this).nextStartedActivity
