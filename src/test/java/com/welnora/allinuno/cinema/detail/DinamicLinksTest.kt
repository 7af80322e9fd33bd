/*
 * Checks that shared links work end to end. PeliculaDetalle's share sends a chooser around an
 * ACTION_SEND text whose last line is a link. That link, taken by DinamicLinks, reopens the named
 * screen with origen "externo". abrirLink runs the link through DinamicLinks the way the system
 * would and returns the Intent it starts, or null.
 */
package com.welnora.allinuno.cinema.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import com.welnora.allinuno.DinamicLinks
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.PeliculaDetalle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DinamicLinksTest : DetalleTest() {

    /** Opens a link the way the system does: the app's activity that takes it, with the link as data. */
    private fun abrirLink(link: String): Intent? {
        val ver = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity fails the test if the VIEW/BROWSABLE link goes to any other activity, or
        // to none.
        assertEquals(DinamicLinks::class.java.name, app.packageManager.resolveActivity(ver, 0)!!.activityInfo.name)
        val handler = Robolectric.buildActivity(DinamicLinks::class.java, ver).setup().get()
        // DinamicLinks must finish within setup, after it has started its target.
        assertTrue(handler.isFinishing)
        return iniciada()
    }

    @Test
    fun sharedLinkOpensTheScreenItNames() {
        escribir(mapOf("NOMBRE" to "Coco", "DETALLE" to "Un viaje", "IMG" to "p", "IMAGEN" to "b", "FECHAR" to "2017",
            "CATEGORIA" to "c"), "PELICULAS", "p1")
        abrir(PeliculaDetalle::class.java, "p1").findViewById<View>(R.id.txtcompartir)!!.performClick()
        val chooser = iniciada()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val enviar = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, enviar.action)
        val texto = enviar.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is the name, the detail and then the link, one per line. That is why the
        // link is taken from the last line.
        assertTrue(texto, texto.startsWith("Coco\nUn viaje\n"))

        val abre = abrirLink(texto.lines().last())!!
        assertEquals(PeliculaDetalle::class.java.name, abre.component!!.className)
        assertEquals("p1", abre.getStringExtra("id"))
        assertEquals("externo", abre.getStringExtra("origen"))
    }

    @Test
    fun linksOfOtherSectionsOpenTheirScreensAndUnknownOnesNothing() {
        // activity=radio opens DetalleRadio, passing id along as an extra.
        val radio = abrirLink("allinuno://abrir?activity=radio&origen=externo&id=r1")!!
        assertEquals("com.welnora.allinuno.radio.DetalleRadio", radio.component!!.className)
        assertEquals("r1", radio.getStringExtra("id"))
        // An unknown activity value starts nothing, so iniciada() returns null.
        assertNull(abrirLink("allinuno://abrir?activity=otra&origen=externo&id=x"))
    }
}
