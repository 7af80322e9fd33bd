/*
 * Shared base for the detail-screen tests. Before each test it serves a Voe page at /voe/e/1 that
 * leads to stream. It offers helpers to switch the host on in prefs, to read the favourites JSON,
 * and to start a screen with the extras its opener sets. JobTest's correr step is replaced by
 * dibujar.
 */
package com.welnora.allinuno.cinema.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welnora.allinuno.JobTest
import org.junit.Before

/**
 * Base of the detail-screen tests: a Voe host on the page server (prefs "app" DOMINIOSV "/voe/"), so that
 * ApiVideo resolves its links, and screens whose lists lay out their rows on frames.
 */
abstract class DetalleTest : JobTest() {
    /** A link that ApiVideo resolves to [stream] once the Voe host is switched on (voe()). */
    val voe get() = "$base/voe/e/1"
    /**
     * This is the stream URL the Voe page resolves to.
     */
    val stream get() = "$base/stream.m3u8"

    /**
     * The page is served before every test, but ApiVideo only uses it once voe() has run.
     */
    @Before
    fun hostVoe() = paginaVoe("/voe/e/1", stream)

    /**
     * SERVERV switches the host on. DOMINIOSV is a JSON array of path fragments that a link must
     * contain to count as Voe.
     */
    fun voe() = prefs("app", "SERVERV" to true, "DOMINIOSV" to "[\"/voe/\"]")

    /** The titles saved under clave of prefs "favoritos", as JSON. */
    fun favoritos(clave: String) = app.getSharedPreferences("favoritos", Context.MODE_PRIVATE).getString(clave, "")!!

    /** Starts the screen with the Intent its opener builds (extras id and imagen) and lets it load. */
    fun <T : Activity> abrir(pantalla: Class<T>, id: String): T =
        abrir(pantalla, Intent(app, pantalla).putExtra("id", id).putExtra("imagen", "img"))

    override fun correr() = dibujar()
}
