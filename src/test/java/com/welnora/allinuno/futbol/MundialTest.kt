/*
 * Opens qatar.DetallePartido with the "id" extra that it reads. The match started 90 minutes ago
 * and has a score, and the test checks the teams, the state, the goals, the city and the kickoff
 * shown in the device zone. Tapping the extended FAB then shows the "TV en VIVO" sheet, and with
 * no other documents written, its textView50 is visible.
 */
package com.welnora.allinuno.futbol

import android.content.Intent
import android.view.View
import com.welnora.allinuno.R
import com.welnora.allinuno.qatar.DetallePartido
import org.junit.Assert.assertEquals
import org.junit.Test

/** qatar.DetallePartido: nothing in the app starts it, so it opens here with the Intent it reads. */
class MundialTest : FutbolJobTest() {

    @Test
    fun partidoDelMundialMuestraMarcadorYSinServidoresLoDice() {
        // Started 1.5 hours ago, so the state is expected to be JUGANDO. txtestadiolugar shows
        // CIUDAD rather than the default ESTADIO.
        partido("q1", -1.5, "EQUIPO1" to "Qatar", "EQUIPO2" to "Ecuador", "GOLE1" to 0L, "GOLE2" to 2L, "CIUDAD" to "Doha")
        val mundial = abrir(DetallePartido::class.java,
            Intent(app, DetallePartido::class.java).putExtra("id", "q1"))
        assertEquals(listOf("Qatar", "Ecuador", "JUGANDO", "0", "2", "Doha"),
            listOf(R.id.nombreequipo1, R.id.nombreequipo2, R.id.estadopartido, R.id.gole1, R.id.gole2, R.id.txtestadiolugar)
                .map { texto(mundial, it) })
        // FECHAP is stored in UTC with seconds, but the screen shows minutes in the device zone,
        // so the expected text comes from local.
        assertEquals(local("yyyy/MM/dd HH:mm", -1.5), texto(mundial, R.id.txtfechapar))

        mundial.findViewById<View>(R.id.extended_fab2)!!.performClick()
        // Runs frames so that the sheet has been shown and has a view before it is looked up.
        dibujar()
        // requireView throws if the tagged sheet has no view yet.
        val hoja = mundial.supportFragmentManager.findFragmentByTag("TV en VIVO")!!.requireView()
        assertEquals(View.VISIBLE, hoja.findViewById<View>(R.id.textView50)!!.visibility)
    }
}
