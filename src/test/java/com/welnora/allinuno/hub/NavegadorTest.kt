package com.welnora.allinuno.hub

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.welnora.allinuno.Navegador
import com.welnora.allinuno.Navegadorred
import com.welnora.allinuno.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NavegadorTest : HubTest() {

    @Test
    fun navegadorModuleLoadsItsUrlAndCallsTheRewardedAd() {
        val yo = FirebaseAuth.getInstance().currentUser!!.uid
        escribir("BANDA", yo, "TCOINS" to 10L)
        modulo("web", "Web", "NAVEGADOR", "https://example.org/web")
        val menu = abrirMenu().get()
        fila(menu, "Web").performClick()
        MobileAds.fillNextLoad(5, "monedas")
        val navegador = abrir<Navegador>(Navegador::class.java, iniciada())

        assertEquals("https://example.org/web", shadowOf(navegador.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        db.collection("BANDA").document(yo).get().addOnSuccessListener { assertEquals(15L, it.getLong("TCOINS")) }
        db.collection("BANDA").document(yo).collection("MONEDAS").get()
            .addOnSuccessListener { assertEquals(listOf("NAVEGADOR"), it.documents.map { d -> d.getString("DETALLE") }) }
        idle()
    }

    private fun textos(vista: View): List<String> = when (vista) {
        is TextView -> listOf(vista.text.toString())
        is ViewGroup -> (0 until vista.childCount).flatMap { textos(vista.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun blockedLinkShowsItsNoticeOnlyWhenThePopupSettingIsOff() {
        val navegador = abrir<Navegador>(Navegador::class.java,
            Intent(app, Navegador::class.java).putExtra("url", "https://example.org/"))
        val web = navegador.findViewById<WebView>(R.id.webview)!!
        val enlace = "https://example.org/un/enlace/largo"
        val aviso = "Ventana emergente bloqueada," + enlace.substring(0, 28) + "..."
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, enlace))
        idle()
        assertTrue(aviso !in textos(navegador.window.decorView))

        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("emergente", false).apply()
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, enlace))
        idle()
        assertTrue(aviso in textos(navegador.window.decorView))
        assertEquals("https://example.org/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun navegadorredLoadsItsUrl() {
        val red = abrir<Navegadorred>(Navegadorred::class.java,
            Intent(app, Navegadorred::class.java).putExtra("url", "https://example.org/red"))
        assertEquals("https://example.org/red", shadowOf(red.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
