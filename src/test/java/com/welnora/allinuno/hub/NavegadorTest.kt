/*
 * Checks that Navegador and Navegadorred load the "url" extra into R.id.webview. It also checks
 * how Navegador's WebViewClient handles a link it intercepts. With the "emergente" setting left
 * on, the link is blocked silently. With it off, the link is blocked and a notice shows the link
 * cut short. In both cases the page that was already loaded stays.
 */
package com.welnora.allinuno.hub

import android.content.Intent
import android.webkit.WebView
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.Navegadorred
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Navegador's rewarded ad (GlobalClase.llamarAnuncio) is tested in profile/AnunciosTest. */
class NavegadorTest : HubTest() {

    @Test
    fun navegadorModuleLoadsItsUrl() {
        modulo("web", "Web", "NAVEGADOR", "https://example.org/web")
        // Tapping the module passes its URL as the "url" extra.
        fila(abrirMenu().get(), "Web").performClick()
        val navegador = abrir(Navegador::class.java, iniciada()!!)
        assertEquals("https://example.org/web", shadowOf(navegador.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun blockedLinkShowsItsNoticeOnlyWhenThePopupSettingIsOff() {
        val navegador = abrir(Navegador::class.java, Intent(app, Navegador::class.java).putExtra("url", "https://example.org/"))
        val web = navegador.findViewById<WebView>(R.id.webview)!!
        val enlace = "https://example.org/un/enlace/largo"
        val aviso = "Ventana emergente bloqueada," + enlace.substring(0, 28) + "..."
        // A true result means the WebView does not load the link itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, enlace))
        // Runs pending work so that a notice, if any, would already be showing.
        idle()
        assertTrue(aviso !in textos(navegador.window.decorView))

        // The setting is read when the next link is intercepted, so the screen need not be
        // reopened.
        prefs("config", "emergente" to false)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, enlace))
        idle()
        assertTrue(aviso in textos(navegador.window.decorView))
        // Both intercepted links were blocked, so the start page is still the last one loaded.
        assertEquals("https://example.org/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun navegadorredLoadsItsUrl() {
        val red = abrir(Navegadorred::class.java, Intent(app, Navegadorred::class.java).putExtra("url", "https://example.org/red"))
        assertEquals("https://example.org/red", shadowOf(red.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
