package com.welnora.allinuno.cinema

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.welnora.allinuno.Adaptadores.RAnime
import com.welnora.allinuno.Adaptadores.RAnimeVistos
import com.welnora.allinuno.Adaptadores.RCategoriaAnime
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.databinding.ActivityAnimeCatalogoBinding

/**
 * The anime catalogue: rows of the newest, airing, most viewed, best rated and Latino-dubbed
 * anime, and the categories, each opening ListaAnimes.
 */
class AnimeCatalogo : AppCompatActivity() {

    private lateinit var binding: ActivityAnimeCatalogoBinding
    private val db = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnimeCatalogoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        for (fila in listOf(binding.rnuevo, binding.remision, binding.rmasvistos, binding.rpopular, binding.reclatino, binding.categoria)) {
            fila.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.swipeRefresh.setOnRefreshListener {
            cargar()
            binding.swipeRefresh.isRefreshing = false
        }
        cargar()
    }

    private fun cargar() {
        val anime = db.collection("ANIME")
        fila(anime.orderBy("FECHA", Query.Direction.DESCENDING), binding.rnuevo)
        fila(anime.whereEqualTo("ESTADOSERIE", "E"), binding.remision)
        fila(anime.orderBy("VISTAS", Query.Direction.DESCENDING), binding.rmasvistos)
        fila(anime.orderBy("CALIFICACION", Query.Direction.DESCENDING), binding.rpopular)
        fila(anime.whereArrayContains("CATEGORIAS", "LATINO"), binding.reclatino)
        db.collection("CATEGORIAS").whereEqualTo("ESTADO", true).get().addOnSuccessListener { snapshot ->
            val categorias = ArrayList<PeliculaOBJ>()
            for (doc in snapshot) {
                val c = PeliculaOBJ()
                c.nombre = doc.get("NOMBRE").toString()
                categorias.add(c)
            }
            binding.categoria.adapter = RCategoriaAnime(categorias, this, this)
        }
    }

    private fun fila(query: Query, recicler: RecyclerView) {
        query.limit(10).get().addOnSuccessListener { snapshot ->
            val lista = ArrayList<PeliculaOBJ>()
            for (doc in snapshot) {
                val p = PeliculaOBJ()
                p.id = doc.id
                p.nombre = doc.getString("NOMBRE")
                p.imagenPortada = doc.getString("IMG")
                p.adicional = "${doc.get("VISTAS") ?: 0} vistas"
                lista.add(p)
            }
            recicler.adapter = if (recicler == binding.rmasvistos) RAnimeVistos(lista, this, this) else RAnime(lista, this, this)
        }
    }
}
