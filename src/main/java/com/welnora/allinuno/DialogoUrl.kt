/*
 * setNombrered must be called before the dialog is first shown, because onCreate reads nombrered
 * once and uses it as the title and as the field name for the read and the write. The text box is
 * filled from that field asynchronously, so what the user types before the read returns can be
 * overwritten.
 */
package com.welnora.allinuno

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welnora.allinuno.databinding.ItemurlBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The signed-in user's link on one network (setNombrered: INSTAGRAM, TIKTOK or YOUTUBE), kept in
 * the BANDA/{uid} field of that name: "Guardar" saves it, "Ver" opens it.
 */
class DialogoUrl(private val activity: Activity) : Dialog(activity) {
    private var nombrered = ""

    fun setNombrered(nombrered: String) {
        this.nombrered = nombrered
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ItemurlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mtxtitulo.text = nombrered
        // currentUser!! throws when nobody is signed in.
        val usuario = FirebaseFirestore.getInstance().collection("BANDA")
            .document(FirebaseAuth.getInstance().currentUser!!.uid)
        usuario.get().addOnSuccessListener { documento ->
            binding.tinombre.setText(documento.getString(nombrered))
        }
        binding.buttonguar.setOnClickListener {
            // The save writes the trimmed text. dismiss follows completion, whether the write
            // succeeded or failed.
            usuario.update(nombrered, binding.tinombre.text.toString().trim())
                .addOnCompleteListener { dismiss() }
        }
        binding.buttonver.setOnClickListener {
            // Ver opens the text as it is in the box, saved or not. An empty box does nothing, and
            // when no app handles the URI the ActivityNotFoundException is caught and the dialog
            // stays open.
            val url = binding.tinombre.text.toString().trim()
            if (url.isNotEmpty()) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
