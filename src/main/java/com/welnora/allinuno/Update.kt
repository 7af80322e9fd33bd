package com.welnora.allinuno

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.welnora.allinuno.Adaptadores.AdapterChatUpdate
import com.welnora.allinuno.Clases.Chat
import com.welnora.allinuno.databinding.ActivityUpdateBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Opened for a module whose categoria this version of the app doesn't know (extra "menu", the
 * module's id): names the module, links to the app's store page and holds the module's chat
 * (MODULOS/{menu}/CHAT).
 */
class Update : AppCompatActivity() {
    private var registro: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val modulo = FirebaseFirestore.getInstance().collection("MODULOS")
            .document(intent.getStringExtra("menu") ?: "")
        modulo.get().addOnSuccessListener { doc -> binding.txtmodulo.text = doc.getString("NOMBRE") }
        binding.btnactualizar.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        binding.btneditarda.setOnClickListener {
            ModalEditarDatos().show(supportFragmentManager, "Bottomsheet Fragment")
        }

        val lista = ArrayList<Chat>()
        binding.recicler.layoutManager = LinearLayoutManager(this)
        binding.recicler.adapter = AdapterChatUpdate(lista, this, this)
        val hora = SimpleDateFormat("HH:mm", Locale.getDefault())
        registro = modulo.collection("CHAT").orderBy("FECHA", Query.Direction.ASCENDING)
            .addSnapshotListener { value, e ->
                if (e != null) return@addSnapshotListener
                lista.clear()
                for (doc in value!!) {
                    val chat = Chat()
                    chat.id = doc.getString("ID") ?: ""
                    chat.nombre = doc.getString("NOMBRE") ?: ""
                    chat.mensaje = doc.getString("MENSAJE") ?: ""
                    chat.fecha = doc.getDate("FECHA")?.let { hora.format(it) } ?: ""
                    chat.adicional = doc.getString("ADICIONAL") ?: "NO"
                    lista.add(chat)
                }
                binding.recicler.adapter!!.notifyDataSetChanged()
                binding.recicler.scrollToPosition(lista.size - 1)
            }
        binding.imgenviar.setOnClickListener {
            val mensaje = binding.etMessage.text.toString().trim()
            if (mensaje.isEmpty()) return@setOnClickListener
            val user = FirebaseAuth.getInstance().currentUser!!
            modulo.collection("CHAT").add(
                hashMapOf<String, Any>(
                    "ID" to user.uid, "NOMBRE" to user.displayName.toString(), "MENSAJE" to mensaje,
                    "FECHA" to FieldValue.serverTimestamp(), "ADICIONAL" to "NO"
                )
            )
            binding.etMessage.setText("")
        }
    }

    override fun onDestroy() {
        registro?.remove()
        super.onDestroy()
    }
}
