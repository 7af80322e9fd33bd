/*
 * Shows the page named by the intent's "url" extra full screen in a WebView, with zoom and
 * JavaScript enabled. It makes no ad call and sets no WebViewClient, so none of Navegador's link
 * blocking applies.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds

class Navegadorred : AppCompatActivity() {
    private lateinit var wvnavegador: WebView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navegadorred)
        MobileAds.initialize(this@Navegadorred) {}
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        wvnavegador = findViewById(R.id.webview)
        wvnavegador.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
        }
        // Throws if the launching intent has no "url" extra.
        wvnavegador.loadUrl(intent.getStringExtra("url")!!)
    }
}
