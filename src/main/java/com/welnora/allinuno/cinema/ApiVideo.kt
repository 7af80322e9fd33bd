/*
 * Turns a page link on one of four host families into a playable stream link; each family is
 * recognised by substring matches against domain lists from ServidorManager and is switched on by
 * its own ServidorManager flag. getVideo walks a map of language to server entries, ranks the
 * entries by host family and returns the first link a resolver yields. setvideo does the same
 * dispatch for a single link. In both entry points the link first passes through extractUrl. The
 * resolvers make blocking OkHttp calls on a fresh client, so on Android they must run off the main
 * thread.
 */
package com.welnora.allinuno.cinema

import android.content.Context
import android.util.Log
import com.welnora.allinuno.Clases.Servers
import com.welnora.allinuno.Clases.ServidorManager
import java.io.IOException
import java.net.URI
import java.util.Base64
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.JavaScriptUnpacker

class ApiVideo(private val context: Context) {

    /**
     * Only the first language in the fixed list with a non-empty server list is tried. For
     * example, with both SUBTITULADO and LATINO present, only LATINO is used, and if all its
     * servers fail the result is null even though SUBTITULADO exists.
     */
    fun getVideo(servidores: Map<String, List<Servers>>): VideoData? {
        val servidorManager = ServidorManager(context)
        val dominiosD = servidorManager.getDominiosD()
        val dominiosV = servidorManager.getDominiosV()
        val dominiosF = servidorManager.getDominiosF()
        val dominiosW = servidorManager.getDominiosW()

        // Preferir idiomas y subtitulados
        val idiomasPreferidos = listOf("LATINO", "CASTELLANO", "SUBTITULADO", "JAPONES")

        for (idioma in idiomasPreferidos) {
            // Obtener la lista de servidores para el idioma actual
            val serversForLanguage = servidores[idioma]
            if (!serversForLanguage.isNullOrEmpty()) {
                // Ordenar los servidores por prioridad: V > W > F > D > otros
                val prioridadServidores = serversForLanguage.sortedBy { server ->
                    when {
                        // sortedBy is stable, so servers of equal rank keep their original order.
                        // A URL matching several domain lists takes the first rank that matches
                        // here.
                        dominiosV.any { server.url.contains(it) } -> 0
                        dominiosW.any { server.url.contains(it) } -> 1
                        dominiosF.any { server.url.contains(it) } -> 2
                        dominiosD.any { server.url.contains(it) } -> 3
                        else -> 4 // Prioridad más baja
                    }
                }

                // Probar cada servidor hasta encontrar una URL válida
                for (server in prioridadServidores) {
                    // The host is chosen again from the unwrapped URL, so a wrapped link ranked 4
                    // above can still be resolved here.
                    val urlVideo = extractUrl(server.url)
                    val videoData = when {
                        // A disabled host and a resolver that returns null both yield null, and
                        // the loop moves on to the next server.
                        dominiosV.any { urlVideo.contains(it) } -> if (servidorManager.getServerV()) getVideoVoex(urlVideo)?.let { VideoData(server.nombre, idioma, it) } else null
                        dominiosW.any { urlVideo.contains(it) } -> if (servidorManager.getServerW()) getVideowish(urlVideo)?.let { VideoData(server.nombre, idioma, it) } else null
                        dominiosF.any { urlVideo.contains(it) } -> if (servidorManager.getServerF()) getVideofilemoon(urlVideo)?.let { VideoData(server.nombre, idioma, it) } else null
                        dominiosD.any { urlVideo.contains(it) } -> if (servidorManager.getServerD()) getVideoDoodStream(urlVideo)?.let { VideoData(server.nombre, idioma, it) } else null
                        else -> null
                    }

                    if (videoData != null) {
                        return videoData
                    }
                }

                // Solo se prueba el primer idioma que tenga servidores
                return null
            }
        }

        // Reached when none of the four listed languages has servers, including maps keyed only by
        // other names.
        return null
    }

