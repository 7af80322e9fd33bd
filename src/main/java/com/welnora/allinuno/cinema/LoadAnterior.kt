/*
 * Fetches a video source for the given title on an IO coroutine and hands it to applyAnterior on
 * the main thread, which closes the dialog and starts playback.
 */
package com.welnora.allinuno.cinema

import android.app.AlertDialog
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun VideoPlayer.loadAnterior(serie: PeliculaOBJ, loadingDialog: AlertDialog, document: DocumentSnapshot) {
    CoroutineScope(Dispatchers.IO).launch {
        val apiVideo = ApiVideo(applicationContext)
        val videoData = apiVideo.getVideo(serie.servidoresPorIdioma)
        val id = serie.id
        // The switch is needed because applyAnterior sets view text and drives the player.
        withContext(Dispatchers.Main) {
            applyAnterior(loadingDialog, videoData, document)
        }
    }
}
