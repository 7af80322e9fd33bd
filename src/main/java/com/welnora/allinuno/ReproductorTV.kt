/*
 * Plays a video stream full screen with ExoPlayer, taking its address from the launching intent's
 * "url" extra and sending two fixed HTTP headers with every request. onCreate builds the player
 * around a media source factory that carries those headers, and setupVideoPlayer then loads and
 * starts the stream. onStart and onStop resume and pause playback, and onDestroy releases the
 * player. Any failure while building the player shows the exception in a toast.
 */
package com.welnora.allinuno

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.ads.MobileAds

class ReproductorTV : AppCompatActivity() {
    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer

    var url= ""
    var tv = Television()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reproductor_tv)
        playerView = findViewById(R.id.video_view)
        MobileAds.initialize(this) {}
        // mandar a llamar el anuncio
        val clase = application as GlobalClase
        clase.activity = this
        clase.llamarAnuncio("REPRODUCTOR TV")
        // The !! throws if the intent has no "url" extra, and this line sits outside the try block
        // below.
        url = intent.getStringExtra("url")!!

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        try {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
            val uri = Uri.parse(url)

            val headers = mapOf(
                "Referer" to "https://example.com",
                "User-Agent" to "ExoPlayer",
            )


            // Every HTTP request made through this factory, and so through the player built with
            // it, carries the two headers above.
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(headers)
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

            player = ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build()
            playerView.setPlayer(player)

            setupVideoPlayer(url)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "Error al reproducir" + e, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The order matters: the item is set before prepare starts loading it, and playWhenReady lets
     * playback begin once enough is buffered.
     */
    private fun setupVideoPlayer(videoUrl: String) {
        // Crear un MediaItem con la URL del video
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        // Configurar el reproductor con el MediaItem
        player.setMediaItem(mediaItem)
        player.prepare()
        player.setPlayWhenReady(true) // Reproduce automáticamente cuando está listo
    }

    override fun onStart() {
        super.onStart()
        // The guard skips player when building it failed in onCreate and the property was never
        // set.
        if (::player.isInitialized) player.setPlayWhenReady(true)
    }

    override fun onStop() {
        super.onStop()
        player.setPlayWhenReady(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Libera los recursos del reproductor al cerrar la actividad
        player.release()
    }
}
