/*
 * Opens a live listener on the 30 newest messages of the station's CHAT subcollection. On every
 * change it rebuilds the whole list, reverses it to oldest first and scrolls to the end. Sending
 * adds a document with a server timestamp, and the same listener then shows it. idradio must be
 * set with setCampo before showing and is kept in the saved state. The listener is removed in
 * onDestroyView.
 */
package com.welnora.allinuno.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnora.allinuno.Adaptadores.AdaptadorChat
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.LayoutchatradioBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The station's chat sheet: the newest messages of RADIOS2/{idradio}/CHAT, oldest first, and a box
 * to write one.
 */
class ChatRadioFM : BottomSheetDialogFragment() {
    /**
     * Must be set before the view is created. An empty value would make document() fail.
     */
    private var idradio = ""
    private var escucha: ListenerRegistration? = null
    private val db = FirebaseFirestore.getInstance()
    /**
     * Read once when the sheet is built, so a later sign-in or sign-out is not seen here.
     */
    private val currentUser = FirebaseAuth.getInstance().currentUser

    fun setCampo(idradio: String) {
        this.idradio = idradio
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutchatradioBinding.inflate(inflater, container, false)
        // After recreation, the saved id replaces the empty default.
        savedInstanceState?.getString("idradio")?.let { idradio = it }
        val chat = db.collection("RADIOS2").document(idradio).collection("CHAT")
        val foto = currentUser?.photoUrl
        if (foto == null) binding.imgfotoperfil.setImageResource(R.drawable.round_person_24)
        else Glide.with(this).load(foto.toString()).into(binding.imgfotoperfil)
        binding.tcerrar.setOnClickListener { dismiss() }
        // Descending order with limit(30) keeps the newest 30. The listener fires again on every
        // added, changed or removed message.
        escucha = chat.orderBy("FECHA", Query.Direction.DESCENDING).limit(30)
            .addSnapshotListener { snapshots, e ->
                if (e != null || snapshots == null) return@addSnapshotListener
                // Gives dates like "07 Mar 14:05" in the device locale.
                val formato = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                // The listener gives the newest first; the sheet shows them oldest first.
                val lista = ArrayList<Chat>()
                for (document in snapshots.documents.reversed()) {
                    lista.add(Chat().apply {
                        id = "${document.get("ID")}"
                        nombre = "${document.get("NOMBRE")}"
                        mensaje = "${document.get("MENSAJE")}"
                        // A message just sent still carries a pending server timestamp, which
                        // reads as null here. It therefore shows an empty date until the server
                        // confirms it.
                        fecha = document.getTimestamp("FECHA")?.let { formato.format(it.toDate()) } ?: ""
                        // AdaptadorChat shows adicional as the sender's photo, "X" for none.
                        adicional = document.getString("FOTO") ?: "X"
                    })
                }
                // Each snapshot installs a new adapter over the rebuilt list.
                binding.gridchat.adapter = AdaptadorChat(context, lista, activity)
                // Scrolls to the newest message, which is the last one after the reversal.
                binding.gridchat.setSelection(lista.size - 1)
            }
        binding.imgenviarchat.setOnClickListener {
            val texto = binding.etMessage.text.toString().trim()
            // Blank text or a signed-out user sends nothing.
            if (texto.isEmpty() || currentUser == null) return@setOnClickListener
            val mensaje = hashMapOf<String, Any>(
                "NOMBRE" to "${currentUser.displayName}",
                "ID" to currentUser.uid,
                "FECHA" to FieldValue.serverTimestamp(),
                "MENSAJE" to texto
            )
            // FOTO is written only when the user has a photo, so readers fall back to "X".
            if (foto != null) mensaje["FOTO"] = foto.toString()
            // The write is not awaited. The box is cleared and the message appears once the
            // listener receives it.
            chat.add(mensaje)
            binding.etMessage.setText("")
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the station id through recreation, since setCampo is not called again.
        outState.putString("idradio", idradio)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the listener so that it no longer writes into the destroyed view's binding.
        escucha?.remove()
    }
}
