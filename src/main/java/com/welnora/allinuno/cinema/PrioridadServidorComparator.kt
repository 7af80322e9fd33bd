/*
 * Orders (name, URL) server pairs by the priority that VideoPlayer.getPrioridad gives each
 * upper-cased name against the four given lists, so it can serve as a sort comparator.
 */
package com.welnora.allinuno.cinema

/**
 * Lambda for server ordering comparator.
 */
internal class PrioridadServidorComparator(
    private val player: VideoPlayer,
    private val listaServidoresV: List<String>,
    private val listaServidoresF: List<String>,
    private val listaServidoresW: List<String>,
    private val listaServidoresD: List<String>
) : (Pair<String, String>, Pair<String, String>) -> Int {
    override fun invoke(primero: Pair<String, String>, segundo: Pair<String, String>): Int {
        // Upper-casing both names first makes the ordering ignore letter case, and a smaller
        // getPrioridad result compares as less.
        return player.getPrioridad(primero.first.uppercase(), listaServidoresV, listaServidoresF, listaServidoresW, listaServidoresD)
            .compareTo(player.getPrioridad(segundo.first.uppercase(), listaServidoresV, listaServidoresF, listaServidoresW, listaServidoresD))
    }
}
