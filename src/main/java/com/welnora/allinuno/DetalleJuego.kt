/*
 * onCreate reads the id extra, loads JUEGOS/{id} once and fills the header, the category line, the
 * play count and both images. The success callback then calls relacionados, which reads up to 11
 * games of the same CATEGORIA, skips the current game and hands rows of six strings to
 * RJuegosRelacionados. The url field is shared by the load and the play button: it stays empty
 * until the document arrives, so a tap before then does nothing. After the load, each tap adds one
 * to TOTALJUGADAS on the server through FieldValue.increment.
 */
package com.welnora.allinuno

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welnora.allinuno.Adaptadores.RJuegosRelacionados
import com.welnora.allinuno.databinding.ActivityDetalleJuegoBinding
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

/**
 * A game of JUEGOS (extra "id"): its data, the games of its category, and bjugar, which counts the
 * play and opens the game's page (URL) in Navegador.
 */
class DetalleJuego : AppCompatActivity() {
    private lateinit var binding: ActivityDetalleJuegoBinding
    private val db = FirebaseFirestore.getInstance()
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetalleJuegoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws when the extra is missing, so callers must always pass id.
        val id = intent.getStringExtra("id")!!
        binding.recyclerviewjuegos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        db.collection("JUEGOS").document(id).get().addOnSuccessListener { juego ->
            binding.loadingPanel.visibility = View.GONE
            val categoria = juego.getString("CATEGORIA").orEmpty()
            val categoria2 = juego.getString("CATEGORIA2").orEmpty()
            binding.collapsingToolbar.title = juego.getString("NOMBRE")
            binding.nombrejuego.text = juego.getString("NOMBRE")
            // Example: CATEGORIA "Accion" with a blank CATEGORIA2 shows "Accion"; with CATEGORIA2
            // "Aventura" it shows "Accion - Aventura".
            binding.tcategoria.text = if (categoria2.isBlank()) categoria else "$categoria - $categoria2"
            // A missing TOTALJUGADAS shows 0. A stored number is shown through toString, so a long
            // 5 shows "5".
            binding.tjugadas.text = (juego["TOTALJUGADAS"] ?: 0).toString()
            binding.descripcionjuego.text = juego.getString("DETALLE")
            url = juego.getString("URL").orEmpty()
            Glide.with(this).load(juego.getString("IMAGENEXT")).into(binding.imageView)
            Glide.with(this).load(juego.getString("IMAGENEXT")).into(binding.imagen2)
            relacionados(id, categoria)
        }
        binding.bjugar.setOnClickListener {
            if (url.isNotEmpty()) {
                db.collection("JUEGOS").document(id).update("TOTALJUGADAS", FieldValue.increment(1))
                startActivity(Intent(this, Navegador::class.java).putExtra("url", url))
            }
        }
    }

    private fun relacionados(id: String, categoria: String) {
        // The limit of 11 leaves ten other games when the current one is among the results; when
        // it is not, all 11 are shown.
        db.collection("JUEGOS").whereEqualTo("CATEGORIA", categoria).limit(11).get().addOnSuccessListener { juegos ->
            val fila = ArrayList<Array<String>>()
            for (document in juegos) {
                if (document.id == id) continue
                fila.add(arrayOf(
                    document.id,
                    document.getString("NOMBRE").toString(),
                    document.getString("IMAGENEXT").toString(),
                    document.getString("CATEGORIA").toString(),
                    document.getString("CATEGORIA2").toString(),
                    document["TOTALJUGADAS"].toString()
                ))
            }
            binding.recyclerviewjuegos.adapter = RJuegosRelacionados(fila, applicationContext, this)
        }
    }
}
