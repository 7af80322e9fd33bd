/*
 * Drives the Perfil screen end to end: perfil() seeds yo under BANDA and reaches Perfil through
 * Menu's macerca option, and each test checks what Perfil shows and what it writes back, reading
 * the stored documents with leer and documentos. The tests cover the PEDIDOS and CHAT counts, a
 * photo picked from the gallery, ad rewards, the coin history in Monedas and the two edit dialogs.
 */
package com.welnora.allinuno.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.GridView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.welnora.allinuno.Monedas
import com.welnora.allinuno.Perfil
import com.welnora.allinuno.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PerfilTest : PerfilJobTest() {

    /**
     * Seeds yo with 40 TCOINS before opening, since every check below compares Perfil against
     * these values; the assert fails first if macerca stops leading to Perfil.
     */
    private fun perfil(): Perfil {
        escribir(mapOf("ID" to yo, "NOMBRE" to "Ana", "TCOINS" to 40L, "DETALLE" to "Cinéfila"), "BANDA", yo)
        val intent = opcionDelMenu(R.id.macerca)
        assertEquals(Perfil::class.java.name, intent.component!!.className)
        return abrir(Perfil::class.java, intent)
    }

    @Test
    fun perfilMuestraDatosPedidosYChats() {
        // Two of these three PEDIDOS belong to yo, so perfilpeliculas must show 2; the one by otro
        // checks that other users' orders are not counted.
        escribir(mapOf("USERID" to yo, "NOMBRE" to "Dune"), "PEDIDOS", "p1")
        escribir(mapOf("USERID" to yo, "NOMBRE" to "Alien"), "PEDIDOS", "p2")
        escribir(mapOf("USERID" to "otro", "NOMBRE" to "Heat"), "PEDIDOS", "p3")
        // A single CHAT document under BANDA/yo, which tchattotal counts as 1.
        escribir(mapOf("FECHA" to Timestamp.now()), "BANDA", yo, "CHAT", "u2")
        val perfil = perfil()
        assertEquals(yo, texto(perfil, R.id.txtid))
        assertEquals("Ana", texto(perfil, R.id.tpnombre))
        assertEquals("40", texto(perfil, R.id.perfilpuntos))
        assertEquals("Cinéfila", texto(perfil, R.id.tpdetalle))
        assertEquals("2", texto(perfil, R.id.perfilpeliculas))
        assertEquals("1", texto(perfil, R.id.tchattotal))

        clic(perfil, R.id.txtid)
        val portapapeles = perfil.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(yo, portapapeles.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun cambiarFotoLaSubeYLaGuardaEnAuthYBanda() {
        val perfil = perfil()
        // visto starts an ACTION_PICK for a result, which lets the test answer it below with
        // receiveResult.
        clic(perfil, R.id.visto)
        val pedir = shadowOf(perfil).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pedir.intent.action)

        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        val elegida = Uri.parse("content://galeria/fotos/7")
        // Perfil opens the picked Uri through the content resolver, so the PNG is served for it;
        // the supplier builds a new stream on each open.
        shadowOf(app.contentResolver).registerInputStreamSupplier(elegida) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(perfil).receiveResult(pedir.intent, Activity.RESULT_OK, Intent().setData(elegida))
        // FOTO is read only after idle, once the work started by the result has run.
        idle()
        val foto = leer("BANDA", yo)["FOTO"] as String
        assertTrue(foto, foto.contains("IMAGENESUSER/"))
        assertEquals(foto, FirebaseAuth.getInstance().currentUser!!.photoUrl.toString())
        // The stored URL's path names a local file holding exactly the PNG bytes, so the picked
        // image was uploaded unchanged.
        assertTrue(File(Uri.parse(foto).path!!).readBytes().contentEquals(png.toByteArray()))
    }

    @Test
    fun ganarPuntosSinAnuncioYConAnuncio() {
        val perfil = perfil()
        // With no ad ready, the tap only shows the toast and TCOINS stays at the seeded 40.
        clic(perfil, R.id.tganarpuntos)
        assertEquals("Anuncio no disponible, intenta más tarde", ShadowToast.getTextOfLatestToast())
        assertEquals(40L, leer("BANDA", yo)["TCOINS"])

        // Makes the next ad load with a 5-point reward, so the tap earns 40 + 5 = 45 and records
        // one MONEDAS entry.
        MobileAds.fillNextLoad(5, "coins")
        clic(perfil, R.id.tganarpuntos)
        assertEquals("Ganaste 5 coins", ShadowToast.getTextOfLatestToast())
        assertEquals(45L, leer("BANDA", yo)["TCOINS"])
        // single() also fails if the earlier tap, made with no ad, had written an entry.
        val moneda = documentos("MONEDAS", "BANDA", yo).single()
        assertEquals("GANAR PUNTOS, PELICULAS", moneda["DETALLE"])
        assertEquals("RECOMPENSADO", moneda["TIPO"])
        assertEquals(5L, moneda["PUNTOS"])
    }

    @Test
    fun monedasListaElHistorialDelMasNuevoAlMasViejo() {
        // m1 is older than m2 by FECHA (1,000,000 vs 2,000,000 ms), so newest-first puts m2 in
        // cell 0 although m1 was written first.
        escribir(mapOf("FECHA" to Timestamp(Date(1_000_000)), "DETALLE" to "TV ONLINE", "PUNTOS" to 3L,
            "TIPO" to "RECOMPENSADO", "OBSERVACION" to "coins"), "BANDA", yo, "MONEDAS", "m1")
        escribir(mapOf("FECHA" to Timestamp(Date(2_000_000)), "DETALLE" to "NAVEGADOR", "PUNTOS" to 7L,
            "TIPO" to "INTERSTITIAL RECOMPENSADO", "OBSERVACION" to "coins"), "BANDA", yo, "MONEDAS", "m2")
        val perfil = perfil()
        clic(perfil, R.id.tdolar)
        val intent = shadowOf(perfil).nextStartedActivity
        assertEquals(Monedas::class.java.name, intent.component!!.className)

        val grid = abrir(Monedas::class.java, intent).findViewById<GridView>(R.id.gridmonedas)!!
        assertEquals(2, grid.adapter.count)
        val primera = celda(grid, 0)
        // A cell's text reads 'TIPO, OBSERVACION - DETALLE', the points get a plus sign (7 shows
        // as +7), and idpuntos names the document id.
        assertEquals("INTERSTITIAL RECOMPENSADO, coins - NAVEGADOR", texto(primera, R.id.tdetallepunto))
        assertEquals("+7", texto(primera, R.id.tpunto))
        assertEquals("ID de la transacción: m2", texto(primera, R.id.idpuntos))
        assertEquals("+3", texto(celda(grid, 1), R.id.tpunto))
    }

    @Test
    fun dialogoPerfilGuardaNombreYDetalleYPerfilLosRecarga() {
        val perfil = perfil()
        // Tapping the name opens the edit dialog, prefilled with the current NOMBRE.
        clic(perfil, R.id.tpnombre)
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Ana", texto(dialogo, R.id.tinombre))
        escribirEn(dialogo, R.id.tinombre, "Ana María")
        escribirEn(dialogo, R.id.tidetalle, "Series")
        clic(dialogo, R.id.buttonguar)
        // Saving closes the dialog, stores NOMBRE and updates both texts on the still-open Perfil
        // without reopening it.
        assertFalse(dialogo.isShowing)
        assertEquals("Ana María", leer("BANDA", yo)["NOMBRE"])
        assertEquals("Ana María", texto(perfil, R.id.tpnombre))
        assertEquals("Series", texto(perfil, R.id.tpdetalle))
    }

    @Test
    fun dialogoUrlGuardaYAbreElEnlaceDeCadaRed() {
        val perfil = perfil()
        // Each network button opens the same dialog titled with its field name; the text saved
        // there goes into BANDA/yo under that field.
        clic(perfil, R.id.btninstagram)
        var dialogo = ShadowDialog.getLatestDialog()
        assertEquals("INSTAGRAM", texto(dialogo, R.id.mtxtitulo))
        escribirEn(dialogo, R.id.tinombre, "https://instagram.com/ana")
        clic(dialogo, R.id.buttonguar)
        assertEquals("https://instagram.com/ana", leer("BANDA", yo)["INSTAGRAM"])

        clic(perfil, R.id.btnyoutube)
        dialogo = ShadowDialog.getLatestDialog()
        assertEquals("YOUTUBE", texto(dialogo, R.id.mtxtitulo))
        // A network with nothing stored opens with an empty field, so text from the previous
        // dialog does not carry over.
        assertEquals("", texto(dialogo, R.id.tinombre))

        clic(perfil, R.id.btninstagram)
        dialogo = ShadowDialog.getLatestDialog()
        // buttonver in the reopened dialog starts ACTION_VIEW on the stored link.
        clic(dialogo, R.id.buttonver)
        val ver = shadowOf(perfil).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, ver.action)
        assertEquals("https://instagram.com/ana", ver.dataString)
    }
}
