/*
 * Shows one conversation live and sends messages to it. A snapshot listener on the signed-in
 * user's copy of the messages, ordered by FECHA, turns each newly added document into a Chat for
 * AdaptadorChat and scrolls to the end. Sending writes the same message into both users' copies.
 * The listener is removed in onDestroy.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.Adaptadores.AdaptadorChat
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.databinding.ActivityChatMensajeBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Private chat between the signed-in user and the user in the "id" extra. Each user keeps the chat
 * as BANDA/{uid}/CHAT/{other uid} (what Perfil counts), with the messages in MENSAJES under it.
 */
class ChatMensaje : AppCompatActivity() {
    private val bd = FirebaseFirestore.getInstance()
    /**
     * Read at construction with !!, so the activity throws if it is opened with no signed-in user.
     */
    private val usuario = FirebaseAuth.getInstance().currentUser!!
    private var escucha: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChatMensajeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The other user's uid; a missing extra throws here.
        val otro = intent.getStringExtra("id")!!

        val adaptador = AdaptadorChat(this, ArrayList(), this)
        binding.gchat.adapter = adaptador
        val formato = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
        escucha = chat(usuario.uid, otro).collection("MENSAJES").orderBy("FECHA")
            .addSnapshotListener { mensajes, _ ->
                if (mensajes == null) return@addSnapshotListener
                val nuevos = ArrayList<Chat>()
                for (cambio in mensajes.documentChanges) {
                    // The first snapshot reports every existing message as ADDED, which loads the
                    // history. Later snapshots add only new messages; modified or removed ones
                    // leave the shown rows unchanged.
                    if (cambio.type != DocumentChange.Type.ADDED) continue
                    val documento = cambio.document
                    val chat = Chat()
                    // A string template turns an absent field into the text "null" instead of
                    // failing.
                    chat.id = "${documento["ID"]}"
                    chat.nombre = "${documento["NOMBRE"]}"
                    chat.mensaje = "${documento["MENSAJE"]}"
                    // A server timestamp not yet written reads as null and shows as an empty date.
                    chat.fecha = documento.getTimestamp("FECHA")?.let { formato.format(it.toDate()) } ?: ""
                    // AdaptadorChat shows adicional as the sender's photo ("X": none).
                    chat.adicional = "${documento["FOTO"]}"
                    nuevos.add(chat)
                }
                adaptador.refillItems(nuevos)
                binding.gchat.setSelection(adaptador.count - 1)
            }

        binding.imgenviarchat.setOnClickListener {
            val texto = binding.etMessage.text.toString().trim()
            if (texto.isEmpty()) return@setOnClickListener
            val mensaje = hashMapOf(
                "ID" to usuario.uid,
                "NOMBRE" to "${usuario.displayName}",
                "MENSAJE" to texto,
                "FOTO" to (usuario.photoUrl?.toString() ?: "X"),
                "FECHA" to FieldValue.serverTimestamp()
            )
            // Both sides get the chat document and a copy of the message, so each user's listener
            // sees it under their own BANDA entry. set replaces the chat document with only the
            // latest FECHA.
            for ((de, para) in listOf(usuario.uid to otro, otro to usuario.uid)) {
                chat(de, para).set(hashMapOf("FECHA" to FieldValue.serverTimestamp()))
                chat(de, para).collection("MENSAJES").add(mensaje)
            }
            binding.etMessage.setText("")
        }
    }

    private fun chat(de: String, para: String) =
        bd.collection("BANDA").document(de).collection("CHAT").document(para)

    override fun onDestroy() {
        escucha?.remove()
        super.onDestroy()
    }
}
