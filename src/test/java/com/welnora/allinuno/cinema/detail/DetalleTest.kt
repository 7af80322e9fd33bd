package com.welnora.allinuno.cinema.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import com.welnora.allinuno.JobTest
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the detail-screen tests: data through the Firestore API and prefs, and a web server on this
 * machine that plays a Voe host (prefs "app" DOMINIOSV "/voe/"), so that ApiVideo resolves its links.
 */
abstract class DetalleTest : JobTest() {
    val app: Context = RuntimeEnvironment.getApplication()
    private val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        val base = "http://127.0.0.1:${address.port}"
        val stream = Base64.getEncoder().encodeToString("$base/stream.m3u8".toByteArray())
        createContext("/voe/") { x ->
            val cuerpo = (if (x.requestURI.path.endsWith("/r")) "'hls': '$stream'" else "window.location.href = '$base${x.requestURI.path}/r';").toByteArray()
            x.sendResponseHeaders(200, cuerpo.size.toLong())
            x.responseBody.write(cuerpo)
            x.close()
        }
        start()
    }
    /** A link that ApiVideo resolves to [stream] once the Voe host is switched on (voe()). */
    val voe = "http://127.0.0.1:${web.address.port}/voe/e/1"
    val stream = "http://127.0.0.1:${web.address.port}/stream.m3u8"

    @After
    fun pararWeb() = web.stop(0)

    fun voe() = prefs("app", "SERVERV" to true, "DOMINIOSV" to "[\"/voe/\"]")

    fun prefs(nombre: String, vararg valores: Pair<String, Any>) {
        val editor = app.getSharedPreferences(nombre, Context.MODE_PRIVATE).edit()
        for ((clave, valor) in valores) {
            if (valor is Boolean) editor.putBoolean(clave, valor) else editor.putString(clave, valor.toString())
        }
        editor.commit()
    }

    /** Writes the document at coleccion/id[/coleccion/id...]. */
    fun doc(campos: Map<String, Any>, vararg ruta: String) {
        var ref = FirebaseFirestore.getInstance().collection(ruta[0]).document(ruta[1])
        for (i in 2 until ruta.size step 2) ref = ref.collection(ruta[i]).document(ruta[i + 1])
        ref.set(campos)
        idle()
    }

    fun leer(vararg ruta: String): DocumentSnapshot {
        var ref = FirebaseFirestore.getInstance().collection(ruta[0]).document(ruta[1])
        for (i in 2 until ruta.size step 2) ref = ref.collection(ruta[i]).document(ruta[i + 1])
        var doc: DocumentSnapshot? = null
        ref.get().addOnSuccessListener { doc = it }
        idle()
        return doc!!
    }

    /** Starts the screen with the Intent its opener builds (extras id and imagen) and lets it load. */
    fun <T : Activity> abrir(pantalla: Class<T>, id: String, vararg extras: Pair<String, String>): T {
        val intent = Intent(app, pantalla).putExtra("id", id).putExtra("imagen", "img")
        for ((k, v) in extras) intent.putExtra(k, v)
        val activity = Robolectric.buildActivity(pantalla, intent).setup().get()
        dibujar()
        return activity
    }

    /** Runs the main looper, frames included, so that lists lay out their rows. */
    fun dibujar() {
        repeat(3) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Lets the main looper run until the work on other threads shows its result. */
    fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 10_000
        while (!condicion()) {
            check(System.currentTimeMillis() < limite) { "timed out" }
            Thread.sleep(20)
            dibujar()
        }
    }

    fun siguiente(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun fila(lista: RecyclerView, i: Int): View = lista.findViewHolderForAdapterPosition(i)!!.itemView
}
