/*
 * Full-screen zoomable viewer for one image URL passed in the intent, titled from its nombre and
 * fecha extras and loaded with Glide into a PhotoView that springs back to normal size when zoomed
 * out to its minimum.
 */
package com.welnora.allinuno.futbol

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class MostrarImagen : AppCompatActivity() {

    lateinit var photoView: PhotoView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mostrar_imagen)

        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)

        // Both extras are required; a missing one throws on !! before the PhotoView is configured.
        actionbar!!.title = "${intent.getStringExtra("nombre")!!} - ${intent.getStringExtra("fecha")!!}"

        photoView = findViewById(R.id.photoView)
        photoView.minimumScale = .8f
        photoView.maximumScale = 3.0f


        if(intent.getStringExtra("imageTransition")!=null){
            val stringImage = intent.getStringExtra("imageTransition")
            val detallePer = intent.getStringExtra("imageTransition")!!

            loadBackdrop(stringImage!!,detallePer!!)
        }





        // Scale can drop to 0.8; once it reaches that floor it animates back to 1, so the image
        // never stays below its normal size.
        photoView.setOnScaleChangeListener {
            scaleFactor, focusX, focusY ->

            if (photoView.scale <= photoView.minimumScale) {
                photoView.setScale(1f, true)
            }

        }
    }

    private fun loadBackdrop(urlCover:String, deta :String){
        Glide
            .with(this)
            .load(urlCover)
            .into(photoView)
        // Resumes any enter transition the calling screen postponed for the shared image.
        supportStartPostponedEnterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item!!.itemId == android.R.id.home){
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
