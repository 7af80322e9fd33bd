/*
 * Checks Radio's chat tab against a real ServidorSalas. The server is started on a free local port
 * for each test and stopped after it, and a second socket.io client plays another member of the
 * RADIOS room. The app takes the server address from the SIP preference, so prefs runs before
 * abrirRadio, and each test waits for radio.mSocket to connect before opening the Chat tab. Rows
 * are read as "name: text", and the server's join and leave notices show no name.
 */
package com.welnora.allinuno.radio

import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.welnora.allinuno.R
import io.socket.client.IO
import io.socket.client.Socket
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import servidorchat.ServidorSalas

class SalaChatTest : RadioJobTest() {
    /**
     * Port 0 asks the system for a free port; the socket is closed at once so that ServidorSalas
     * can bind to it.
     */
    private val puerto = ServerSocket(0).use { it.localPort }
    /**
     * JUnit makes a new instance for each test, so every test gets its own server.
     */
    private val servidor = ServidorSalas("127.0.0.1", puerto).apply { start() }
    private val direccion = "http://127.0.0.1:$puerto"
    private var otro: Socket? = null

    @After
    fun parar() {
        // Only the first test sets otro, hence the null-safe call.
        otro?.disconnect()
        servidor.stop()
    }

    /** The rows of the room as "name: text"; a notice shows no name. */
    private fun filasChat(radio: Radio) = filas(radio.findViewById<GridView>(R.id.gridchat)!!).map {
        val nombre = it.findViewById<TextView>(R.id.tnombrechat)!!
        (if (nombre.visibility == View.VISIBLE) nombre.text else "").toString() + ": " + texto(it, R.id.tmensajechat)
    }

    @Test
    fun chatRoomJoinsShowsMembersNoticesAndMessagesBothWays() {
        prefs("app", "SIP" to direccion)
        val radio = abrirRadio().get()
        esperar { radio.mSocket.connected() }
        pestana(radio, "Chat")
        esperar { texto(radio, R.id.tactivos) == "1 usuarios conectados" }
        assertEquals(listOf(": Bienvenido a la sala RADIOS"), filasChat(radio))

        // Another member joins the room, writes, and reads what this user sends.
        val recibidos = CopyOnWriteArrayList<String>()
        otro = IO.socket(direccion).apply {
            // socket.io runs this callback on its own thread while the test thread reads the list,
            // hence a CopyOnWriteArrayList.
            on("mensajeSalanuevo") { recibidos.add((it[0] as JSONObject).getString("mensaje")) }
            on(Socket.EVENT_CONNECT) {
                emit("unirseSala", JSONObject(mapOf("sala" to "RADIOS", "id" to "ana", "nombre" to "Ana", "foto" to "X")))
            }
            connect()
        }
        esperar { texto(radio, R.id.tactivos) == "2 usuarios conectados" }
        // fecha is two minutes (120_000 ms) in the past, which the row shows as hace 2 minutos.
        otro!!.emit("enviarMensajeSala", "RADIOS", JSONObject(mapOf("nombre" to "Ana", "id" to "ana", "mensaje" to "Hola",
            "receptor" to "Y", "foto" to "X", "imagen" to "NO", "fecha" to (System.currentTimeMillis() - 120_000).toString())))
        esperar { filasChat(radio).size == 3 }
        assertEquals(listOf(": Bienvenido a la sala RADIOS", ": Ana se unio a la sala", "Ana: Hola"), filasChat(radio))
        assertEquals("hace 2 minutos", texto(filas(radio.findViewById<GridView>(R.id.gridchat)!!).last(), R.id.tfechachat))

        escribirEn(radio, R.id.etMessage, "Saludos")
        clic(radio, R.id.imgenviarchat)
        // Ana gets her own Hola back as well as Saludos, so two messages reach her.
        esperar { filasChat(radio).size == 4 && recibidos.size == 2 }
        assertEquals("Yo: Saludos", filasChat(radio).last())
        assertEquals(listOf("Hola", "Saludos"), recibidos)

        // It leaves as the app does: the room first, then the server.
        otro!!.emit("desconectarDeSala", JSONObject(mapOf("sala" to "RADIOS", "id" to "ana", "nombre" to "Ana")))
        esperar { texto(radio, R.id.tactivos) == "1 usuarios conectados" }
        esperar { filasChat(radio).size == 5 }
        assertEquals(": Ana salio de la sala", filasChat(radio).last())
    }

    @Test
    fun memberWithoutDisplayNameWritesInTheRoom() {
        // Even with no display name, the user's own message still shows as Yo.
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(null).build())
        prefs("app", "SIP" to direccion)
        val radio = abrirRadio().get()
        esperar { radio.mSocket.connected() }
        pestana(radio, "Chat")
        esperar { texto(radio, R.id.tactivos) == "1 usuarios conectados" }
        escribirEn(radio, R.id.etMessage, "Saludos")
        clic(radio, R.id.imgenviarchat)
        esperar { filasChat(radio).size == 2 }
        assertEquals("Yo: Saludos", filasChat(radio).last())
    }

    @Test
    fun chatRoomWithoutServerAddressWaitsAndSendsNothing() {
        val radio = abrirRadio().get()
        pestana(radio, "Chat")
        assertEquals("Conectando al servidor", texto(radio, R.id.tmensaje))
        escribirEn(radio, R.id.etMessage, "Hola")
        clic(radio, R.id.imgenviarchat)
        // The typed text staying in the box is how this test tells that nothing was sent.
        assertEquals("Hola", texto(radio, R.id.etMessage))
    }

    @Test
    fun unreachableChatServerIsReported() {
        // The port comes from a socket that is already closed, so nothing listens there.
        prefs("app", "SIP" to "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val radio = abrirRadio().get()
        esperar { textos(radio.window.decorView).contains("Error al conectar al servidor") }
    }
}
