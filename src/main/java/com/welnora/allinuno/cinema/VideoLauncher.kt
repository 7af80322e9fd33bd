/*
 * Starts VideoPlayer for a resolved stream URL. It passes playback details from the
 * ReproductorMovie's objeto as extras, then closes that screen.
 */
package com.welnora.allinuno.cinema

import android.content.Intent

class VideoLauncher(private val videoUrl: String?,
                    private val reproductor: ReproductorMovie, private val movieId: String?) {

    fun launch() {
        // A null URL does nothing and leaves the current screen open.
        if (videoUrl != null) {
            val intent = Intent(reproductor, VideoPlayer::class.java)

            intent.putExtra("url", videoUrl)
            intent.putExtra("id", reproductor.objeto.id)
            intent.putExtra("tipo", reproductor.objeto.tipo)
            intent.putExtra("clave", movieId)

            intent.putExtra("capitulo", reproductor.objeto.idCapitulo)
            intent.putExtra("temporada", reproductor.objeto.temporada)
            intent.putExtra("servidor", reproductor.objeto.servidor)
            intent.putExtra("idioma", reproductor.objeto.idioma)
            intent.putExtra("titulo" ,reproductor.objeto.nombre)
            intent.putExtra("detalle" ,reproductor.objeto.detalle)

            intent.putExtra("imagen", reproductor.objeto.imagenBanner)

            reproductor.startActivity(intent)
            // finish runs after startActivity, so pressing back in the player does not return to
            // this screen.
            reproductor.finish()
        }
    }
}
