/*
 * Robolectric tests for DetallePartidoNuevo, the football match screen, and its Partido, Chat and
 * Alineacion tabs. Each test seeds a match with partido, whose number is the start time as an
 * offset in hours from now, then opens the screen. It checks the header, the tabs, the share text,
 * the info tab and the servers sheet. The offset decides the state: a positive one is upcoming,
 * -1.5 is live and -3 is finished, and local formats the same offset for comparison with the
 * screen.
 */
package com.welnora.allinuno.futbol

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.R
import com.welnora.allinuno.qatar.ModalBottomMundial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DetallePartidoTest : FutbolJobTest() {

    @Test
    fun detalleMuestraElPartidoAntesDuranteYDespues() {
        // 5 hours ahead has not started, so the dates show and the goals are hidden.
        partido("antes", 5.0, "EQUIPO1" to "Peru", "EQUIPO2" to "Chile")
        // 1.5 hours after the start still shows EN VIVO, while 3 hours after shows TERMINADO.
        partido("vivo", -1.5, "GOLE1" to 1L, "GOLE2" to 0L)
        partido("fin", -3.0, "GOLE1" to 2L, "GOLE2" to 3L)

        val antes = detalle("antes")
        val cabecera = antes.window.decorView
        assertEquals("Peru vs Chile", antes.supportActionBar!!.title)
        assertEquals(View.VISIBLE, cabecera.findViewById<View>(R.id.lyfechas)!!.visibility)
        assertEquals(View.GONE, cabecera.findViewById<View>(R.id.lygoles)!!.visibility)
        // Time and date are expected in the device's local zone, as formatted by local.
        assertEquals(local("HH:mm", 5.0), texto(cabecera, R.id.horapartido))
        assertEquals(local("yyyy/MM/dd", 5.0), texto(cabecera, R.id.fechapartido))
        val tabs = antes.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Partido", "Chat", "Alineacion"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val vivo = detalle("vivo").window.decorView
        assertEquals("EN VIVO", texto(vivo, R.id.estadopartido))
        assertEquals(View.VISIBLE, vivo.findViewById<View>(R.id.lygoles)!!.visibility)
        assertEquals(listOf("1", "0"), listOf(texto(vivo, R.id.gole1), texto(vivo, R.id.gole2)))

        val fin = detalle("fin").window.decorView
        assertEquals("TERMINADO", texto(fin, R.id.estadopartido))
        assertEquals(listOf("2", "3"), listOf(texto(fin, R.id.gole1), texto(fin, R.id.gole2)))
    }

    @Test
    fun partidoQueYaNoExisteAbreSinDatos() {
        // No match is seeded for this id, yet the screen still builds all three tabs and shows the
        // Partido tab.
        val detalle = detalle("borrado")
        assertEquals(3, detalle.findViewById<TabLayout>(R.id.tabs)!!.tabCount)
        assertEquals(View.VISIBLE, detalle.pestana<FragmentPartidoDetalle>().requireView().visibility)
    }

    @Test
    fun compartirPartidoGeneraSuEnlace() {
        partido("p1", 5.0, "EQUIPO1" to "Peru", "EQUIPO2" to "Chile")
        val detalle = detalle("p1")
        // The started Intent wraps the send Intent, so the text is read from EXTRA_INTENT.
        shadowOf(detalle).clickMenuItem(R.id.action_share)
        val enviar = detalle.siguiente().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val texto = enviar.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text must hold the title and a link query naming the activity, origen=externo and
        // the match id.
        assertTrue(texto, texto.contains("Peru vs Chile") && texto.contains("activity=detallepartido&origen=externo&id=p1"))
    }

    @Test
    fun pestanaPartidoMuestraFechaEstadioYAbreGrupoAlineacionYServidores() {
        // 26 hours ahead is 1 day 2:00:00. A few milliseconds pass before drawing, so the
        // countdown reads 1 day 1:59 plus seconds.
        partido("p1", 26.0, "GRUPO" to "Grupo A", "GRUPO2" to "Fecha 1", "CIUDAD" to "Lima",
            "ALINEACIONWEB" to "file:///alineacion.html", "LINKS" to mapOf("Servidor 1" to "file:///stream1.html"))
        val detalle = detalle("p1")
        val info = detalle.pestana<FragmentPartidoDetalle>()
        val vista = info.requireView()
        assertEquals(local("yyyy/MM/dd", 26.0), texto(vista, R.id.txtfechapar))
        assertEquals(local("HH:mm", 26.0), texto(vista, R.id.txthorapar))
        assertTrue(texto(vista, R.id.countDown).startsWith("Faltan 1 dias 1:59:"))
        // The stadium shows Nacional even though none was seeded, while CIUDAD, GRUPO and GRUPO2
        // fill the other three fields.
        assertEquals(listOf("Nacional", "Lima", "Grupo A", "Fecha 1"),
            listOf(R.id.txtestadio, R.id.txtestadiolugar, R.id.txtcategoriapar, R.id.txtcategoriapar2).map { texto(vista, it) })

        // The group row opens PartidosCategorias with GRUPO, and the line-up row opens Navegador
        // on ALINEACIONWEB.
        vista.findViewById<View>(R.id.lygrupo)!!.performClick()
        val grupo = detalle.siguiente()
        assertEquals(PartidosCategorias::class.java.name, grupo.component!!.className)
        assertEquals("Grupo A", grupo.getStringExtra("grupo"))
        vista.findViewById<View>(R.id.lyalineacion)!!.performClick()
        val alineacion = detalle.siguiente()
        assertEquals(Navegador::class.java.name, alineacion.component!!.className)
        assertEquals("file:///alineacion.html", alineacion.getStringExtra("url"))

        // The servers sheet lists LINKS; a server opens the player on its page.
        vista.findViewById<View>(R.id.extended_fab3)!!.performClick()
        // The sheet is a child fragment tagged SERVIDORES DE PARTIDO. Each row is a LINKS key and
        // opens ReproductorFutbol with the match id.
        dibujar()
        val hoja = info.childFragmentManager.findFragmentByTag("SERVIDORES DE PARTIDO") as ModalBottomMundial
        val servidores = hoja.requireView().findViewById<RecyclerView>(R.id.reciclerserver)!!
        assertEquals(listOf("Servidor 1"), textosVisibles(filaMostrada(servidores, 0)))
        filaMostrada(servidores, 0).performClick()
        val reproductor = detalle.siguiente()
        assertEquals(ReproductorFutbol::class.java.name, reproductor.component!!.className)
        assertEquals("p1", reproductor.getStringExtra("id"))
        // The started Intent is launched so the test can check that the player's WebView loads the
        // URL stored under the chosen key.
        val web = abrir(ReproductorFutbol::class.java, reproductor).findViewById<WebView>(R.id.web)!!
        assertEquals("file:///stream1.html", shadowOf(web).lastLoadedUrl)
        // The line-up tab loads the page that the line-up link opens.
        assertEquals("file:///alineacion.html", shadowOf(webAlineacion(detalle)).lastLoadedUrl)
    }

    /**
     * Selects the third tab, Alineacion, and lets it draw before fetching its WebView.
     */
    private fun webAlineacion(detalle: DetallePartidoNuevo): WebView {
        detalle.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(2)!!.select()
        dibujar()
        return detalle.pestana<FragmentAlineacion>().requireView().findViewById(R.id.webali)!!
    }

    @Test
    fun partidoSinServidoresNiAlineacionLoDiceEnLaHojaYDejaLaPestanaEnBlanco() {
        // With no LINKS or ALINEACIONWEB, the sheet shows its notice textView50 over an empty
        // list, and the line-up WebView loads nothing.
        partido("p1", 26.0)
        val detalle = detalle("p1")
        val info = detalle.pestana<FragmentPartidoDetalle>()
        info.requireView().findViewById<View>(R.id.extended_fab3)!!.performClick()
        dibujar()
        val hoja = info.childFragmentManager.findFragmentByTag("SERVIDORES DE PARTIDO")!!.requireView()
        assertEquals(View.VISIBLE, hoja.findViewById<View>(R.id.textView50)!!.visibility)
        assertEquals(0, hoja.findViewById<RecyclerView>(R.id.reciclerserver)!!.adapter!!.itemCount)
        assertNull(shadowOf(webAlineacion(detalle)).lastLoadedUrl)
    }
}
