/*
 * Shows a web page full screen in a WebView, and loads a rewarded interstitial ad whose reward is
 * added to the signed-in user's coins in Firestore. onCreate reads the address from the launching
 * intent and hands this activity to the shared GlobalClase object for its ad call. It also
 * installs a WebViewClient that stops links inside the page from loading. loadAd chains several
 * steps, each started from the previous one's callback: ad load, ad display, reward, a document
 * read and two document updates.
 */
package com.welnora.allinuno

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

class Navegador : AppCompatActivity() {
    private lateinit var wvnavegador: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navegador)
        MobileAds.initialize(this) {}
        // mandar a llamar el anuncio
        val clase = application as GlobalClase
        // The application-wide object receives this activity before llamarAnuncio runs, with
        // "NAVEGADOR" as the label for this screen.
        clase.activity = this
        clase.llamarAnuncio("NAVEGADOR")

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        wvnavegador = findViewById(R.id.webview)
        wvnavegador.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
        }
        // The launching intent must carry a "url" string extra; the !! throws if it is absent.
        wvnavegador.loadUrl(intent.getStringExtra("url")!!)
        // Deshabilitar ventanas emergentes
        wvnavegador.webViewClient = object : WebViewClient() {
            // Returning true for every URL means the WebView never follows a link or redirect from
            // the page itself; at most the Snackbar below offers the link outside the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val link = url.length
                var largo:Int
                // Caps the part of the address that is shown: a 45-character URL shows its first
                // 28 characters plus "...", while a 30-character URL is shown whole.
                if (link>30){
                    largo=28
                }else{
                    largo=url.length
                }
                val preferences: SharedPreferences = getSharedPreferences("config", MODE_PRIVATE)
                // With the default of true, intercepted links are dropped with no message until
                // "emergente" is saved as false in the "config" preferences.
                if (!preferences.getBoolean("emergente", true)){
                    Snackbar.make(view!!, "Ventana emergente bloqueada," + url.substring(0,largo) +"...", Snackbar.LENGTH_LONG)
                        .setAction("Toque para abrir") {
                            // The tapped action hands the URL to whichever installed app handles
                            // ACTION_VIEW for it.
                            val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse(url))
                            startActivity(intent)
                    }.show()
                }

                return true
            }
        }
    }
    fun loadAd() {
        var rewardedInterstitialAd: RewardedInterstitialAd? = null
        val firebaseAuth = FirebaseAuth.getInstance()
        val user = firebaseAuth.currentUser
        val firestore = FirebaseFirestore.getInstance()
        val clase = application as GlobalClase
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            this,
            clase.idanunciorecompensadololimitadoSN,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                // A failed load is ignored, so no ad, reward or coin change follows.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    // Show the ad.
                    rewardedInterstitialAd!!.show(
                        this@Navegador,
                        OnUserEarnedRewardListener { rewardItem -> // Handle the reward.
                            val rewardAmount = rewardItem.amount
                            val rewardType = rewardItem.type
                            // Runs once the user earns the reward. It reads the user's document in
                            // BANDA keyed by uid, so a signed-in user is required.
                            firestore.collection("BANDA").document(user!!.uid).get().addOnCompleteListener { task: Task<DocumentSnapshot> ->

                                if (task.isSuccessful) {
                                    val document = task.result as DocumentSnapshot
                                    if (document.exists()) {
                                        var coinsActuales: Int
                                        // A missing COINS field counts as zero; any other value is
                                        // parsed from its string form. For example, a stored 40
                                        // with a reward of 10 is written back as 50.
                                        if (document["COINS"] == null) {
                                            coinsActuales = 0
                                        } else {
                                            coinsActuales = Integer.valueOf(
                                                document["COINS"].toString()
                                            )
                                        }
                                        firestore.collection("BANDA").document(user!!.uid).update(
                                            "COINS", (coinsActuales.toInt()
                                                    + rewardAmount)
                                        )
                                        // A second, separate update stamps the coin change with
                                        // the server's clock.
                                        firestore.collection("BANDA").document(user!!.uid).update(
                                            "FECHACOIN",
                                            FieldValue.serverTimestamp()
                                        )

                                    } else {
                                        // If there is no document for this uid, nothing is written
                                        // and the uid is shown in a short toast.
                                        Toast.makeText(
                                            applicationContext,
                                            "No se encuentra registrado...." + user!!.uid,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                    applicationContext,
                                    "Error al leer registro",
                                    Toast.LENGTH_SHORT
                                ).show()}
                            }
                        })
                }
            })
    }
}
