/*
 * Reacts to a language choice by recording it on the player and replacing the server list in the
 * RecyclerView with that language's pre-sorted servers. Each of the four recognised labels builds
 * a ServidorAdapter from its own list, the player's current server name in upper case, and a flag
 * that is true only when that language is the player's current idioma. Tapping a server calls
 * player.fetchVideoUrl with the server's URL, the branch's language and the playback position
 * fixed when this callback was created. Once the adapter is attached, the progress bar is hidden.
 */
package com.welnora.allinuno.cinema

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.ServidorAdapter

/**
 * Callback for the language selection.
 * Handles language selection and updates the corresponding server RecyclerView.
 */
internal class IdiomaSeleccionCallback(
    private val player: VideoPlayer,
    private val servidoresLatinoOrdenados: List<Pair<String, String>>,
    private val recyclerViewServidores: RecyclerView,
    private val progressBar: ProgressBar,
    private val servidoresCastellanoOrdenados: List<Pair<String, String>>,
    private val servidoresSubtituladoOrdenados: List<Pair<String, String>>,
    private val servidoresJaponesOrdenados: List<Pair<String, String>>,
    private val currentPosition: Long
) : (String) -> Unit {

    override fun invoke(idiomaSeleccionado: String) {
        // This is stored before the match, so even an unrecognised label is remembered as the last
        // choice.
        player.ultimoIdiomaSeleccionado = idiomaSeleccionado

        // Matching is exact and case-sensitive, so "latino" falls through every branch and leaves
        // both the adapter and the progress bar as they were.
        when (idiomaSeleccionado) {
            "LATINO" -> {
                // toList() gives the adapter its own copy of the sorted list, and the click lambda
                // reuses the currentPosition captured at construction, so every tap resumes from
                // the same point.
                val adapter = ServidorAdapter(
                    player.objeto,
                    servidoresLatinoOrdenados.toList(),
                    player,
                    player.servidor.uppercase(),
                    player.idioma == "LATINO",
                    "LATINO",
                    player,
                    // Lambda for Latino server seleccionado
                    { nombreServidor: String, url: String ->
                        player.fetchVideoUrl(url, "LATINO", nombreServidor, currentPosition)
                    }
                )
                recyclerViewServidores.adapter = adapter
                // The progress bar is hidden only after the new adapter is set.
                progressBar.visibility = View.GONE
            }
            "CASTELLANO" -> {
                val adapter = ServidorAdapter(
                    player.objeto,
                    servidoresCastellanoOrdenados.toList(),
                    player,
                    player.servidor.uppercase(),
                    player.idioma == "CASTELLANO",
                    "CASTELLANO",
                    player,
                    // Lambda for Castellano server seleccionado
                    { nombreServidor: String, url: String ->
                        player.fetchVideoUrl(url, "CASTELLANO", nombreServidor, currentPosition)
                    }
                )
                recyclerViewServidores.adapter = adapter
                progressBar.visibility = View.GONE
            }
            "SUBTITULADO" -> {
                val adapter = ServidorAdapter(
                    player.objeto,
                    servidoresSubtituladoOrdenados.toList(),
                    player,
                    player.servidor.uppercase(),
                    player.idioma == "SUBTITULADO",
                    "SUBTITULADO",
                    player,
                    // Lambda for Subtitulado server seleccionado
                    { nombreServidor: String, url: String ->
                        player.fetchVideoUrl(url, "SUBTITULADO", nombreServidor, currentPosition)
                    }
                )
                recyclerViewServidores.adapter = adapter
                progressBar.visibility = View.GONE
            }
            "JAPONES" -> {
                // This branch is built from the Japanese-ordered list, and taps fetch with the
                // JAPONES label.
                val adapter = ServidorAdapter(
                    player.objeto,
                    servidoresJaponesOrdenados.toList(),
                    player,
                    player.servidor.uppercase(),
                    player.idioma == "JAPONES",
                    "SUBTITULADO",
                    player,
                    // Lambda for Japones server seleccionado
                    { nombreServidor: String, url: String ->
                        player.fetchVideoUrl(url, "JAPONES", nombreServidor, currentPosition)
                    }
                )
                recyclerViewServidores.adapter = adapter
                progressBar.visibility = View.GONE
            }
        }
    }
}
