/*
 * Applies the same ordering rule as ServersComparator, kept as a separate class.
 */
package com.welnora.allinuno.cinema

import com.welnora.allinuno.Clases.Servers

// Ordena primero los servidores que aparecen en las listas, en orden de prioridad d, v, f, w
class ServersPeliculaComparator(
    private val listaServidoresd: MutableList<String>,
    private val listaServidoresv: MutableList<String>,
    private val listaServidoresf: MutableList<String>,
    private val listaServidoresw: MutableList<String>
) : Comparator<Servers> {
    /**
     * A server found in an earlier list wins over one found only in a later list; for example, s1
     * in d and s2 in w gives -1 at the d check. Only the first list containing either name counts.
     * Two servers in that list therefore compare equal even if a later list would separate them.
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
