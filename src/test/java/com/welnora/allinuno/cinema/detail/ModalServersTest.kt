/*
 * Tests ModalServers, the bottom sheet that PeliculaDetalle shows when Play resolves no stream.
 * modal() writes p1 with three LATINO servers and one subtitled server, clicks the Play button and
 * waits for the sheet. The tests then check the tabs, the order of the rows, the player Intent a
 * row starts, and the sheet's comment, share, favourite and report actions.
 */
package com.welnora.allinuno.cinema.detail

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ComentariosMovie
import com.welnora.allinuno.cinema.ModalServers
import com.welnora.allinuno.cinema.PeliculaDetalle
import com.welnora.allinuno.cinema.ReproductorMovie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class ModalServersTest : DetalleTest() {

    /** Opens the movie and its server sheet the way Play does when no stream resolves. */
    private fun modal(): ModalServers {
        // SERVIDORES and SERVERSUB give two language groups, which make the two tabs. Play cannot
        // resolve these URLs to a stream, so it falls back to the sheet.
        escribir(mapOf("NOMBRE" to "Coco", "DETALLE" to "Un viaje", "IMG" to "p", "IMAGEN" to "b", "FECHAR" to "2017",
            "CATEGORIA" to "c", "SERVIDORES" to mapOf("Wish" to "http://w/1", "Otro" to "http://o/1", "Fast" to "http://f/1"),
            "SERVERSUB" to mapOf("Sub" to "http://s/1")), "PELICULAS", "p1")
        val a = abrir(PeliculaDetalle::class.java, "p1")
        a.findViewById<View>(R.id.extended_fab)!!.performClick()
        // The sheet appears asynchronously after the click, so the test waits for its tag.
        esperar { a.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") != null }
        return a.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") as ModalServers
    }

    @Test
    fun modalServersListsTheServersInOrderAndOpensOne() {
        // With SERVERF and SERVERW on, and their name lists naming Fast and Wish, those rows are
        // shown as PREMIUM-F and PREMIUM-W and placed ahead of Otro. This happens even though the
        // map lists Wish first.
        prefs("app", "SERVERF" to true, "NAMESERVERF" to "[\"Fast\"]", "SERVERW" to true, "NAMESERVERW" to "[\"Wish\"]")
        val v = modal().requireView()
        val tabs = v.findViewById<TabLayout>(R.id.tabidiomas)!!
        assertEquals(2, tabs.tabCount)
        assertEquals("LATINO", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tabText)!!.text)
        val lista = v.findViewById<RecyclerView>(R.id.reciclerserver)!!
        val nombres = (0 until 3).map { filaMostrada(lista, it).findViewById<TextView>(R.id.tdetallecapitulo)!!.text.toString().trim() }
        assertEquals(listOf("PREMIUM-F", "PREMIUM-W", "Otro"), nombres)

        // Row 2 is Otro. Its url and server name go to ReproductorMovie, together with the movie's
        // id, title and type.
        filaMostrada(lista, 2).performClick()
        val intent = iniciada()!!
        assertEquals(ReproductorMovie::class.java.name, intent.component!!.className)
        assertEquals("http://o/1", intent.getStringExtra("url"))
        assertEquals("p1", intent.getStringExtra("id"))
        assertEquals("Coco", intent.getStringExtra("titulo"))
        assertEquals("PELICULAS", intent.getStringExtra("tipo"))
        assertEquals("Otro", intent.getStringExtra("servidor"))
    }

    @Test
    fun modalServersCommentsSharesSavesAndReports() {
        val v = modal().requireView()
        v.findViewById<View>(R.id.tcomentar)!!.performClick()
        val comentarios = iniciada()!!
        assertEquals(ComentariosMovie::class.java.name, comentarios.component!!.className)
        assertEquals("p1", comentarios.getStringExtra("id"))
        assertEquals("PELICULAS", comentarios.getStringExtra("seccion"))

        v.findViewById<View>(R.id.txtcompartir)!!.performClick()
        val compartir = iniciada()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link ends with the same query form that DinamicLinks reads.
        assertTrue(compartir.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("activity=detallepelicula&origen=externo&id=p1"))

        v.findViewById<View>(R.id.txtfavorito)!!.performClick()
        // Movie favourites are kept as JSON under lista_favoritos.
        assertTrue(favoritos("lista_favoritos").contains("\"id\":\"p1\""))

        v.findViewById<View>(R.id.txtreportar)!!.performClick()
        // The report dialog's view is the EditText. Its positive button writes a single REPORTES
        // document.
        val dialogo = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (org.robolectric.Shadows.shadowOf(dialogo).view as EditText).setText("No carga")
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val reporte = documentos("REPORTES").single()
        assertEquals("p1", reporte["IDPELICULA"])
        assertEquals("No carga", reporte["MENSAJE"])
        // A second report from the same sheet is refused with a toast.
        v.findViewById<View>(R.id.txtreportar)!!.performClick()
        assertEquals("Su reporte ya fue enviado", ShadowToast.getTextOfLatestToast())
    }

}
