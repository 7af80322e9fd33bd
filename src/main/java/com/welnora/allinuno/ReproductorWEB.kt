/*
 * onCreate sets up ads and registers this activity with GlobalClase before asking it for the
 * "REPRODUCTOR WEB" ad. It then goes full screen and loads the url extra in a WebView with
 * JavaScript and zoom enabled. onDestroy tears the WebView down.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.databinding.ActivityReproductorWebBinding
import com.google.android.gms.ads.MobileAds

/**
 * Full-screen player of a web channel (RTvOnline): its page ("url") in a WebView.
 */
class ReproductorWEB : AppCompatActivity() {
    private lateinit var binding: ActivityReproductorWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReproductorWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this) {}
        val clase = application as GlobalClase
        // activity is assigned before llamarAnuncio runs, so the ad call sees this screen as the
        // current one.
        clase.activity = this
        clase.llamarAnuncio("REPRODUCTOR WEB")
        title = intent.getStringExtra("canal")

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.webview.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
        }
        // The !! throws when the url extra is missing, so callers must always pass it.
        binding.webview.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onDestroy() {
        // Stops the channel's sound with the screen.
        binding.webview.destroy()
        // destroy runs before super.onDestroy, while the binding and its view are still in place.
        super.onDestroy()
    }
}
