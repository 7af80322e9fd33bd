/*
 * Reads the four language server maps from a Firestore movie document and passes them to the
 * supplied four-map callback. A missing field becomes an empty map, so the callback always
 * receives four non-null maps. A null snapshot only writes a log line, and the callback is not
 * called.
 */
package com.welnora.allinuno.cinema

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot

class ObtenerDatosPeliculaCallback1(
    private val callback: (Map<String, String>, Map<String, String>, Map<String, String>, Map<String, String>) -> Unit
) : (DocumentSnapshot?) -> Unit {

    override fun invoke(documentSnapshot: DocumentSnapshot?) {
        if (documentSnapshot != null) {
            // Obtiene los mapas crudos, si no existen se usan mapas vacíos
            val servidoresLatino = documentSnapshot.get("SERVIDORES") as Map<String, String>? ?: emptyMap()
            val servidoresCastellano = documentSnapshot.get("SERVERCASTELLANO") as Map<String, String>? ?: emptyMap()
            val servidoresSubtitulado = documentSnapshot.get("SERVERSUB") as Map<String, String>? ?: emptyMap()
            val servidoresJapones = documentSnapshot.get("SERVERJAP") as Map<String, String>? ?: emptyMap()

            // Se pasan los mapas originales al callback
            callback(servidoresLatino, servidoresCastellano, servidoresSubtitulado, servidoresJapones)
        } else {
            Log.d("Firestore", "No se encontró la película")
        }
    }
}
