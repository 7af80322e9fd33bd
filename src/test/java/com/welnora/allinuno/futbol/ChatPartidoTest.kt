/*
 * Robolectric tests for a match's chat tab in DetallePartidoNuevo, over both of its transports. By
 * default, messages are stored in the match document's CHAT collection in Firestore and shown live
 * in a grid. When SIP points at a room server and FUENTEFUTBOL is API, the tab joins a socket.io
 * room instead. Each test seeds messages or a peer client, drives the input box, and checks the
 * rows, the stored documents, the activities started and the room events, calling dibujar after
 * each change before reading the grid.
 */
package com.welnora.allinuno.futbol

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.google.firebase.Timestamp
import com.welnora.allinuno.DetallePerfil
import com.welnora.allinuno.Perfil
import com.welnora.allinuno.R
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import servidorchat.ServidorSalas
import java.net.ServerSocket
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class ChatPartidoTest : FutbolJobTest() {

    /** Frames come only as the clock moves: the grid's smooth scroll asks for frames without end. */
    @Before
    fun framesConElReloj() {
        ShadowChoreographer.setPaused(true)
    }
    /**
     * Messages live in the p1 match document's CHAT subcollection. The getter builds the reference
     * again on every use.
     */
    private val chat get() = doc("PARTIDOSFUTBOL", "p1").collection("CHAT")

    private fun mensaje(nombre: String, usuario: String, texto: String, minutos: Long) {
        // FECHA is set minutos minutes in the past. For example, 5 gives 300000 ms earlier, which
        // the row shows as hace 5 minutos.
        chat.add(hashMapOf("NOMBRE" to nombre, "ID" to usuario, "MENSAJE" to texto,
            "FECHA" to Timestamp(Date(System.currentTimeMillis() - minutos * 60_000))))
        dibujar()
    }

    /** The chat's rows as the grid shows them. */
    private fun filasChat(vista: View): List<View> {
        val grid = vista.findViewById<GridView>(R.id.gridchat)!!
        // Builds one row per adapter item through celda, so rows outside the visible area are
        // counted too. A missing adapter gives an empty list.
        return (0 until (grid.adapter?.count ?: 0)).map { celda(grid, it) }
    }

    private fun View.enviar(texto: String) {
        // Types into etMessage and taps send, then lets the UI settle.
        escribirEn(this, R.id.etMessage, texto)
        findViewById<View>(R.id.imgenviarchat)!!.performClick()
        dibujar()
    }

    @Test
    fun chatDelPartidoEnFirestoreEnVivo() {
        partido("p1", 1.0)
        mensaje("Ana", "ana", "Hola", 5)
        // A message whose ID equals the local user's id is shown as Yo instead of its stored
        // NOMBRE.
        mensaje("Usuario", "local-user", "Que golazo", 2)
        val control = controlador(DetallePartidoNuevo::class.java, Intent(app, DetallePartidoNuevo::class.java).putExtra("id", "p1"))
        val detalle = control.get()
        val vista = detalle.pestana<FragmentChatPartido>().requireView()
        val filas = filasChat(vista)
        // Rows run oldest first: the message from 5 minutes ago comes before the one from 2
        // minutes ago.
        assertTrue(textosVisibles(filas[0]).containsAll(listOf("Ana", "Hola", "hace 5 minutos")))
        assertTrue(textosVisibles(filas[1]).containsAll(listOf("Yo", "Que golazo")))

        vista.enviar("Vamos")
        // The sent message is stored with the local user's name and id. single fails if it was
        // written twice.
        val enviado = chat.whereEqualTo("MENSAJE", "Vamos").get().result.documents.single()
        assertEquals(listOf("Usuario", "local-user"), listOf(enviado.getString("NOMBRE"), enviado.getString("ID")))
        assertTrue(textosVisibles(filasChat(vista)[2]).containsAll(listOf("Yo", "Vamos")))

        // The chat keeps listening after the screen comes back to the front.
        control.pause().stop().restart().start().resume()
        // Zero minutes old, so it is expected as the last row.
        mensaje("Ana", "ana", "Otro gol", 0)
        assertTrue(textosVisibles(filasChat(vista).last()).contains("Otro gol"))

        // A name opens the sender's profile, or one's own.
        filasChat(vista)[0].findViewById<View>(R.id.tnombrechat)!!.performClick()
        // Another user's name opens DetallePerfil with that user's ID in iduser. The name on one's
        // own Yo row, tnombrechat2, opens Perfil.
        val perfil = detalle.siguiente()
        assertEquals(DetallePerfil::class.java.name, perfil.component!!.className)
        assertEquals("ana", perfil.getStringExtra("iduser"))
        filasChat(vista)[1].findViewById<View>(R.id.tnombrechat2)!!.performClick()
        assertEquals(Perfil::class.java.name, detalle.siguiente().component!!.className)
    }

    @Test
    fun fotoEnElChatSoloConMasDe100Coins() {
        partido("p1", 1.0)
        // TCOINS in the local user's BANDA document gates image sending, and 50 is below the 100
        // required.
        val banda = doc("BANDA", "local-user")
        banda.set(hashMapOf("TCOINS" to 50L))
        val detalle = detalle("p1")
        val vista = detalle.pestana<FragmentChatPartido>().requireView()
        val foto = vista.findViewById<View>(R.id.btnimg2)!!
        foto.performClick()
        assertEquals("Necesito mas de 100 puntos para enviar imagenes", ShadowToast.getTextOfLatestToast())

        // At 150 the next tap passes the coin check.
        banda.set(hashMapOf("TCOINS" to 150L))
        dibujar()
        // Registers a camera app so that the capture Intent resolves. The tap then asks for the
        // CAMERA permission before starting it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camara"; name = "camara.Camara" } })
        foto.performClick()
        dibujar()
        val permiso = shadowOf(detalle).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), permiso.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Granting the permission and delivering its result by hand lets the screen go on to start
        // the capture Intent.
        detalle.onRequestPermissionsResult(permiso.requestCode, permiso.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        dibujar()
        val camara = shadowOf(detalle).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.intent.action)
        // The camera returns an 8x8 bitmap in the data extra, which the screen saves and posts as
        // the message image.
        shadowOf(detalle).receiveResult(camara.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        dibujar()

        // The only stored message holds the image as a local file URL ending in .jpg. The row
        // shows it, and tapping it opens MostrarImagen with the same URL in imageTransition.
        val url = chat.get().result.documents.single().getString("IMAGEN")!!
        assertTrue(url, url.startsWith("file:") && url.endsWith(".jpg"))
        val imagen = filasChat(vista).single().findViewById<View>(R.id.imgchatpartido2)!!
        assertEquals(View.VISIBLE, imagen.visibility)
        imagen.performClick()
        val mostrar = detalle.siguiente()
        assertEquals(MostrarImagen::class.java.name, mostrar.component!!.className)
        assertEquals(url, mostrar.getStringExtra("imageTransition"))
    }

    @Test
    fun chatPorSocketSeUneEnviaYRecibeDeLaSala() {
        // Picks a free port by opening and closing a ServerSocket, then runs ServidorSalas on that
        // port.
        val puerto = ServerSocket(0).use { it.localPort }
        val servidor = ServidorSalas("127.0.0.1", puerto)
        servidor.start()
        // A second client acts as another room member so the test can see traffic in both
        // directions.
        val otro = IO.socket("http://127.0.0.1:$puerto")
        try {
            // With these two settings the chat tab uses the socket room instead of Firestore.
            prefs("app", "SIP" to "http://127.0.0.1:$puerto", "FUENTEFUTBOL" to "API")
            partido("p1", 1.0)
            val control = controlador(DetallePartidoNuevo::class.java, Intent(app, DetallePartidoNuevo::class.java).putExtra("id", "p1"))
            val vista = control.get().pestana<FragmentChatPartido>().requireView()
            // The chat controls stay hidden until btnunir has joined the room.
            assertEquals(View.GONE, vista.findViewById<View>(R.id.lycontroleschat)!!.visibility)
            vista.findViewById<View>(R.id.btnunir)!!.performClick()
            esperar { vista.findViewById<View>(R.id.lycontroleschat)!!.visibility == View.VISIBLE }

            // Another member joins the room: the chat shows who came in.
            val recibidos = CopyOnWriteArrayList<JSONObject>()
            val salidas = CopyOnWriteArrayList<JSONObject>()
            // The listeners are registered before connect so no event is missed. The lists are
            // copy-on-write because socket callbacks run on other threads.
            otro.on("mensajeSalanuevo") { recibidos.add(it[0] as JSONObject) }
            otro.on("salioUsuario") { salidas.add(it[0] as JSONObject) }
            otro.connect()
            // When the peer joins, the tab shows the newcomer's name in tmensaje2.
            otro.emit("unirseSala", JSONObject().put("sala", "p1").put("id", "ana").put("nombre", "Ana").put("foto", "X"))
            esperar { vista.findViewById<TextView>(R.id.tmensaje2)!!.text.toString() == "Ana" }

            vista.enviar("Hola sala")
            // Waits for both sides: the peer must receive the message with the local user's id,
            // and the tab must show it as a single Yo row.
            esperar { recibidos.any { it.optString("mensaje") == "Hola sala" } && filasChat(vista).size == 1 }
            assertEquals("local-user", recibidos.single().optString("id"))
            assertTrue(textosVisibles(filasChat(vista)[0]).containsAll(listOf("Yo", "Hola sala")))

            // enviarMensajeSala takes the room name and then the message object, and the tab adds
            // it as a second row under the sender's name.
            otro.emit("enviarMensajeSala", "p1", JSONObject().put("nombre", "Ana").put("id", "ana")
                .put("mensaje", "Gol").put("receptor", "Y").put("foto", "X").put("imagen", "NO").put("fecha", ""))
            esperar { filasChat(vista).size == 2 }
            assertTrue(textosVisibles(filasChat(vista)[1]).containsAll(listOf("Ana", "Gol")))

            // Leaving the screen leaves the room.
            control.pause().stop().destroy()
            // Destroying the activity leaves the room, so the peer receives salioUsuario carrying
            // the local user's id.
            esperar { salidas.isNotEmpty() }
            assertEquals("local-user", salidas.single().optString("id"))
        } finally {
            // Runs even when an assertion fails, so the client and the server do not outlive the
            // test.
            otro.disconnect()
            servidor.stop()
        }
    }
}
