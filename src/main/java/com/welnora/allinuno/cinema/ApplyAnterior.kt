/*
 * Closes the loading dialog, then, when a video source was found, labels it, copies title, detail
 * and banner from the Firestore document, and starts playback and casting.
 */
package com.welnora.allinuno.cinema

import android.annotation.SuppressLint
import android.app.AlertDialog
import com.google.firebase.firestore.DocumentSnapshot

@SuppressLint("SetTextI18n")
fun VideoPlayer.applyAnterior(
    loadingDialog: AlertDialog,
    videoData: ApiVideo.VideoData?,
    document: DocumentSnapshot
) {
    loadingDialog.dismiss()
    // A null source leaves the player unchanged, with the dialog already closed.
    videoData?.let {
        val idioma = it.idioma.uppercase()
        val servidor = it.servidor.uppercase()
        tajustes.text = "$idioma - $servidor"

        url = it.url
        // A missing document field becomes the text "null" through toString.
        objeto.nombre = document.get("NOMBRE").toString()
        objeto.detalle = document.get("DETALLE").toString()
        objeto.imagenBanner = document.get("IMG").toString()

        setupVideoPlayer(url)
        castMediaToDevice()
    }
}
