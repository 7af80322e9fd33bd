/*
 * Takes the four per-language server maps, works out which languages have servers, and sorts each
 * language's servers into priority groups read from ServidorManager. It then fills two lists: the
 * language list, whose IdiomaSeleccionCallback holds all four sorted lists, and the server list
 * for the language that is current now. The playback position is read once and handed to every
 * click handler, so a chosen server can resume from that point. Each progress bar is hidden once
 * its list has content to show.
 */
package com.welnora.allinuno.cinema

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.IdiomaAdapter
import com.welnora.allinuno.Adaptadores.ServidorAdapter
import com.welnora.allinuno.Clases.ServidorManager

/**
 * Matches the four-map callback type taken by ObtenerDatosPeliculaCallback1 and
 * ObtenerDatosPeliculaCallback2, with the maps in the order Latino, Castellano, Subtitulado,
 * Japones.
 */
class ModalSeleccionCallback(
    private val progressBar: ProgressBar,
    private val videoPlayer: VideoPlayer,
    private val recyclerViewIdiomas: RecyclerView,
    private val recyclerViewServidores: RecyclerView,
    private val progressBarServidores: ProgressBar
) : (Map<String, String>, Map<String, String>, Map<String, String>, Map<String, String>) -> Unit {

    override fun invoke(
        servidoresLatino: Map<String, String>,
        servidoresCastellano: Map<String, String>,
        servidoresSubtitulado: Map<String, String>,
        servidoresJapones: Map<String, String>
    ) {
        // Languages are added in a fixed order, and that order is what the language list shows.
        // The main progress bar is hidden only when at least one map is non-empty, so it stays
        // visible if all four maps are empty.
        val idiomas = mutableListOf<String>()
        if (servidoresLatino.isNotEmpty()) {
            idiomas.add("LATINO");progressBar.visibility = View.GONE
        }
        if (servidoresCastellano.isNotEmpty()) {
            idiomas.add("CASTELLANO");progressBar.visibility = View.GONE
        }
        if (servidoresSubtitulado.isNotEmpty()) {
            idiomas.add("SUBTITULADO");progressBar.visibility = View.GONE
        }
        if (servidoresJapones.isNotEmpty()) {
            idiomas.add("JAPONES");progressBar.visibility = View.GONE
        }

        val context = videoPlayer.applicationContext

        // Obtener configuración de servidores
        val servidorManager = ServidorManager(context)
        // A group's name list is read only when its flag is on. A disabled group gets an empty
        // list, so its servers drop to the last rank.
        val isServerD = servidorManager.getServerD()
        val serversD = if (isServerD) servidorManager.getNameServerD() else emptyList()
        val isServerV = servidorManager.getServerV()
        val serversV = if (isServerV) servidorManager.getNameServerV() else emptyList()
        val isServerF = servidorManager.getServerF()
        val serversF = if (isServerF) servidorManager.getNameServerF() else emptyList()
        val isServerW = servidorManager.getServerW()
        val serversW = if (isServerW) servidorManager.getNameServerW() else emptyList()

        // Función para ordenar servidores por prioridad
        fun ordenarPorPrioridad(servers: Map<String, String>): List<Pair<String, String>> {
            // The ranks are V=0, F=1, W=2, D=3 and anything else 4. A name found in several lists
            // takes the first match in that order. sortedWith is stable, so servers with equal
            // ranks keep the map's iteration order. For example, with {"x","y"} where only y is in
            // serversF, the result is [y, x].
            return servers.toList().sortedWith { (name1, _), (name2, _) ->
                val index1 = when {
                    name1 in serversV -> 0
                    name1 in serversF -> 1
                    name1 in serversW -> 2
                    name1 in serversD -> 3
                    else -> 4
                }
                val index2 = when {
                    name2 in serversV -> 0
                    name2 in serversF -> 1
                    name2 in serversW -> 2
                    name2 in serversD -> 3
                    else -> 4
                }
                index1.compareTo(index2)
            }
        }

        // Ordenar servidores dentro de cada idioma
        val sortedLatino = ordenarPorPrioridad(servidoresLatino)
        val sortedCastellano = ordenarPorPrioridad(servidoresCastellano)
        val sortedSubtitulado = ordenarPorPrioridad(servidoresSubtitulado)
        val sortedJapones = ordenarPorPrioridad(servidoresJapones)

        // This is a snapshot taken when the modal is filled. Every handler built below receives
        // the same value.
        val playbackPosition = videoPlayer.player.currentPosition
        // The last language the user chose takes precedence over the first available one, even if
        // that language is not in idiomas.
        val idiomaSeleccionado = videoPlayer.ultimoIdiomaSeleccionado ?: idiomas.firstOrNull()
        val idiomaAdapter = IdiomaAdapter(idiomas, context, videoPlayer.idioma, IdiomaSeleccionCallback(videoPlayer, sortedLatino, recyclerViewServidores, progressBarServidores, sortedCastellano, sortedSubtitulado, sortedJapones, playbackPosition))
        recyclerViewIdiomas.adapter = idiomaAdapter

        if (idiomas.isNotEmpty()) {
            val currentIdioma = idiomaSeleccionado ?: if (idiomas.contains("LATINO")) "LATINO" else if (idiomas.contains("CASTELLANO")) "CASTELLANO" else if (idiomas.contains("SUBTITULADO")) "SUBTITULADO" else if (idiomas.contains("JAPONES")) "JAPONES" else idiomas[0]

            // Any value other than the four labels matches no branch. The server list is then left
            // unset and its progress bar stays visible.
            when (currentIdioma) {
                "LATINO" -> {
                    val idioma = videoPlayer.idioma
                    // The fifth argument is true only when the player's current language equals
                    // this branch's language. The current server name is passed uppercased. The
                    // cast throws ClassCastException if videoPlayer does not implement
                    // ActivityCloseListener.
                    val servidoresAdapter = ServidorAdapter(videoPlayer.objeto, sortedLatino.toList(), videoPlayer, videoPlayer.servidor.uppercase(), idioma.equals("LATINO"),  "LATINO", videoPlayer as ActivityCloseListener, ServidorLatinoClick(videoPlayer, playbackPosition))

                    recyclerViewServidores.adapter = servidoresAdapter
                    progressBarServidores.visibility = View.GONE
                }
                "CASTELLANO" -> {
                    val idioma = videoPlayer.idioma
                    val servidoresAdapter = ServidorAdapter(videoPlayer.objeto, sortedCastellano.toList(), videoPlayer,  videoPlayer.servidor.uppercase(), idioma.equals("CASTELLANO"), "CASTELLANO", videoPlayer as ActivityCloseListener, ServidorCastellanoClick(videoPlayer, playbackPosition))

                    recyclerViewServidores.adapter = servidoresAdapter
                    progressBarServidores.visibility = View.GONE
                }
                "SUBTITULADO" -> {
                    val idioma = videoPlayer.idioma
                    val servidoresAdapter = ServidorAdapter(videoPlayer.objeto, sortedSubtitulado.toList(), videoPlayer,  videoPlayer.servidor.uppercase(),idioma.equals("SUBTITULADO"), "SUBTITULADO", videoPlayer as ActivityCloseListener, ServidorSubtituladoClick(videoPlayer, playbackPosition))

                    recyclerViewServidores.adapter = servidoresAdapter
                    progressBarServidores.visibility = View.GONE
                }
                "JAPONES" -> {
                    val idioma = videoPlayer.idioma
                    val servidoresAdapter = ServidorAdapter(videoPlayer.objeto, sortedJapones.toList(), videoPlayer,  videoPlayer.servidor.uppercase(), idioma.equals("JAPONES"), "SUBTITULADO", videoPlayer as ActivityCloseListener, ServidorJaponesClick(videoPlayer, playbackPosition))

                    recyclerViewServidores.adapter = servidoresAdapter
                    progressBarServidores.visibility = View.GONE
                }
            }
        }
    }
}