    /**
     * servidor is the server's nombre, idioma is the language key that matched, and url is the
     * resolved stream link.
     */
    data class VideoData(val servidor: String, val idioma: String, val url: String)

    /**
     * The checks run in the order D, V, F, W, unlike getVideo's ranking; the order only matters
     * when a URL contains domains from more than one list. The result is null for an unknown
     * domain or a disabled host.
     */
    fun setvideo(url: String): String? {
        val urlLimpia = url.trim()
        val url1 = extractUrl(urlLimpia)
        val servidorManager = ServidorManager(context)
        val dominiosD = servidorManager.getDominiosD()
        val dominiosV = servidorManager.getDominiosV()
        val dominiosF = servidorManager.getDominiosF()
        val dominiosW = servidorManager.getDominiosW()

        return when {
            dominiosD.any { url1.contains(it) } -> if (servidorManager.getServerD()) getVideoDoodStream(url1) else null
            dominiosV.any { url1.contains(it) }  -> if (servidorManager.getServerV()) getVideoVoex(url1) else null
            dominiosF.any { url1.contains(it) }  -> if (servidorManager.getServerF()) getVideofilemoon(url1) else null
            dominiosW.any { url1.contains(it) }  -> if (servidorManager.getServerW()) getVideowish(url1) else null
            else -> {
                println("Dominio no reconocido.")
                null
            }
        }
    }

    /**
     * Rebuilds the embed URL on the base host stored under URLDOODSTREAM (or the default), reads
     * the token fragment and the pass_md5 path from the embed page, fetches that path, and appends
     * the token and the current time to its body.
     */
    fun getVideoDoodStream(url: String): String? {
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val URLDOODSTREAM = prefs.getString("URLDOODSTREAM","https://do7go.com")
        Log.e("DOODVIP",URLDOODSTREAM.toString())
        Log.e("DOODVIP",url.toString())
        // The id is whatever follows the first "/d/" or "/e/". For example, ".../d/abc123" gives
        // "abc123". If neither marker is present, index 1 is out of range and the method returns
        // null.
        val videoId = try {
            if (url.contains("/d/")) {
                url.split("/d/")[1]
            } else {
                url.split("/e/")[1]
            }
        } catch (e: Exception) {
            return null
        }

        val url1 = "$URLDOODSTREAM/e/$videoId"
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url1)
            .header("Referer", "$URLDOODSTREAM/e/$videoId")
            .build()

