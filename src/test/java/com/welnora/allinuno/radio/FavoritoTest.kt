/*
 * Checks the Favoritos tab of Radio: stars set in the search grid are stored by
 * MiManagerDeSharedPreferences in the order they are tapped and listed in gfavorito, whose row
 * menu offers info, share and remove. With no favourites, a placeholder's button leads back to the
 * search tab.
 */
package com.welnora.allinuno.radio

import android.content.Intent
import android.widget.GridView
import com.welnora.allinuno.Clases.MiManagerDeSharedPreferences
import com.welnora.allinuno.R
import com.welnora.allinuno.radio.ui.buscar.RBuscarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class FavoritoTest : RadioJobTest() {

    /**
     * Opens the row's imgsetting popup and runs the chosen item as if tapped; idle lets its work
     * run before the caller checks.
     */
    private fun menuFila(radio: Radio, nombre: String, opcion: Int) {
        clic(fila(radio.findViewById<GridView>(R.id.gfavorito)!!, nombre), R.id.imgsetting)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(opcion, 0)
        idle()
    }

    @Test
    fun starredStationsShowInFavouritesWithInfoShareAndRemove() {
        estacion("uno", "Radio Uno")
        estacion("dos", "Radio Dos", dias = 1)
        val radio = abrirRadio().get()
        val buscar = radio.findViewById<GridView>(R.id.gradios)!!
        // The first favourite fills its star as every later one does.
        for (nombre in listOf("Radio Uno", "Radio Dos")) {
            val fila = fila(buscar, nombre)
            clic(fila, R.id.lyfavorito)
            assertEquals(R.drawable.round_star_24, icono(fila, R.id.imgfavo))
        }
        assertEquals(listOf("uno", "dos"), MiManagerDeSharedPreferences.obtenerLista(app).map { it.id })

        pestana(radio, "Favoritos")
        val favoritos = radio.findViewById<GridView>(R.id.gfavorito)!!
        // lyfavorito, shown when the list is empty, is hidden now that two stations are stored.
        assertFalse(visible(radio, R.id.lyfavorito))
        assertEquals(listOf("Radio Uno", "Radio Dos"), nombres(favoritos))

        menuFila(radio, "Radio Dos", R.id.menu_option1)
        // info is started through the application, so it is read from shadowOf(app), while share
        // below is read from the activity.
        val info = shadowOf(app).nextStartedActivity
        assertEquals(DetalleRadio::class.java.name, info.component!!.className)
        assertEquals("dos", info.getStringExtra("id"))
        assertEquals("info", info.getStringExtra("origen"))

        menuFila(radio, "Radio Dos", R.id.menu_option3)
        val compartir = shadowOf(radio).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, compartir.action)
        val enviar = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the query activity=radio&origen=externo with the station's id.
        assertTrue(enviar.getStringExtra(Intent.EXTRA_TEXT)!!.contains("activity=radio&origen=externo&id=dos"))

        // Removing Uno updates both the grid and the stored list.
        menuFila(radio, "Radio Uno", R.id.menu_option2)
        assertEquals(listOf("Radio Dos"), nombres(favoritos))
        assertEquals(listOf("dos"), MiManagerDeSharedPreferences.obtenerLista(app).map { it.id })
    }

    @Test
    fun emptyFavouritesLeadToSearch() {
        val radio = abrirRadio().get()
        pestana(radio, "Favoritos")
        assertTrue(visible(radio, R.id.lyfavorito))
        assertFalse(visible(radio, R.id.lyfavoritolista))
        clic(radio, R.id.tcomenzar)
        // tcomenzar switches the displayed screen to RBuscarFragment.
        assertTrue(pantalla(radio) is RBuscarFragment)
    }
}
