/*
 * Menu is the launcher screen and shows only enabled modules. Once loaded, its list comes from a
 * cache. Raising is_first_timeversionbd in app_prefs makes it show modules written later. A long
 * press stores "N" for a module in the "modulos" preferences, and that keeps it hidden even after
 * a fresh query.
 */
package com.welnora.allinuno.hub

import android.content.Context
import com.welnora.allinuno.Menu
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuTest : HubTest() {

    @Test
    fun appStartsAtMenuAndListsEnabledModules() {
        modulo("cine", "Cine", "PELICULAS")
        modulo("radio", "Radio", "RADIO")
        modulo("viejo", "Retirado", "ITEMS", estado = false)
        val menu = abrirMenu()
        assertEquals(Menu::class.java, menu.get().javaClass)
        // The module with ESTADO11 false is left out.
        assertEquals(listOf("Cine", "Radio"), modulos(menu.get()))
    }

    @Test
    fun menuShowsItsCacheUntilTheStoredVersionRises() {
        modulo("cine", "Cine", "PELICULAS")
        val menu = abrirMenu()
        // Written after the first load, so the next resume still shows the cached list.
        modulo("radio", "Radio", "RADIO")
        volver(menu)
        assertEquals(listOf("Cine"), modulos(menu.get()))

        // After the stored value is set to 2, the next resume is expected to show Radio.
        prefs("app_prefs", "is_first_timeversionbd" to 2)
        volver(menu)
        assertEquals(listOf("Cine", "Radio"), modulos(menu.get()))
    }

    @Test
    fun longPressHidesModuleFromCacheAndFromFreshQuery() {
        modulo("cine", "Cine", "PELICULAS")
        modulo("radio", "Radio", "RADIO")
        val menu = abrirMenu()
        fila(menu.get(), "Radio").performLongClick()
        // The mark is keyed by the module's name, not its id.
        assertEquals("N", app.getSharedPreferences("modulos", Context.MODE_PRIVATE).getString("Radio", null))
        volver(menu)
        assertEquals(listOf("Cine"), modulos(menu.get()))

        // is_first_time forces a fresh query, yet Radio stays hidden because of its "N" mark.
        prefs("app_prefs", "is_first_time" to true)
        volver(menu)
        assertEquals(listOf("Cine"), modulos(menu.get()))
    }
}
