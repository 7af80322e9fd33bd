/*
 * Checks the rename flow of ModalEditarDatos as it is reached from Update's btneditarda button.
 * Most tests seed the user's BANDA record with a name and a TCOINS balance, open the sheet, type a
 * name and press btneditar. They then assert on the stored NOMBRE and TCOINS and on the latest
 * toast. renombrar holds these shared steps, while the test without a seeded record repeats them
 * inline.
 */
package com.welnora.allinuno.profile

import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.welnora.allinuno.ModalEditarDatos
import com.welnora.allinuno.R
import com.welnora.allinuno.Update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** ModalEditarDatos, opened from Update's btneditarda: a rename costs 10 of the user's TCOINS. */
class EditarDatosTest : PerfilJobTest() {

    /**
     * Seeds BANDA with NOMBRE Ana and the given balance, then returns the sheet so the caller can
     * inspect its view after the press. The tcoin assert fails the test early if the sheet does
     * not show the seeded balance before the name is typed.
     */
    private fun renombrar(coins: Long, nombre: String): ModalEditarDatos {
        escribir(mapOf("ID" to yo, "NOMBRE" to "Ana", "TCOINS" to coins), "BANDA", yo)
        val update = abrir(Update::class.java, Intent().putExtra("menu", "nuevo"))
        clic(update, R.id.btneditarda)
        // The sheet is found by the tag it is shown under, and the cast fails the test if another
        // fragment holds that tag.
        val modal = update.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") as ModalEditarDatos
        assertEquals("$coins", texto(modal.requireView(), R.id.tcoin))
        modal.requireView().findViewById<TextInputLayout>(R.id.tlnombre)!!.editText!!.setText(nombre)
        clic(modal.requireView(), R.id.btneditar)
        return modal
    }

    @Test
    fun renombrarCobraDiezCoins() {
        // 15 coins minus the 10-coin fee leaves 5, and the new name is both stored and shown in
        // tuser.
        val modal = renombrar(15, "Bea")
        assertEquals(5L, leer("BANDA", yo)["TCOINS"])
        assertEquals("Bea", leer("BANDA", yo)["NOMBRE"])
        assertEquals("Bea", texto(modal.requireView(), R.id.tuser))
    }

    @Test
    fun sinDocumentoDeCoinsNoRenombra() {
        // No BANDA record is written here, so there is no balance to charge and the press must
        // only raise the no-coins toast.
        val update = abrir(Update::class.java, Intent().putExtra("menu", "nuevo"))
        clic(update, R.id.btneditarda)
        val modal = update.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") as ModalEditarDatos
        modal.requireView().findViewById<TextInputLayout>(R.id.tlnombre)!!.editText!!.setText("Bea")
        clic(modal.requireView(), R.id.btneditar)
        assertEquals("No dispone de coins para cambiar el nombre..", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nombreVacioNoCobraNiRenombra() {
        // A single space is treated as an empty name: the fill-the-fields toast appears, and
        // neither Ana nor the 15 coins change.
        renombrar(15, " ")
        assertEquals("Por favor rellene los campos", ShadowToast.getTextOfLatestToast())
        assertEquals("Ana", leer("BANDA", yo)["NOMBRE"])
        assertEquals(15L, leer("BANDA", yo)["TCOINS"])
    }

    @Test
    fun sinDiezCoinsNoRenombra() {
        // 5 is below the 10-coin fee, so the rename is refused and the balance stays at 5.
        renombrar(5, "Bea")
        assertEquals("No dispone de coins para cambiar el nombre..", ShadowToast.getTextOfLatestToast())
        assertEquals("Ana", leer("BANDA", yo)["NOMBRE"])
        assertEquals(5L, leer("BANDA", yo)["TCOINS"])
    }
}
