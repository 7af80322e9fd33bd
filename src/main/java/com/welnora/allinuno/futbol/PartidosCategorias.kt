/*
 * partidoDe turns a PARTIDOSFUTBOL document into a Partido, with every field written as text.
 * PartidosCategorias queries the matches whose GRUPO equals the "grupo" extra, maps each one
 * through partidoDe and hands them to an adapter that was attached while still empty. The extra
 * also becomes the action bar title.
 */
package com.welnora.allinuno.futbol

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.allinuno.Adaptadores.RListaPartidosCategoria
import com.welnora.allinuno.Clases.Partido
import com.welnora.allinuno.databinding.ActivityPartidosCategoriasBinding
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Builds a match row from its PARTIDOSFUTBOL document; a missing logo URL stays the text "null",
 * which makes the adapters load the Storage logo (IFEQUIPO1/2) instead.
 */
fun partidoDe(doc: DocumentSnapshot): Partido {
    val partido = Partido()
    partido.id = doc.id
    // A string template renders a missing field as "null", so an absent EQUIPO1 becomes the text
    // "null".
    partido.equipo1 = "${doc.get("EQUIPO1")}"
    partido.equipo2 = "${doc.get("EQUIPO2")}"
    partido.iequipo1 = "${doc.get("IEQUIPO1")}"
    partido.iequipo2 = "${doc.get("IEQUIPO2")}"
    partido.ifequipo1 = "${doc.get("IFEQUIPO1")}"
    partido.ifequipo2 = "${doc.get("IFEQUIPO2")}"
    partido.grupo = "${doc.get("GRUPO")}"
    partido.estadio = "${doc.get("ESTADIO")}"
    partido.fecha = "${doc.get("FECHAP")}"
    partido.zonahoraria = "${doc.get("ZONAH")}"
    // The goal fields default to 0 instead, so an absent GOLE1 gives "0" rather than "null".
    partido.gole1 = "${doc.get("GOLE1") ?: 0}"
    partido.gole2 = "${doc.get("GOLE2") ?: 0}"
    partido.imagen = "${doc.get("IMAGEN")}"
    return partido
}

/**
 * The matches of one group or league (extra "grupo").
 */
class PartidosCategorias : AppCompatActivity() {
    private lateinit var binding: ActivityPartidosCategoriasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartidosCategoriasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extra, grupo is null and the title stays empty.
        val grupo = intent.getStringExtra("grupo")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = grupo

        // The adapter is attached empty first, so the list exists before the query returns.
        val adaptador = RListaPartidosCategoria(this, this)
        binding.recicler.layoutManager = LinearLayoutManager(this)
        binding.recicler.adapter = adaptador
        FirebaseFirestore.getInstance().collection("PARTIDOSFUTBOL").whereEqualTo("GRUPO", grupo)
            .get().addOnSuccessListener { result ->
                binding.progressBar.visibility = View.GONE
                adaptador.addAll(ArrayList(result.documents.map { partidoDe(it) }))
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back, so it returns to the previous screen.
        onBackPressed()
        return false
    }
}
