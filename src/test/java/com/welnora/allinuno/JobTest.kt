/*
 * Gives every job test one base that resets shared state before each test and stops its servers
 * after it. A test seeds Firestore or prefs with the write helpers, opens a screen through abrir
 * or controlador, then reads and taps views. Each write and tap is followed by a main-looper run,
 * so listeners and posted work settle before the next assertion. Work that finishes on other
 * threads is awaited with esperar, which polls through correr. The page server and each ApiServer
 * are created on demand and tracked in servidor and apis, so that pararServidores can stop them.
 */
package com.welnora.allinuno

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import com.welnora.apiserver.ApiServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The job tests' base: the Firestore replacement and the signed-in user keep their state across tests, so
 * each test starts from an empty store and the user as signed in. It holds the steps that the areas share:
 * documents by path, prefs, screens opened, read and tapped, waiting for other threads, the API stand-in,
 * and a web server on this machine that serves the pages a test gives it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    val app: Application = RuntimeEnvironment.getApplication()
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    /** The signed-in user's id. */
    val yo: String = FirebaseAuth.getInstance().currentUser!!.uid

    @Before
    fun emptyStore() {
        // Wipes every document left by the previous test.
        db.clearPersistence()
        // Resets the display name to "Usuario" and clears the photo, so screens that show the
        // profile start from the same values.
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder()
            .setDisplayName("Usuario").setPhotoUri(null).build())
        // Lets the queued clear and profile update finish on the main looper before the test seeds
        // its data.
        idle()
    }

    /**
     * Runs every task already due on the main looper without moving its clock; delayed posts stay
     * queued, and dibujar is what advances time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper with its clock moving, frames included, so that lists lay out their rows. */
    fun dibujar() {
        // Three steps of 50 ms advance the clock by 150 ms in all, running whatever falls due in
        // that span, such as layout passes and frame callbacks.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** How the looper runs once a screen opens and while [esperar] waits; areas whose screens need frames override it. */
    open fun correr() = idle()

    /** Lets the main looper run until the condition holds: the work on other threads (HTTP, sockets) posts its result there. */
    fun esperar(condicion: () -> Boolean) {
        // The deadline is 30 s from now. The condition is checked after each looper run, so one
        // that already holds returns on the first pass without sleeping.
        val limite = System.currentTimeMillis() + 30_000
        while (true) {
            correr()
            if (condicion()) return
            // Throws IllegalStateException("timed out") once the deadline passes with the
            // condition still false.
            check(System.currentTimeMillis() < limite) { "timed out" }
            // Sleeps 20 ms to give the other thread time before the looper runs again.
            Thread.sleep(20)
        }
    }

    /** The document at coleccion/id[/coleccion/id...]. */
    fun doc(vararg ruta: String): DocumentReference {
        // ruta holds collection and document names in pairs, at least two and an even count. For
        // example, doc("BANDA", yo, "MONEDAS", "m1") builds BANDA/yo and then MONEDAS/m1 under it.
        var doc = db.collection(ruta[0]).document(ruta[1])
        for (i in 2 until ruta.size step 2) doc = doc.collection(ruta[i]).document(ruta[i + 1])
        return doc
    }

    fun escribir(campos: Map<String, Any?>, vararg ruta: String) {
        // set replaces the whole document with campos; the idle that follows lets the snapshot
        // listeners of an open screen see the write.
        doc(*ruta).set(campos)
        idle()
    }

    /**
     * Builds the map from the pairs; a repeated key keeps its last value.
     */
    fun escribir(coleccion: String, id: String, vararg campos: Pair<String, Any?>) = escribir(hashMapOf(*campos), coleccion, id)

    fun leer(vararg ruta: String): DocumentSnapshot {
        // The read is a task: the idle completes it, and result is taken only after that.
        val lectura = doc(*ruta).get()
        idle()
        return lectura.result
    }

    /** The fields of each document of coleccion, at the top or under the document at ruta. */
    fun documentos(coleccion: String, vararg ruta: String): List<Map<String, Any>> {
        // With no ruta the collection is top-level; otherwise it is the subcollection under that
        // document, as in documentos("MONEDAS", "BANDA", yo).
        val lectura = (if (ruta.isEmpty()) db.collection(coleccion) else doc(*ruta).collection(coleccion)).get()
        idle()
        // Each entry is one document's field map, in the order the query returns them.
        return lectura.result.map { it.data }
    }

    /**
     * One day is 86,400,000 ms, and the Long literal makes the product a Long, so large day counts
     * don't overflow Int. haceDias(0) is now; haceDias(10) is ten days earlier.
     */
    fun haceDias(dias: Int) = Timestamp(Date(System.currentTimeMillis() - dias * 86_400_000L))

    /** Writes prefs [archivo]: Booleans and Ints as such, any other value as its text. */
    fun prefs(archivo: String, vararg valores: Pair<String, Any>) {
        val editor = app.getSharedPreferences(archivo, Context.MODE_PRIVATE).edit()
        for ((clave, valor) in valores) {
            // Any other type, a Long included, is stored as its text: 5L becomes "5".
            when (valor) {
                is Boolean -> editor.putBoolean(clave, valor)
                is Int -> editor.putInt(clave, valor)
                else -> editor.putString(clave, valor.toString())
            }
        }
        // commit writes synchronously, so a screen opened next reads the new values.
        editor.commit()
    }

    /** Starts the screen with the Intent that its opener builds. */
    fun <A : Activity> abrir(clase: Class<A>, intent: Intent = Intent(app, clase)): A = controlador(clase, intent).get()

    /** Starts the screen and hands back its controller, for a test that moves it through its lifecycle. */
    fun <A : Activity> controlador(clase: Class<A>, intent: Intent = Intent(app, clase)): ActivityController<A> {
        // setup() takes the screen through create, start, postCreate, resume and visible; correr
        // then runs the work it posted while starting.
        val pantalla = Robolectric.buildActivity(clase, intent).setup()
        correr()
        return pantalla
    }

    /** What the app started last (adapters start screens from the application context). */
    fun iniciada(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The !! throws a NullPointerException when no TextView with that id is in the tree.
     */
    fun texto(vista: View, id: Int): String = vista.findViewById<TextView>(id)!!.text.toString()

    fun texto(actividad: Activity, id: Int) = texto(actividad.window.decorView, id)

    fun texto(dialogo: Dialog, id: Int) = texto(dialogo.window!!.decorView, id)

    /** The text of every TextView in vista, shown or not. */
    fun textos(vista: View): List<String> = when (vista) {
        is TextView -> listOf(vista.text.toString())
        is ViewGroup -> (0 until vista.childCount).flatMap { textos(vista.getChildAt(it)) }
        else -> emptyList()
    }

    fun clic(vista: View, id: Int) {
        // Taps the view the way performClick does, then runs the looper so the click's posted work
        // and any writes it triggers settle.
        vista.findViewById<View>(id)!!.performClick()
        idle()
    }

    fun clic(actividad: Activity, id: Int) = clic(actividad.window.decorView, id)

    fun clic(dialogo: Dialog, id: Int) = clic(dialogo.window!!.decorView, id)

    /**
     * Sets the text without running the looper; the caller idles when a watcher must react.
     */
    fun escribirEn(vista: View, id: Int, valor: String) = vista.findViewById<EditText>(id)!!.setText(valor)

    fun escribirEn(actividad: Activity, id: Int, valor: String) = escribirEn(actividad.window.decorView, id, valor)

    fun escribirEn(dialogo: Dialog, id: Int, valor: String) = escribirEn(dialogo.window!!.decorView, id, valor)

    /** The row that a RecyclerView's adapter makes and binds for posicion. */
    @Suppress("UNCHECKED_CAST")
    fun fila(lista: RecyclerView, posicion: Int): View {
        // The adapter's view-holder type isn't known here, which is why the unchecked cast to the
        // base type is needed.
        val adaptador = lista.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a fresh holder for the position's view type and binds it, so a row can be read
        // or tapped without the list being laid out; it is not the row shown on screen.
        val fila = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicion))
        adaptador.bindViewHolder(fila, posicion)
        return fila.itemView
    }

    /** The row that a laid-out RecyclerView shows for posicion. */
    fun filaMostrada(lista: RecyclerView, posicion: Int): View = lista.findViewHolderForAdapterPosition(posicion)!!.itemView

    /** A view's laid-out width in dp. */
    fun anchoDp(vista: View): Int = (vista.width / vista.resources.displayMetrics.density).roundToInt()

    /** The view that a grid's adapter makes for posicion. */
    fun celda(grid: GridView, posicion: Int): View = grid.adapter.getView(posicion, null, grid)

    /** The rows of a list laid out on a screen ancho by alto pixels. */
    fun filas(lista: ViewGroup, ancho: Int = 1080, alto: Int = 20000): List<View> {
        // EXACTLY specs force the list to 1080 by 20000 px by default, tall enough for its rows to
        // become laid-out children; only those children are returned.
        lista.measure(View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(alto, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, ancho, alto)
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    /**
     * Every ApiServer that api starts, so that pararServidores can stop them all.
     */
    private val apis = ArrayList<ApiServer>()

    /** Starts the API stand-in on the given data and points prefs "app" at it, with [origen] set to API. */
    fun api(json: String, origen: String): ApiServer {
        // Port 0 lets the system choose a free port, and url() carries the port chosen.
        val api = ApiServer.start(json, 0)
        apis.add(api)
        // URLAPI points the app at the server. The key named by origen, for example
        // "ORIGENPELICULAS", is set to "API" to select that source.
        prefs("app", "URLAPI" to api.url(), origen to "API")
        return api
    }

    /**
     * Maps path to body. It is concurrent because the server's handler reads it on the server's
     * own thread while the test writes it.
     */
    private val paginas = ConcurrentHashMap<String, ByteArray>()
    /** The requests that the page server got: path and Referer. */
    val pedidos = LinkedBlockingQueue<Pair<String, String?>>()
    private val servidor = lazy {
        // Binds to the loopback address on a free port with the default backlog. The server starts
        // inside this initializer, on the first read of base.
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // One handler serves every path. It records the request first, so even a 404 shows up
            // in pedidos.
            createContext("/") { intercambio ->
                pedidos.add(intercambio.requestURI.path to intercambio.requestHeaders.getFirst("Referer"))
                val cuerpo = paginas[intercambio.requestURI.path]
                if (cuerpo == null) {
                    // A length of -1 means no body is sent.
                    intercambio.sendResponseHeaders(404, -1)
                } else {
                    // The declared length is the exact byte count, and the body is then written
                    // once.
                    intercambio.sendResponseHeaders(200, cuerpo.size.toLong())
                    intercambio.responseBody.write(cuerpo)
                }
                // Closing ends the exchange; until then the client keeps waiting for the response
                // to finish.
                intercambio.close()
            }
            start()
        }
    }
    /** The page server's address; it starts when first asked for and serves 404 for a path it wasn't given. */
    val base: String get() = "http://127.0.0.1:${servidor.value.address.port}"

    /**
     * Stores the page as its UTF-8 bytes.
     */
    fun pagina(ruta: String, cuerpo: String) = archivo(ruta, cuerpo.toByteArray())

    fun archivo(ruta: String, bytes: ByteArray) {
        // A later call for the same path replaces the body.
        paginas[ruta] = bytes
    }

    /** A Voe host's pages (cinema's ApiVideo resolves them): ruta sends on to ruta/r, whose 'hls' is the stream in Base64. */
    fun paginaVoe(ruta: String, stream: String) {
        // For example, ruta "/v/1" serves a script that sends the browser to base + "/v/1/r".
        pagina(ruta, "<script>window.location.href = '$base$ruta/r';</script>")
        // The stream text is Base64-encoded: "abc" is served as 'YWJj'.
        pagina("$ruta/r", "var sources = {'hls': '${Base64.getEncoder().encodeToString(stream.toByteArray())}'};")
    }

    @After
    fun pararServidores() {
        // isInitialized avoids starting the page server just to stop it; stop(0) shuts it down
        // without waiting.
        if (servidor.isInitialized()) servidor.value.stop(0)
        apis.forEach { it.stop() }
    }
}
