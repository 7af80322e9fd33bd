package com.welnora.allinuno.cinema.player

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import com.welnora.allinuno.JobTest
import java.net.InetSocketAddress
import org.junit.After
import org.robolectric.RuntimeEnvironment

/**
 * Base of the player tests: a web server on this machine stands for the stream hosts, serving the
 * pages that a test gives it (404 for any other path).
 */
abstract class PlayerJobTest : JobTest() {
    private val paginas = mutableMapOf<String, ByteArray>()
    private val servidor = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { intercambio ->
            val cuerpo = paginas[intercambio.requestURI.path]
            if (cuerpo == null) {
                intercambio.sendResponseHeaders(404, -1)
            } else {
                intercambio.sendResponseHeaders(200, cuerpo.size.toLong())
                intercambio.responseBody.write(cuerpo)
            }
            intercambio.close()
        }
        start()
    }
    val base = "http://127.0.0.1:${servidor.address.port}"
    val app: Context = RuntimeEnvironment.getApplication()

    fun pagina(ruta: String, cuerpo: String) {
        paginas[ruta] = cuerpo.toByteArray()
    }

    fun archivo(ruta: String, bytes: ByteArray) {
        paginas[ruta] = bytes
    }

    /** Writes prefs "app" (the server switches, names and domains that the config would hold). */
    fun prefsApp(vararg valores: Pair<String, Any>) {
        val editor = app.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
        for ((clave, valor) in valores) {
            if (valor is Boolean) editor.putBoolean(clave, valor) else editor.putString(clave, valor.toString())
        }
        editor.commit()
    }

    /** Writes the document at coleccion/id[/coleccion/id...]. */
    fun documento(campos: Map<String, Any>, vararg ruta: String) {
        var doc = FirebaseFirestore.getInstance().collection(ruta[0]).document(ruta[1])
        for (i in 2 until ruta.size step 2) doc = doc.collection(ruta[i]).document(ruta[i + 1])
        doc.set(campos)
        idle()
    }

    /** Lets the main looper run until the work on the IO threads shows its result. */
    fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condicion()) return
            check(System.currentTimeMillis() < limite) { "timed out" }
            Thread.sleep(5)
        }
    }

    @After
    fun pararServidor() {
        servidor.stop(0)
    }
}
