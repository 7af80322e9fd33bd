/*
 * Sorts servers whose nombre appears in one of four priority lists ahead of those that do not.
 */
package com.welnora.allinuno.cinema

import com.welnora.allinuno.Clases.Servers

// Ordena primero los servidores que aparecen en las listas, en orden de prioridad d, v, f, w
class ServersComparator(
    private val listaServidoresd: MutableList<String>,
    private val listaServidoresv: MutableList<String>,
    private val listaServidoresf: MutableList<String>,
    private val listaServidoresw: MutableList<String>
) : Comparator<Servers> {
    /**
     * The first list, in d, v, f, w order, that holds either name decides the result. For example,
     * s1 in v and s2 in f gives -1 at the v check, and s1 only in w with s2 in none also gives -1.
     * If both are in the deciding list, or neither is in any list, the result is 0.
     */
    override fun compare(s1: Servers, s2: Servers): Int {
        var contains1 = listaServidoresd.contains(s1.nombre)
        var contains2 = listaServidoresd.contains(s2.nombre)

        if (!(contains1 || contains2)) {
            contains1 = listaServidoresv.contains(s1.nombre)
            contains2 = listaServidoresv.contains(s2.nombre)
        }

        if (!(contains1 || contains2)) {
            contains1 = listaServidoresf.contains(s1.nombre)
            contains2 = listaServidoresf.contains(s2.nombre)
        }
        if (!(contains1 || contains2)) {
            contains1 = listaServidoresw.contains(s1.nombre)
            contains2 = listaServidoresw.contains(s2.nombre)
        }

        return when {
            contains1 && !contains2 -> -1
            !contains1 && contains2 -> 1
            else -> 0
        }
    }
}
