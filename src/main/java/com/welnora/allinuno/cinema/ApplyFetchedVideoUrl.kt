package com.welnora.allinuno.cinema

import android.widget.Toast

/**
 * Loads the fetched URL into the player, seeks to the given position and shows language and server;
 * shows an error toast when no URL was found.
 */
internal fun VideoPlayer.applyFetchedVideoUrl(
    videoUrl: String?,
    position: Long,
    idioma: String,
    servidor: String
) {
    if (videoUrl != null) {
        // The player gets the new source before url is stored and the cast starts, so the cast
        // sends the new URL.
        updateVideoPlayer(videoUrl)
        url = videoUrl
        castMediaToDevice()
        // Seeking after the source change keeps the previous playback position.
        player.seekTo(position)
        updateTextView(idioma, servidor)
    } else {
        Toast.makeText(
            this@applyFetchedVideoUrl,
            "No se pudo cargar el video",
            Toast.LENGTH_SHORT
        ).show()
    }
}
