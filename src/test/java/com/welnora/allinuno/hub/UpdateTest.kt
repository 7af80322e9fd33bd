/*
 * Tapping a PODCAST module opens Update, which shows the module's name and its chat. The chat is
 * stored in a CHAT collection under the module document. The test sends a message, expects it
 * below the existing one labelled YO, and expects it stored with the current user's ID. A second
 * test starts MenuPremium and Paginas directly.
 */
package com.welnora.allinuno.hub

import com.ramotion.circlemenu.CircleMenuView
import com.welnora.allinuno.MenuPremium
import com.welnora.allinuno.Paginas
import com.welnora.allinuno.R
import com.welnora.allinuno.Update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.util.Date

class UpdateTest : HubTest() {

    @Test
    fun unknownModuleOpensUpdateWithItsNameAndChat() {
        modulo("nuevo", "Podcasts", "PODCAST")
        val chat = db.collection("MODULOS").document("nuevo").collection("CHAT")
        // ADICIONAL "NO" and an epoch FECHA make a plain message from another user.
        chat.add(mapOf("ID" to "otro", "NOMBRE" to "Ana", "MENSAJE" to "hola", "FECHA" to Date(0), "ADICIONAL" to "NO"))
        val menu = abrirMenu().get()
        fila(menu, "Podcasts").performClick()
        val update = abrir(Update::class.java, iniciada()!!)
        assertEquals("Podcasts", texto(update, R.id.txtmodulo))

        escribirEn(update, R.id.etMessage, "buenas")
        clic(update, R.id.imgenviar)
        val filas = filas(update).map { texto(it, R.id.txtusuario) + ": " + texto(it, R.id.tv_chat_text) }
        // Another user's message shows its NOMBRE, while the user's own message is labelled YO.
        assertEquals(listOf("Ana: hola", "YO: buenas"), filas)
        // The assertion runs in the listener once idle() runs the pending query.
        chat.whereEqualTo("MENSAJE", "buenas").get().addOnSuccessListener {
            assertEquals(yo, it.documents.single().getString("ID"))
        }
        idle()
    }

    @Test
    fun screensThatNothingOpensStillStart() {
        // MenuPremium must have inflated its circle_menu.
        assertNotNull(abrir(MenuPremium::class.java).findViewById<CircleMenuView>(R.id.circle_menu))
        abrir(Paginas::class.java)
    }
}
