/*
 * Tests ApiVideo's link resolution. setvideo turns one embed page URL into a stream URL, or
 * returns null for an unknown host. getVideo goes through a language-to-servers map and returns
 * the first server that resolves among the enabled hosts. servidores() writes each host's SERVER
 * flag and its DOMINIOS JSON path list to prefs, then serves a fake page per host. empaquetado
 * builds packed-eval scripts.
 */
package com.welnora.allinuno.cinema.player

import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.JobTest
import com.welnora.allinuno.cinema.ApiVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiVideoTest : JobTest() {

    /** Script packed as p,a,c,k,e,d does: in the payload, word i of the table is written as i in the radix. */
    private fun empaquetado(payload: String, radix: Int, tabla: List<String>) =
        "<script>eval(function(p,a,c,k,e,d){while(c--)if(k[c])p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}" +
            "('$payload',$radix,${tabla.size},'${tabla.joinToString("|")}'.split('|'),0,{}))</script>"

    private fun servidores() {
        // SERVERW is left unset here even though DOMINIOSW is given. Tests turn it on where they
        // need it.
        prefs("app", "SERVERD" to true, "DOMINIOSD" to "[\"/dood/\"]", "URLDOODSTREAM" to "$base/dd",
            "SERVERV" to true, "DOMINIOSV" to "[\"/voe/\"]", "DOMINIOSW" to "[\"/wish/\"]",
            "SERVERF" to true, "DOMINIOSF" to "[\"/fm/\"]")
        // The DoodStream page names a second path. Its answer, plus "?token=tk9&expiry=" and a
        // time value, forms the stream URL.
        pagina("/dd/e/abc", "<script>\$.get('/pass_md5/77-abc/xyz', function(d){ u = d + '?token=tk9&expiry=' + Date.now(); });</script>")
        pagina("/dd/pass_md5/77-abc/xyz", "https://cdn.test/abc~")
        paginaVoe("/voe/e/1", "https://voe.test/1.m3u8")
        pagina("/wish/e/1", empaquetado("0 1={a:\"2://3/4.b\"}", 36,
            listOf("var", "cfg", "https", "wish.test", "hls", "", "", "", "", "", "file", "m3u8")))
        // The fm page only holds an iframe, so its stream is read from the framed page.
        pagina("/fm/e/1", "<iframe src=\"$base/fm/marco/1\" frameborder=0></iframe>")
        // The table has 63 entries so that index 62 exists. Empty entries are skipped by the
        // `if(k[c])` in the script.
        val tabla = MutableList(63) { "" }
        tabla[2] = "https"; tabla[3] = "fm.test"; tabla[4] = "master"; tabla[36] = "file"; tabla[62] = "m3u8"
        pagina("/fm/marco/1", empaquetado("{A:\"2://3/4.10\"}", 62, tabla))
    }

    private fun servidor(nombre: String, url: String) = Servers().apply { this.nombre = nombre; this.url = url }

    @Test
    fun resuelveCadaServidorConocido() {
        servidores()
        prefs("app", "SERVERW" to true)
        val api = ApiVideo(app)
        // The expiry part changes with the clock, so only the prefix is checked.
        assertTrue(api.setvideo("$base/dood/e/abc")!!.startsWith("https://cdn.test/abc~?token=tk9&expiry="))
        assertEquals("https://voe.test/1.m3u8", api.setvideo("$base/voe/e/1"))
        assertEquals("https://wish.test/hls.m3u8", api.setvideo("$base/wish/e/1"))
        assertEquals("https://fm.test/master.m3u8", api.setvideo("$base/fm/e/1"))
        // A page wrapped in another's ?url= parameter is resolved by the inner address.
        assertEquals("https://voe.test/1.m3u8", api.setvideo("$base/ver?url=$base/voe/e/1"))
        // A path that matches no configured host gives null.
        assertNull(api.setvideo("$base/otro/e/1"))
    }

    @Test
    fun getVideoPruebaLosServidoresActivosPorPrioridad() {
        val latino = mapOf("LATINO" to listOf(servidor("DOOD", "$base/dood/e/abc"),
            servidor("WISH", "$base/wish/e/1"), servidor("VOE", "$base/voe/e/roto")))
        // Without the config in prefs no server is known.
        assertNull(ApiVideo(app).getVideo(latino))

        servidores()
        // VOE ranks first but its page is gone, WISH's group is off: DOOD plays.
        val dood = ApiVideo(app).getVideo(latino)!!
        assertEquals("DOOD" to "LATINO", dood.servidor to dood.idioma)

        // Once SERVERW is on, WISH ranks ahead of DOOD and wins.
        prefs("app", "SERVERW" to true)
        assertEquals(ApiVideo.VideoData("WISH", "LATINO", "https://wish.test/hls.m3u8"), ApiVideo(app).getVideo(latino))
    }
}
