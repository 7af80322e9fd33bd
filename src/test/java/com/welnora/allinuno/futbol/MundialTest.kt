package com.welnora.allinuno.futbol

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.R
import com.welnora.allinuno.qatar.DetallePartido
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** qatar.DetallePartido: nothing in the app starts it, so it opens here with the Intent it reads. */
class MundialTest : JobTest() {

    @Test
    fun partidoDelMundialMuestraMarcadorYSinServidoresLoDice() {
        partido("q1", -1.5, "EQUIPO1" to "Qatar", "EQUIPO2" to "Ecuador", "GOLE1" to 0L, "GOLE2" to 2L, "CIUDAD" to "Doha")
        val mundial = abrir(DetallePartido::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetallePartido::class.java).putExtra("id", "q1"))
        val texto = { id: Int -> mundial.findViewById<TextView>(id)!!.text.toString() }
        assertEquals(listOf("Qatar", "Ecuador", "JUGANDO", "0", "2", "Doha"),
            listOf(R.id.nombreequipo1, R.id.nombreequipo2, R.id.estadopartido, R.id.gole1, R.id.gole2, R.id.txtestadiolugar).map(texto))
        assertEquals(local("yyyy/MM/dd HH:mm", -1.5), texto(R.id.txtfechapar))

        mundial.findViewById<View>(R.id.extended_fab2)!!.performClick()
        listo()
        val hoja = mundial.supportFragmentManager.findFragmentByTag("TV en VIVO")!!.requireView()
        assertEquals(View.VISIBLE, hoja.findViewById<View>(R.id.textView50)!!.visibility)
    }
}
