/*
 * Covers the screens about other users: the ranking in ListaUser, DetallePerfil opened from an
 * AdaptadorChatPartido row, the private chat in ChatMensaje, and the profile dialog opened from an
 * AdaptadorChatMundial row. Users are seeded by usuario under BANDA. Chat rows are built by hand
 * from Chat objects, with a plain AppCompatActivity hosting the adapters so the Intents they start
 * can be read from it. Each test follows a user's taps and opens the next screen from the Intent
 * just started.
 */
package com.welnora.allinuno.profile

import android.widget.FrameLayout
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.welnora.allinuno.Adaptadores.AdaptadorChatMundial
import com.welnora.allinuno.ChatMensaje
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.DetallePerfil
import com.welnora.allinuno.ListaUser
import com.welnora.allinuno.R
import com.welnora.allinuno.futbol.AdaptadorChatPartido
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UsuariosTest : PerfilJobTest() {

    /**
     * With coins null, TCOINS is left out of the document, giving a user who never had coins.
     */
    private fun usuario(id: String, nombre: String, coins: Long?) {
        val campos = mutableMapOf<String, Any>("ID" to id, "NOMBRE" to nombre, "FOTO" to "X", "DETALLE" to "Hola, soy $nombre")
        if (coins != null) campos["TCOINS"] = coins
        escribir(campos, "BANDA", id)
    }

    @Test
    fun listaUserOrdenaPorMonedas() {
        // Coins by index: u0 300, u1 1500, u2 900, u3 0, u4 800, u5 700, u6 400, u7 600, u8 500;
        // ranked from most to least that is u1, u2, u4, u5, u7, u8, u6, u0, then u3.
        for ((i, coins) in listOf(300L, 1500L, 900L, 0L, 800L, 700L, 400L, 600L, 500L).withIndex()) usuario("u$i", "Usuario $i", coins)
        usuario("sin", "Sin monedas", null)
        val intent = opcionDelMenu(R.id.mlista)
        val lista = abrir(ListaUser::class.java, intent)

        // Only eight users show: u1 in the top views, with 1500 written as 1.50K, then five in
        // recicler3 and two in reciclermas; u3 with 0 and the user without TCOINS are not among
        // them.
        assertEquals("Usuario 1", texto(lista, R.id.topnombre))
        assertEquals("1.50K", texto(lista, R.id.toppuntos))
        val cinco = lista.findViewById<RecyclerView>(R.id.recicler3)!!
        assertEquals(5, cinco.adapter!!.itemCount)
        val segundo = fila(cinco, 0)
        assertEquals("Usuario 2", texto(segundo, R.id.tnombre))
        assertEquals("900", texto(segundo, R.id.tpuntos))
        // tnumero is the rank, so recicler3 starts at 2 and reciclermas carries on at 7.
        assertEquals("2", texto(segundo, R.id.tnumero))
        assertEquals("Usuario 8", texto(fila(cinco, 4), R.id.tnombre))
        val resto = lista.findViewById<RecyclerView>(R.id.reciclermas)!!
        assertEquals(2, resto.adapter!!.itemCount)
        assertEquals("7", texto(fila(resto, 0), R.id.tnumero))
        assertEquals("Usuario 0", texto(fila(resto, 1), R.id.tnombre))
    }

    @Test
    fun detallePerfilDesdeElChatDelPartidoYChatMensaje() {
        usuario("u2", "Luis", 70L)
        // Two PEDIDOS by u2 and one by yo: DetallePerfil lists only u2's two, with Lost (FECHA
        // 2,000) before Dune (1,000), as the SERIE in cell 0 shows.
        escribir(mapOf("USERID" to "u2", "NOMBRE" to "Dune", "IMG" to "", "TIPO" to "PELICULA", "IDPELICULA" to "d1",
            "FECHA" to Timestamp(Date(1_000))), "PEDIDOS", "p1")
        escribir(mapOf("USERID" to "u2", "NOMBRE" to "Lost", "IMG" to "", "TIPO" to "SERIE", "IDPELICULA" to "l1",
            "FECHA" to Timestamp(Date(2_000))), "PEDIDOS", "p2")
        escribir(mapOf("USERID" to yo, "NOMBRE" to "Heat", "IMG" to "", "TIPO" to "PELICULA", "IDPELICULA" to "h1",
            "FECHA" to Timestamp(Date(3_000))), "PEDIDOS", "p3")

        val partido = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chat = Chat().apply { id = "u2"; nombre = "Luis"; mensaje = "¡Gol!" }
        // getView builds the row for the chat by u2 with no recycled view; tapping tnombrechat
        // starts DetallePerfil for that id.
        val fila = AdaptadorChatPartido(partido, arrayListOf(chat), partido).getView(0, null, FrameLayout(partido))
        clic(fila, R.id.tnombrechat)
        val intent = shadowOf(partido).nextStartedActivity
        assertEquals(DetallePerfil::class.java.name, intent.component!!.className)

        val detalle = abrir(DetallePerfil::class.java, intent)
        assertEquals("u2", texto(detalle, R.id.txtid))
        assertEquals("Luis", texto(detalle, R.id.txnombreuser))
        assertEquals("70", texto(detalle, R.id.perfilpuntos))
        assertEquals("Hola, soy Luis", texto(detalle, R.id.tpdetalle))
        val pedidos = detalle.findViewById<GridView>(R.id.griduserpeliculas)!!
        assertEquals(2, pedidos.adapter.count)
        assertEquals("SERIE", texto(celda(pedidos, 0), R.id.txttipob))

        clic(detalle, R.id.tenviarmensaje)
        val abrirChat = shadowOf(detalle).nextStartedActivity
        assertEquals(ChatMensaje::class.java.name, abrirChat.component!!.className)
        assertEquals("u2", abrirChat.getStringExtra("id"))
        val mensajes = abrir(ChatMensaje::class.java, abrirChat)
        escribirEn(mensajes, R.id.etMessage, "Hola Luis")
        clic(mensajes, R.id.imgenviarchat)

        // Sending writes one MENSAJES document on each side, under yo's CHAT/u2 and under u2's
        // CHAT/yo, the latter carrying yo as ID.
        assertEquals("Hola Luis", documentos("MENSAJES", "BANDA", yo, "CHAT", "u2").single()["MENSAJE"])
        assertEquals(yo, documentos("MENSAJES", "BANDA", "u2", "CHAT", yo).single()["ID"])
        // A reply written into yo's side appears in gchat without reopening the screen, listed
        // after the sent message.
        escribir(mapOf("ID" to "u2", "NOMBRE" to "Luis", "MENSAJE" to "Hola", "FOTO" to "X", "FECHA" to Timestamp.now()),
            "BANDA", yo, "CHAT", "u2", "MENSAJES", "respuesta")
        val lista = mensajes.findViewById<GridView>(R.id.gchat)!!
        assertEquals(2, lista.adapter.count)
        assertEquals("Hola Luis", texto(celda(lista, 0), R.id.tmensajechat))
        assertEquals("Luis", texto(celda(lista, 1), R.id.tnombrechat))
    }

    @Test
    fun dialogoVistaPerfilDesdeElChatMundial() {
        usuario("u3", "Eva", 12L)
        // Only TIKTOK gets a link, added with update; idle lets the write land before the dialog
        // reads the user.
        doc("BANDA", "u3").update("TIKTOK", "https://tiktok.com/@eva")
        idle()
        val partido = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chat = Chat().apply { id = "u3"; nombre = "Eva"; mensaje = "Hola" }
        val lista = RecyclerView(partido)
        lista.adapter = AdaptadorChatMundial(arrayListOf(chat), partido, partido)
        clic(fila(lista, 0), R.id.txtusuariol)

        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Eva", texto(dialogo, R.id.txtnombreuser))
        assertEquals("12", texto(dialogo, R.id.perfilpuntos))
        // btninstagram is GONE because no link is stored for it, while btntiltol opens the stored
        // link as the started Intent's data.
        assertEquals(android.view.View.GONE, dialogo.findViewById<android.view.View>(R.id.btninstagram)!!.visibility)
        clic(dialogo, R.id.btntiltol)
        assertEquals("https://tiktok.com/@eva", shadowOf(partido).nextStartedActivity.dataString)
    }
}
