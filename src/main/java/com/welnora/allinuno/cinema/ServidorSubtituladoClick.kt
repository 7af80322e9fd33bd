package com.welnora.allinuno.cinema

/**
 * Lambda for Subtitulado language server click.
 * Fetches video URL for the selected server with SUBTITULADO language.
 */
internal class ServidorSubtituladoClick(
    private val player: VideoPlayer,
    private val currentPosition: Long
) : (String, String) -> Unit {

    /**
     * The position is captured when this handler is built, so playback resumes there rather than
     * at a later position.
     */
    override fun invoke(nombreServidor: String, url: String) {
        player.fetchVideoUrl(url, "SUBTITULADO", nombreServidor, currentPosition)
    }
}
