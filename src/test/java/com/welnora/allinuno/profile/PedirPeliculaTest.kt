/*
 * ModalPedirPelicula is shown over a bare AppCompatActivity for a user with a given balance. After
 * a name and a detail are typed, submitting stores a PEDIDOSPENDIENTES request and charges the
 * chosen priority's price to TCOINS. It then queues a notification to the /topics/admins topic,
 * authorized with the KEYFCM preference. ShadowVolley keeps queued requests in encoladas instead
 * of sending them, so the test reads the URL, headers and JSON body there. Empty fields or too few
 * coins store nothing and queue nothing.
 */
package com.welnora.allinuno.profile

import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.welnora.allinuno.ModalPedirPelicula
import com.welnora.allinuno.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** ModalPedirPelicula shown as cinema/PerfilFragment.kt shows it; Notificacion's request is kept, not sent. */
@Config(shadows = [ShadowVolley::class], instrumentedPackages = ["com.android.volley.toolbox"])
class PedirPeliculaTest : PerfilJobTest() {

    @Before
    fun sinEnvios() = ShadowVolley.encoladas.clear()

    private fun modal(coins: Long): ModalPedirPelicula {
        escribir(mapOf("ID" to yo, "NOMBRE" to "Ana", "TCOINS" to coins), "BANDA", yo)
        // setup() takes the host through create, start and resume so that it can show a sheet.
        val perfil = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val infopelicula = ModalPedirPelicula()
        infopelicula.show(perfil.supportFragmentManager, "Bottomsheet Fragment")
        // Runs pending work so the sheet has a view and its balance before it is read.
        idle()
        assertEquals("$coins", texto(infopelicula.requireView(), R.id.tcoin))
        return infopelicula
    }

    private fun pedir(modal: ModalPedirPelicula, nombre: String, detalle: String) {
        modal.requireView().findViewById<TextInputLayout>(R.id.tlnombre)!!.editText!!.setText(nombre)
        modal.requireView().findViewById<TextInputLayout>(R.id.tldetalle)!!.editText!!.setText(detalle)
        clic(modal.requireView(), R.id.btneditar)
    }

    @Test
    fun pedirPeliculaCobraLaPrioridadYAvisaALosAdmins() {
        prefs("app", "KEYFCM" to "clave")
        val modal = modal(50)
        // Spinner position 1 is expected to be stored as TIPO "SERIE".
        modal.requireView().findViewById<Spinner>(R.id.spinner4)!!.setSelection(1)
        pedir(modal, "Dune", "2021, latino")

        val pedido = documentos("PEDIDOSPENDIENTES").single()
        assertEquals("Dune", pedido["NOMBRE"])
        assertEquals("2021, latino", pedido["DETALLE"])
        assertEquals("SERIE", pedido["TIPO"])
        assertEquals(yo, pedido["USERID"])
        assertEquals(50L, pedido["COINSINICIAL"])
        // COINSPAGADO is stored as a String, while COINSINICIAL is a number.
        assertEquals("10", pedido["COINSPAGADO"])
        // 50 − 10 = 40, so this request costs 10.
        assertEquals(40L, leer("BANDA", yo)["TCOINS"])
        assertEquals("Dune", leer("BANDA", yo)["ULTIMOPEDIDONOMBRE"])
        // The modal updates its shown balance to 40 after the charge.
        assertEquals("40", texto(modal.requireView(), R.id.tcoin))

        val aviso = ShadowVolley.encoladas.single()
        assertEquals("https://fcm.googleapis.com/fcm/send", aviso.url)
        // The key comes from KEYFCM in the "app" preferences, with "key=" in front.
        assertEquals("key=clave", aviso.headers["Authorization"])
        val cuerpo = JSONObject(String(aviso.body))
        assertEquals("/topics/admins", cuerpo.getString("to"))
        assertEquals("Usuario ha solicitado", cuerpo.getJSONObject("notification").getString("title"))
        // The body is the name and the detail joined by " - ".
        assertEquals("Dune - 2021, latino", cuerpo.getJSONObject("notification").getString("body"))
        assertEquals(".PedidoUser", cuerpo.getJSONObject("notification").getString("click_action"))
        var idPedido = ""
        // The request's generated id is read back once idle() runs the query.
        db.collection("PEDIDOSPENDIENTES").get().addOnSuccessListener { idPedido = it.documents.single().id }
        idle()
        // The data id must match the stored request's id.
        assertEquals(idPedido, cuerpo.getJSONObject("data").getString("id"))
    }

    @Test
    fun pedidoSinDatosOSinSaldoNoSeEnvia() {
        val modal = modal(15)
        pedir(modal, "", "")
        // Empty fields stop the request before the balance is checked.
        assertEquals("Por favor rellene los campos", ShadowToast.getTextOfLatestToast())
        // Choosing ralta is expected to cost more than the 15 coins available.
        modal.requireView().findViewById<RadioButton>(R.id.ralta)!!.performClick()
        pedir(modal, "Dune", "2021")
        assertEquals("No tiene suficiente puntos para solicitar una Pelicula", ShadowToast.getTextOfLatestToast())
        assertTrue(documentos("PEDIDOSPENDIENTES").isEmpty())
        assertEquals(15L, leer("BANDA", yo)["TCOINS"])
        // Neither refused attempt queued a notification.
        assertTrue(ShadowVolley.encoladas.isEmpty())
    }
}
