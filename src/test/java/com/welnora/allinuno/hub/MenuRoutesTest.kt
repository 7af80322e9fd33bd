/*
 * Checks where each Menu module leads, based on its CATEGORIA. A module of each kind is written
 * and tapped, and the test checks the destination class and its extras. An unlisted category,
 * DIRECTO, opens its URL with ACTION_VIEW instead. The ITEMS path is followed through SubMenu and
 * Items to Navegador, which shows that entries of other menus and submenus are left out. Menu's
 * options items each open their own settings or profile screen.
 */
package com.welnora.allinuno.hub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import com.welnora.allinuno.AjustesNotificacion
import com.welnora.allinuno.Configuracion
import com.welnora.allinuno.Items
import com.welnora.allinuno.JUEGOS
import com.welnora.allinuno.ListaUser
import com.welnora.allinuno.Manga.Manga
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.Perfil
import com.welnora.allinuno.R
import com.welnora.allinuno.Setting
import com.welnora.allinuno.SubMenu
import com.welnora.allinuno.Television
import com.welnora.allinuno.Update
import com.welnora.allinuno.cinema.PELICULAS
import com.welnora.allinuno.futbol.FutbolOnline
import com.welnora.allinuno.radio.Radio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuRoutesTest : HubTest() {

    /** Each CATEGORIA and the screen that its module opens. */
    private val destinos = listOf<Pair<String, Class<out Activity>>>(
        "ITEMS" to SubMenu::class.java, "NAVEGADOR" to Navegador::class.java, "MANGA" to Manga::class.java,
        "PODCAST" to Update::class.java, "" to Update::class.java,
        "FUTBOL" to FutbolOnline::class.java, "RADIO" to Radio::class.java, "TV" to Television::class.java,
        "PELICULAS" to PELICULAS::class.java, "JUEGOS" to JUEGOS::class.java
    )

    /** Taps each module on Menu, checks the Intent that it starts and starts that screen. */
    @Test
    fun tapOnModuleOpensItsScreenByCategoria() {
        // DIRECTO is not in destinos, so this module gets no screen of its own.
        modulo("directo", "Directo", "DIRECTO", "https://example.org/directo")
        // The list index becomes both the id and the URL, so destinos[3] is written as m3 with the
        // URL ending in /3.
        destinos.forEachIndexed { i, (categoria, _) -> modulo("m$i", "Modulo $i", categoria, "https://example.org/$i") }
        val menu = abrirMenu().get()
        // Each tap must take its Intent before the next tap, because iniciada hands the started
        // Intents out one at a time.
        val intents = destinos.mapIndexed { i, (categoria, clase) ->
            fila(menu, "Modulo $i").performClick()
            val intent = iniciada()!!
            // The category is the failure message, so a wrong route names the module that broke.
            assertEquals(categoria, clase.name, intent.component!!.className)
            // Starting the destination with the real Intent shows that it opens with the extras it
            // is given.
            abrir(clase, intent)
            intent
        }
        // Index 0 is ITEMS, so SubMenu gets "id". Index 1 is NAVEGADOR, so Navegador gets "url".
        assertEquals("m0", intents[0].getStringExtra("id"))
        assertEquals("https://example.org/1", intents[1].getStringExtra("url"))
        // PODCAST and the empty category both reach Update with the module id in "menu".
        assertEquals("m3", intents[3].getStringExtra("menu"))
        assertEquals("m4", intents[4].getStringExtra("menu"))

        // A fresh Menu is used so that the Directo row is tapped from a known state.
        fila(abrirMenu().get(), "Directo").performClick()
        val directo = iniciada()!!
        assertEquals(Intent.ACTION_VIEW, directo.action)
        assertEquals("https://example.org/directo", directo.dataString)
    }

    @Test
    fun itemsModuleLeadsThroughSubMenuAndItemsToNavegador() {
        modulo("tv", "Canales", "ITEMS")
        escribir("SUBMENU", "deportes", "MENU" to "tv", "NOMBRE" to "Deportes", "DETALLE" to "", "IMAGEN" to "")
        // Belongs to menu "otro", so SubMenu for "tv" must not list it.
        escribir("SUBMENU", "ajeno", "MENU" to "otro", "NOMBRE" to "Ajeno", "DETALLE" to "", "IMAGEN" to "")
        escribir("ITEMS", "c1", "MENU" to "tv", "SUBMENU" to "deportes", "NOMBRE" to "Canal 1", "DETALLE" to "",
            "IMAGEN" to "", "URL" to "https://example.org/c1")
        // Matches menu "tv" but sits in submenu "cine", so it is not expected under "deportes".
        escribir("ITEMS", "c2", "MENU" to "tv", "SUBMENU" to "cine", "NOMBRE" to "Canal 2", "DETALLE" to "",
            "IMAGEN" to "", "URL" to "https://example.org/c2")
        val menu = abrirMenu().get()

        fila(menu, "Canales").performClick()
        // unica fails unless exactly one entry is shown.
        val entrada = unica(abrir(SubMenu::class.java, iniciada()!!))
        assertEquals("Deportes", texto(entrada, R.id.tnombre))
        entrada.findViewById<View>(R.id.litem)!!.performClick()

        val abreItems = iniciada()!!
        assertEquals(Items::class.java.name, abreItems.component!!.className)
        assertEquals("tv", abreItems.getStringExtra("menu"))
        // Items receives both keys, which it needs to select c1 alone.
        assertEquals("deportes", abreItems.getStringExtra("submenu"))
        val item = unica(abrir(Items::class.java, abreItems))
        assertEquals("Canal 1", texto(item, R.id.titemnombre))
        item.performClick()

        val navegador = abrir(Navegador::class.java, iniciada()!!)
        assertEquals("https://example.org/c1", shadowOf(navegador.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** The only entry of the screen's grid. */
    private fun unica(pantalla: Activity): View {
        // Both SubMenu and Items show their entries in R.id.grids.
        val grid = pantalla.findViewById<GridView>(R.id.grids)!!
        assertEquals(1, grid.adapter.count)
        return celda(grid, 0)
    }

    @Test
    fun optionsMenuOpensSettingsProfileAndRanking() {
        val menu = abrirMenu().get()
        listOf<Pair<Int, Class<out Activity>>>(
            R.id.mconfig to Setting::class.java, R.id.msetting to Configuracion::class.java,
            R.id.macerca to Perfil::class.java, R.id.mnotificaciones to AjustesNotificacion::class.java,
            R.id.mlista to ListaUser::class.java
        ).forEach { (opcion, clase) ->
            assertTrue(shadowOf(menu).clickMenuItem(opcion))
            val intent = shadowOf(menu).nextStartedActivity
            assertEquals(clase.name, intent.component!!.className)
            abrir(clase, intent)
        }
    }
}
