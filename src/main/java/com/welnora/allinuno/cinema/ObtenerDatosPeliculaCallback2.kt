/*
 * Behaves the same as ObtenerDatosPeliculaCallback1. It reads the same four document fields, uses
 * an empty map for any missing field, and passes the maps to the callback. A null snapshot only
 * logs, and the callback is not called.
 */
package com.welnora.allinuno.cinema

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot

class ObtenerDatosPeliculaCallback2(
    private val callback: (Map<String, String>, Map<String, String>, Map<String, String>, Map<String, String>) -> Unit
) : (DocumentSnapshot?) -> Unit {

    override fun invoke(documentSnapshot: DocumentSnapshot?) {
        if (documentSnapshot != null) {
            val servidoresLatino = documentSnapshot.get("SERVIDORES") as Map<String, String>? ?: emptyMap()
            val servidoresCastellano = documentSnapshot.get("SERVERCASTELLANO") as Map<String, String>? ?: emptyMap()
            val servidoresSubtitulado = documentSnapshot.get("SERVERSUB") as Map<String, String>? ?: emptyMap()
            val servidoresJapones = documentSnapshot.get("SERVERJAP") as Map<String, String>? ?: emptyMap()
            // The argument order must match the receiver's parameters, Latino, Castellano,
            // Subtitulado, Japones, because all four parameters share one type and a swap would
            // not cause a compile error.
            callback(servidoresLatino, servidoresCastellano, servidoresSubtitulado, servidoresJapones)
        } else {
            Log.d("Firestore", "No se encontró la película")
        }
    }
}
