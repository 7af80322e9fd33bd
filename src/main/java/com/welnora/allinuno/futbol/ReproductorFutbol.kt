/*
 * Shows the page named by the "url" extra in a full-screen WebView, with scripts on and media
 * allowed to start without a tap. The WebView is destroyed with the activity.
 */
package com.welnora.allinuno.futbol

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.databinding.ActivityReproductorFutbolBinding

/**
 * Plays one of a match's servers (extra "url", the stream's page) full screen; extra "id" is the
 * match.
 */
class ReproductorFutbol : AppCompatActivity() {
    private lateinit var binding: ActivityReproductorFutbolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReproductorFutbolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // JavaScript lets the page's own scripts run. Without the gesture rule, media could start
        // only after the user taps.
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.mediaPlaybackRequiresUserGesture = false
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.web.webViewClient = WebViewClient()
        // The "url" extra is required; if it is absent, the !! throws and the activity fails to
        // start.
        binding.web.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onDestroy() {
        // Destroying the WebView before super releases the page and any playback with this
        // activity.
        binding.web.destroy()
        super.onDestroy()
    }
}