        // The HTTP status is not checked; an error page simply fails the regex searches below.
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            return null
        }
        val html = response.body?.string() ?: return null

        val tokenMatcher = Pattern.compile("\\?token=([^&]+)&expiry=").matcher(html)
        // group(0) keeps the whole match including "?token=" and "&expiry=", so the final link
        // ends with "&expiry=" followed by the millisecond timestamp.
        val token = if (tokenMatcher.find()) tokenMatcher.group(0) else return null

        val md5Matcher = Pattern.compile("/pass_md5/([^']+)").matcher(html)
        // group(1) is the text after /pass_md5/ up to the next single quote.
        val md5 = if (md5Matcher.find()) md5Matcher.group(1) else return null

        val md5Url = "$URLDOODSTREAM/pass_md5/$md5"
        val md5Request = Request.Builder()
            .url(md5Url)
            .header("Referer", "$URLDOODSTREAM/e/$videoId")
            .build()

        val md5Response = try {
            client.newCall(md5Request).execute()
        } catch (e: IOException) {
            return null
        }
        val md5Body = md5Response.body?.string() ?: return null

        return "$md5Body$token${System.currentTimeMillis()}"
    }

    /**
     * Takes two hops: it follows the window.location.href redirect on the first page, then
     * Base64-decodes the 'hls' value on the second. A non-success status at either hop, a missing
     * match or any exception yields null.
     */
    fun getVideoVoex(urlInicial: String): String? {
        val client = OkHttpClient()
        try {
            val request = Request.Builder()
                .url(urlInicial)
                .build()

            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val html = response.body?.string() ?: return null
                val regexRedirect = Regex("""window\.location\.href\s*=\s*'([^']+)';""")
                val redirectMatch = regexRedirect.find(html)
                val urlRedirect = redirectMatch?.groups?.get(1)?.value ?: return null

                val m3u8Response = client.newCall(
                    Request.Builder()
                        .url(urlRedirect)
                        .build()
                ).execute()
                if (m3u8Response.isSuccessful) {
                    val m3u8Html = m3u8Response.body?.string() ?: return null
                    val regexM3u8 = Regex("""'hls':\s*'([^']+)'""")
                    val m3u8Match = regexM3u8.find(m3u8Html)
                    val m3u8Encoded = m3u8Match?.groups?.get(1)?.value ?: return null
                    // Invalid Base64 throws IllegalArgumentException, which the catch below turns
                    // into null.
                    return Base64.getDecoder().decode(m3u8Encoded).toString(Charsets.UTF_8)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Only unpacked script is searched. When detect is false, fullCode is null, the search runs on
     * an empty string and the result is null. Only IOException is caught.
     */
    fun getVideowish(url: String): String? {
        val client = OkHttpClient()

        return try {
            val request = Request.Builder()
                .url(url)
                .build()

            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val html = response.body?.string().orEmpty()
                val unpacker = JavaScriptUnpacker()
                val fullCode = if (unpacker.detect(html)) unpacker.unpack(html) else null
                val regex = Regex("""https://[^\"]+\.m3u8[^\"]*""")
                val result = regex.find(fullCode.orEmpty())

                // The return inside let exits getVideowish with the found link.
                result?.value?.let { urlFound ->
                    println("Enlace encontrado: $urlFound")
                    return urlFound
                }
            }
            null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Takes two hops: the first iframe src on the first page, then the unpacked script of the
     * iframe page scanned for the first https .m3u8 link. The second response's status is not
     * checked, and only IOException is caught.
     */
    fun getVideofilemoon(url: String): String? {
        val client = OkHttpClient()

        return try {
            // Obtener el primer HTML y extraer la URL del iframe
            val request1 = Request.Builder().url(url).build()
            val response1 = client.newCall(request1).execute()
            if (response1.isSuccessful) {
                val html1 = response1.body?.string().orEmpty()
                val iframeRegex = Regex("""<iframe[^>]+src=["']([^"']+)["']""")
                val iframeMatch = iframeRegex.find(html1)
                val iframeUrl = iframeMatch?.groups?.get(1)?.value ?: return null

                // Obtener el HTML desde la URL del iframe
                val request2 = Request.Builder().url(iframeUrl).build()
                val response2 = client.newCall(request2).execute()
                val html2 = response2.body?.string().orEmpty()

                // Desempaquetar si es necesario
                val unpacker = JavaScriptUnpacker()
                val fullCode = if (unpacker.detect(html2)) unpacker.unpack(html2) else null

                // Buscar la URL del archivo M3U8
                val m3u8Regex = Regex("""https://[^\"]+\.m3u8[^\"]*""")
                val m3u8Result = m3u8Regex.find(fullCode.orEmpty())

                val m3u8Url = m3u8Result?.value
                if (m3u8Url != null) {
                    println("Enlace encontrado: $m3u8Url")
                    return m3u8Url
                }
            }
            null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Unwraps a link passed as the url query parameter, so a link of the form "...?a=1&url=X"
     * gives X; any other link is returned unchanged. URI throws URISyntaxException on malformed
     * input, and that exception is not caught here.
     */
    fun extractUrl(url: String): String {
        val uriComponents = URI(url)
        val query = uriComponents.query

        query?.split("&")?.forEach { param ->
            val keyValue = param.split("=")
            // A parameter whose value contains "=" splits into more than two parts, so such a url
            // parameter is skipped and the original link is returned.
            if (keyValue.size == 2 && keyValue[0] == "url") {
                // Return the URL given in the 'url' parameter
                return URI.create(keyValue[1]).toString()
            }
        }
        return url  // return original URL if 'url' parameter is not found
    }


}
