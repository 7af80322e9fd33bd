/*
 * Tests the profile tab of the cinema hub against seeded coins, requests and favourites. It checks
 * the counts and widths of the tab's rows, a coin balance that follows the store, the request
 * sheet, and coins earned from a rewarded ad, both on screen and in Firestore.
 */
package com.welnora.allinuno.cinema.browse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.ModalPedirPelicula
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.PELICULAS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PerfilTest : CineJobTest() {

    @Test
    fun profileShowsLiveCoinsRequestsFavouritesAndEarnsCoinsFromTheRewardedAd() {
        // The user's balance starts at 15 coins in BANDA/yo.
        escribir("BANDA", yo, "TCOINS" to 15L)
        escribir("PEDIDOS", "r1", "NOMBRE" to "Pedida", "TIPO" to "PELICULA", "IDPELICULA" to "p1", "USERID" to yo, "FECHA" to haceDias(1))
        // r2 belongs to another user: it counts among the most requested but not among this user's
        // requests.
        escribir("PEDIDOS", "r2", "NOMBRE" to "Otra", "TIPO" to "SERIE", "IDPELICULA" to "s1", "USERID" to "otro", "FECHA" to haceDias(2))
        escribir("PEDIDOSPENDIENTES", "q1", "NOMBRE" to "Pendiente", "COINSPAGADO" to "5", "USERID" to yo)
        val favorita = PeliculaOBJ().apply { id = "p7"; nombre = "Favorita"; adicional = "PELICULA" }
        prefs("favoritos", "lista_favoritos" to Gson().toJson(listOf(favorita)))

        val hub = abrir(PELICULAS::class.java)
        // Child 3 of the bottom bar is the profile tab.
        hub.findViewById<ViewGroup>(R.id.nav_view)!!.getChildAt(3).performClick()
        idle()
        val monedas = hub.findViewById<TextView>(R.id.textcoin)!!
        assertEquals("15", monedas.text.toString())
        // The balance is changed directly in the store; the text moving to 20 shows that the
        // screen follows the document.
        doc("BANDA", yo).update("TCOINS", 20L)
        idle()
        assertEquals("20", monedas.text.toString())

        fun cuenta(id: Int) = hub.findViewById<RecyclerView>(id)!!.adapter!!.itemCount
        assertEquals(2, cuenta(R.id.reciclermaspedidos))
        assertEquals(1, cuenta(R.id.reciclermispedidos))
        assertEquals(1, cuenta(R.id.reciclerpendiente))
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.lypendiente)!!.visibility)
        assertEquals(1, cuenta(R.id.reciclerpelisfavoritas))
        fila(hub.findViewById(R.id.reciclerpelisfavoritas)!!, 0).findViewById<View>(R.id.lyfases)!!.performClick()
        assertEquals("p7", iniciada()!!.getStringExtra("id"))
        assertEquals(View.GONE, hub.findViewById<View>(R.id.lysfavo)!!.visibility)
        // Each card keeps its layout's width, though the adapters inflate it without a parent.
        assertEquals(listOf(120, 120, 120, 130), listOf(R.id.reciclermaspedidos, R.id.reciclermispedidos, R.id.reciclerpelisfavoritas)
            .flatMap { anchos(hub, it) })
        // Above, maspedidos gives two 120 dp cards, mispedidos gives one, and the favourite card
        // is 130 dp. The pending row is only required to have a positive laid-out width.
        assertTrue(anchos(hub, R.id.reciclerpendiente).single() > 0)

        hub.findViewById<View>(R.id.btnsolicitar3)!!.performClick()
        idle()
        // The request button shows ModalPedirPelicula under the tag "Bottomsheet Fragment".
        assertTrue(hub.supportFragmentManager.findFragmentByTag("Bottomsheet Fragment") is ModalPedirPelicula)

        // No ad fills: the user is told and no coin is added.
        hub.findViewById<View>(R.id.tobtenerpuntos)!!.performClick()
        idle()
        assertEquals("Anuncio no disponible, intenta más tarde", ShadowToast.getTextOfLatestToast())
        // The next ad load fills and pays 10: 20 + 10 = 30 in TCOINS and on screen, and one
        // MONEDAS entry records PUNTOS 10.
        MobileAds.fillNextLoad(10, "monedas")
        hub.findViewById<View>(R.id.tobtenerpuntos)!!.performClick()
        idle()
        assertEquals(30L, leer("BANDA", yo).getLong("TCOINS"))
        assertEquals("30", monedas.text.toString())
        val registro = doc("BANDA", yo).collection("MONEDAS").get()
        idle()
        assertEquals(listOf(10L), registro.result.documents.map { it.getLong("PUNTOS") })
    }
}
