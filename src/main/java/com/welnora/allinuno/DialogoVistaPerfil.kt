/*
 * setId must be called before show. onCreate reads BANDA/{idusuario} once and, if the document
 * exists, fills the name, detail, coin count and photo, then shows or hides one button per
 * network. Nothing is refreshed while the dialog stays open.
 */
package com.welnora.allinuno

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welnora.allinuno.databinding.ItemvistaperfilBinding
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Another user's profile (BANDA/{id}, setId) over the world chat: photo, name, detail, coins, and
 * a button for each network link that the user has saved.
 */
class DialogoVistaPerfil(private val activity: Activity) : Dialog(activity) {
    private var idusuario = ""

    fun setId(id: String) {
        idusuario = id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ItemvistaperfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseFirestore.getInstance().collection("BANDA").document(idusuario).get()
            .addOnSuccessListener { documento ->
                if (!documento.exists()) return@addOnSuccessListener
                // The template shows "null" when NOMBRE is absent. A missing TCOINS shows 0.
                binding.txtnombreuser.text = "${documento["NOMBRE"]}"
                binding.tpdetalle.text = documento.getString("DETALLE") ?: ""
                binding.perfilpuntos.text = "${documento["TCOINS"] ?: 0}"
                val foto = documento.getString("FOTO")
                // A FOTO of "X" is treated like a missing FOTO, and the launcher icon is shown in
                // its place.
                if (foto == null || foto == "X") {
                    binding.circleImageView.setImageResource(R.mipmap.ic_launcher)
                } else {
                    Glide.with(activity).load(foto).into(binding.circleImageView)
                }
                val redes = listOf(binding.btninstagram to "INSTAGRAM", binding.btntiltol to "TIKTOK", binding.btnyoutube to "YOUTUBE")
                // A null or empty link hides its button, so each listener, which captures the url
                // of its own loop pass, can only be tapped for a saved link. When no app can open
                // the link, the exception is ignored.
                for ((boton, red) in redes) {
                    val url = documento.getString(red)
                    boton.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
                    boton.setOnClickListener {
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
    }
}
