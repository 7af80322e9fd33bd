/*
 * Opening Navegador calls llamarAnuncio, which reads TIPOANUNCIO from the "app" preferences. The
 * coins an ad pays are added to TCOINS in the BANDA document of the current user, and an entry is
 * logged in MONEDAS. With no ad loaded, nothing changes. With TIPOANUNCIO null, a paid load is
 * logged as INTERSTITIAL RECOMPENSADO. RECOMPENSADO also shows a toast. INTERSTICIAL pays nothing.
 */
package com.welnora.allinuno.profile

import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.MobileAds
import com.welnora.allinuno.Navegador
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** GlobalClase.llamarAnuncio, as a screen calls it when it opens (Navegador: "NAVEGADOR"). */
class AnunciosTest : PerfilJobTest() {

    private fun abrirNavegador(tipoAnuncio: String?) {
        val prefs = app.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
        // A null type removes the key so the default path runs.
        if (tipoAnuncio == null) prefs.remove("TIPOANUNCIO") else prefs.putString("TIPOANUNCIO", tipoAnuncio)
        // commit writes the value synchronously, so it is in place before Navegador reads it.
        prefs.commit()
        abrir(Navegador::class.java, Intent().putExtra("url", "about:blank"))
    }

    /**
     * Lists the MONEDAS entries of the current user.
     */
    private fun monedas() = documentos("MONEDAS", "BANDA", yo)

    @Test
    fun llamarAnuncioSegunTipoAnuncio() {
        escribir(mapOf("ID" to yo, "TCOINS" to 10L), "BANDA", yo)
        abrirNavegador(null)
        // No ad was prepared, so the balance stays at 10.
        assertEquals(10L, leer("BANDA", yo)["TCOINS"])

        MobileAds.fillNextLoad(4, "coins")
        abrirNavegador(null)
        // 10 + 4 = 14.
        assertEquals(14L, leer("BANDA", yo)["TCOINS"])
        val intersticial = monedas().single()
        assertEquals("NAVEGADOR", intersticial["DETALLE"])
        assertEquals("INTERSTITIAL RECOMPENSADO", intersticial["TIPO"])
        assertEquals(4L, intersticial["PUNTOS"])

        MobileAds.fillNextLoad(3, "coins")
        abrirNavegador("RECOMPENSADO")
        assertEquals("Ganaste 3 coins", ShadowToast.getTextOfLatestToast())
        // 14 + 3 = 17.
        assertEquals(17L, leer("BANDA", yo)["TCOINS"])
        assertEquals(setOf("INTERSTITIAL RECOMPENSADO", "RECOMPENSADO"), monedas().map { it["TIPO"] }.toSet())

        MobileAds.fillNextLoad(5, "coins")
        abrirNavegador("INTERSTICIAL")
        // The load is prepared to pay 5, yet INTERSTICIAL leaves the balance at 17 and logs
        // nothing.
        assertEquals(17L, leer("BANDA", yo)["TCOINS"])
        assertEquals(2, monedas().size)
    }
}
