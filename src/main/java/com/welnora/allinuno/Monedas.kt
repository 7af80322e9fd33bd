/*
 * onCreate first gives the grid an empty GPuntos adapter, then makes one query and replaces the
 * adapter's contents with refillItems once the documents arrive. Every value of each Puntos is a
 * string.
 */
package com.welnora.allinuno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.Adaptadores.GPuntos
import com.welnora.allinuno.Clases.Puntos
import com.welnora.allinuno.databinding.ActivityMonedasBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's coin history: BANDA/{uid}/MONEDAS, newest first.
 */
class Monedas : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMonedasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "Monedas"

        val adaptador = GPuntos(this, ArrayList(), this)
        binding.gridmonedas.adapter = adaptador
        // One formatter serves the whole callback; its pattern is applied in the device locale and
        // time zone.
        val formato = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        // currentUser!! throws when nobody is signed in.
        FirebaseFirestore.getInstance().collection("BANDA")
            .document(FirebaseAuth.getInstance().currentUser!!.uid).collection("MONEDAS")
            .orderBy("FECHA", Query.Direction.DESCENDING)
            .get()
            .addOnSuccessListener { documentos ->
                val lista = ArrayList<Puntos>()
                for (documento in documentos) {
                    val puntos = Puntos()
                    puntos.id = documento.id
                    // The string templates turn a missing field into the text "null" and a number
                    // into its digits; for example, PUNTOS 50 gives "50".
                    puntos.tipo = "${documento["TIPO"]}"
                    puntos.observacion = "${documento["OBSERVACION"]}"
                    puntos.detalle = "${documento["DETALLE"]}"
                    puntos.total = "${documento["PUNTOS"]}"
                    // A null timestamp leaves fecha as an empty string.
                    puntos.fecha = documento.getTimestamp("FECHA")?.let { formato.format(it.toDate()) } ?: ""
                    lista.add(puntos)
                }
                adaptador.refillItems(lista)
            }
    }
}
