/*
 * Covers the three settings screens reached from Menu. Configuracion shows one Switch per enabled
 * module, and unchecking a switch removes that module from Menu's list after a resume. Setting
 * shows the app name and build version, stores the popup switch in the "config" preferences, and
 * its txtlimpiar clears the module cache so that modules written later appear. AjustesNotificacion
 * keeps each topic switch in the "notificaciones" preferences across openings.
 */
package com.welnora.allinuno.hub

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.welnora.allinuno.AjustesNotificacion
import com.welnora.allinuno.BuildConfig
import com.welnora.allinuno.Configuracion
import com.welnora.allinuno.Menu
import com.welnora.allinuno.R
import com.welnora.allinuno.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AjustesTest : HubTest() {

    /**
     * Clicks the options item on Menu and takes the next Intent it starts, so it has to run before
     * any other screen is started.
     */
    private fun opcion(menu: ActivityController<Menu>, id: Int): Intent {
        shadowOf(menu.get()).clickMenuItem(id)
        return shadowOf(menu.get()).nextStartedActivity
    }

    private fun interruptores(configuracion: Configuracion): Map<String, Switch> {
        val lista = configuracion.findViewById<LinearLayout>(R.id.lymodulos)!!
        // Every child of lymodulos is cast to Switch, so any other kind of child throws.
        // associateBy keys each switch by its label, and if two labels are the same, the later
        // switch wins.
        return (0 until lista.childCount).map { lista.getChildAt(it) as Switch }.associateBy { it.text.toString() }
    }

    @Test
    fun configuracionSwitchesHideAndShowModulesInMenu() {
        modulo("cine", "Cine", "PELICULAS")
        modulo("radio", "Radio", "RADIO")
        // ESTADO11 is false here, so this module gets no switch.
        modulo("viejo", "Retirado", "ITEMS", estado = false)
        val menu = abrirMenu()

        val configuracion = abrir(Configuracion::class.java, opcion(menu, R.id.msetting))
        var switches = interruptores(configuracion)
        assertEquals(setOf("Cine", "Radio"), switches.keys)
        assertTrue(switches.values.all { it.isChecked })
        // One switch a line, each as wide as the list.
        dibujar()
        val ancho = configuracion.findViewById<View>(R.id.lymodulos)!!.width
        // Each switch spans the full width of the list.
        assertTrue(ancho > 0 && switches.values.all { it.width == ancho })
        // Two distinct tops for two switches means they sit on separate lines.
        assertEquals(2, switches.values.map { it.top }.distinct().size)
        switches["Radio"]!!.isChecked = false
        // Menu picks up the change only when it is paused and resumed.
        volver(menu)
        assertEquals(listOf("Cine"), modulos(menu.get()))

        switches = interruptores(abrir(Configuracion::class.java, opcion(menu, R.id.msetting)))
        // A fresh Configuracion shows the stored choice, not the default checked state.
        assertFalse(switches["Radio"]!!.isChecked)
        switches["Radio"]!!.isChecked = true
        volver(menu)
        assertEquals(listOf("Cine", "Radio"), modulos(menu.get()))
    }

    @Test
    fun settingKeepsPopupChoiceShowsVersionAndClearsTheModuleCache() {
        modulo("cine", "Cine", "PELICULAS")
        val menu = abrirMenu()
        val setting = abrir(Setting::class.java, opcion(menu, R.id.mconfig))
        assertEquals(app.getString(R.string.app_name), texto(setting, R.id.tnombreapp))
        assertEquals(BuildConfig.VERSION_NAME, texto(setting, R.id.tversionapp))
        assertEquals(BuildConfig.VERSION_CODE.toString(), texto(setting, R.id.tversioncode))

        val emergente = setting.findViewById<Switch>(R.id.emergente)!!
        // With nothing stored, the popup switch starts checked.
        assertTrue(emergente.isChecked)
        emergente.isChecked = false
        // The read passes true as its default, so reading false proves the switch wrote its new
        // value.
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("emergente", true))

        // Written after Menu already loaded, so Menu keeps showing its cached list without Radio.
        modulo("radio", "Radio", "RADIO")
        volver(menu)
        assertEquals(listOf("Cine"), modulos(menu.get()))
        // After txtlimpiar empties the cache, the next resume queries again and shows Radio.
        setting.findViewById<TextView>(R.id.txtlimpiar)!!.performClick()
        volver(menu)
        assertEquals(listOf("Cine", "Radio"), modulos(menu.get()))
    }

    @Test
    fun ajustesNotificacionKeepsEachTopicSwitch() {
        var ajustes = abrir(AjustesNotificacion::class.java)
        assertFalse(ajustes.findViewById<Switch>(R.id.switchp)!!.isChecked)
        ajustes.findViewById<Switch>(R.id.switchp)!!.isChecked = true
        // Checking switchp writes "peliculas" as true at once.
        assertTrue(app.getSharedPreferences("notificaciones", Context.MODE_PRIVATE).getBoolean("peliculas", false))

        ajustes = abrir(AjustesNotificacion::class.java)
        assertTrue(ajustes.findViewById<Switch>(R.id.switchp)!!.isChecked)
        // switcha stays off, so each switch keeps its own key.
        assertFalse(ajustes.findViewById<Switch>(R.id.switcha)!!.isChecked)
    }
}
