package com.welnora.allinuno.hub

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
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
        chat.add(mapOf("ID" to "otro", "NOMBRE" to "Ana", "MENSAJE" to "hola", "FECHA" to Date(0), "ADICIONAL" to "NO"))
        val menu = abrirMenu().get()
        fila(menu, "Podcasts").performClick()
        val update = abrir<Update>(Update::class.java, iniciada())
        assertEquals("Podcasts", update.findViewById<TextView>(R.id.txtmodulo)!!.text.toString())

        update.findViewById<EditText>(R.id.etMessage)!!.setText("buenas")
        update.findViewById<android.view.View>(R.id.imgenviar)!!.performClick()
        idle()
        val filas = filas(update).map {
            it.findViewById<TextView>(R.id.txtusuario)!!.text.toString() + ": " + it.findViewById<TextView>(R.id.tv_chat_text)!!.text
        }
        assertEquals(listOf("Ana: hola", "YO: buenas"), filas)
        chat.whereEqualTo("MENSAJE", "buenas").get().addOnSuccessListener {
            assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, it.documents.single().getString("ID"))
        }
        idle()
    }

    @Test
    fun screensThatNothingOpensStillStart() {
        assertNotNull(abrir<MenuPremium>(MenuPremium::class.java, Intent(app, MenuPremium::class.java))
            .findViewById<CircleMenuView>(R.id.circle_menu))
        abrir<Paginas>(Paginas::class.java, Intent(app, Paginas::class.java))
    }
}
