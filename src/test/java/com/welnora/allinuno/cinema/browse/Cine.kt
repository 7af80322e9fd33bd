package com.welnora.allinuno.cinema.browse

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.apiserver.ApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Shared steps of the cinema browsing tests: data, the API stand-in, waiting, and reading rows. */

fun escribir(coleccion: String, id: String, vararg campos: Pair<String, Any?>) {
    FirebaseFirestore.getInstance().collection(coleccion).document(id).set(hashMapOf(*campos))
}

fun haceDias(dias: Int) = Timestamp(Date(System.currentTimeMillis() - dias * 86_400_000L))

fun prefs(nombre: String, vararg valores: Pair<String, String>) {
    val editor = RuntimeEnvironment.getApplication().getSharedPreferences(nombre, 0).edit()
    valores.forEach { (k, v) -> editor.putString(k, v) }
    editor.commit()
}

/** Starts the API stand-in on the given data and points prefs "app" at it, in API mode. */
fun api(json: String): ApiServer {
    val server = ApiServer.start(json, 0)
    prefs("app", "URLAPI" to server.url(), "ORIGENPELICULAS" to "API")
    return server
}

/** Runs the main looper until the condition holds; API answers arrive from other threads. */
fun esperar(condicion: () -> Boolean) {
    val fin = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condicion()) return
        check(System.currentTimeMillis() < fin) { "timed out" }
        Thread.sleep(20)
    }
}

@Suppress("UNCHECKED_CAST")
fun fila(recicler: RecyclerView, posicion: Int): View {
    val adapter = recicler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(recicler, adapter.getItemViewType(posicion))
    adapter.bindViewHolder(holder, posicion)
    return holder.itemView
}

fun textos(recicler: RecyclerView, id: Int) =
    (0 until recicler.adapter!!.itemCount).map { fila(recicler, it).findViewById<TextView>(id)!!.text.toString() }

fun celda(grid: GridView, posicion: Int): View = grid.adapter.getView(posicion, null, grid)

fun iniciada(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** What each cell of a grid opens, "Screen:id", read by tapping the cell's view [toque]. */
fun abre(grid: GridView, toque: Int) = (0 until grid.adapter.count).map {
    celda(grid, it).findViewById<View>(toque)!!.performClick()
    iniciada()!!.let { i -> i.component!!.shortClassName.substringAfterLast('.') + ":" + i.getStringExtra("id") }
}

fun documento(coleccion: String, id: String): DocumentSnapshot {
    val tarea = FirebaseFirestore.getInstance().collection(coleccion).document(id).get()
    shadowOf(Looper.getMainLooper()).idle()
    return tarea.result
}

/** A pull-to-refresh: runs the layout's refresh listener. */
fun refrescar(swipe: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
