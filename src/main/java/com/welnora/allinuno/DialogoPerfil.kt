/*
 * On create it binds to the current user's BANDA/{uid}, fills both fields from a single read, and
 * on save writes both trimmed values in one update.
 */
package com.welnora.allinuno

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.welnora.allinuno.databinding.ItemmodalBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Edits the signed-in user's NOMBRE and DETALLE in BANDA/{uid}; it closes once they are saved.
 */
class DialogoPerfil(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ItemmodalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // currentUser!! throws when nobody is signed in, so the dialog may only be shown after
        // sign-in.
        val usuario = FirebaseFirestore.getInstance().collection("BANDA")
            .document(FirebaseAuth.getInstance().currentUser!!.uid)
        usuario.get().addOnSuccessListener { documento ->
            binding.tinombre.setText(documento.getString("NOMBRE"))
            binding.tidetalle.setText(documento.getString("DETALLE"))
        }
        binding.buttonguar.setOnClickListener {
            // dismiss runs on completion whether the update succeeded or failed, so a failed save
            // closes the dialog without any message.
            usuario.update(
                mapOf<String, Any>(
                    "NOMBRE" to binding.tinombre.text.toString().trim(),
                    "DETALLE" to binding.tidetalle.text.toString().trim()
                )
            ).addOnCompleteListener { dismiss() }
        }
    }
}
