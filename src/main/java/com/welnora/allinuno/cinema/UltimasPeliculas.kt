package com.welnora.allinuno.cinema

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.welnora.allinuno.Adaptadores.GCatalogoConsultas
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R
import com.welnora.allinuno.databinding.ActivityUltimasPeliculasBinding

/** A grid cell of the given tipo from a title's document, as the catalogue and the search tab list it. */
fun peliculaDe(doc: DocumentSnapshot, tipo: String): PeliculaOBJ {
    val p = PeliculaOBJ()
    p.id = doc.id
    p.nombre = doc.getString("NOMBRE")
    p.imagenPortada = doc.getString("IMG")
    p.imagenBanner = doc.getString("IMAGEN")
    p.fecha = doc.getString("FECHAR")
    p.detalle = doc.getString("DETALLE")
    p.categoria = doc.getString("CATEGORIA") ?: ""
    p.tipo = tipo
    return p
}

/**
 * The movie catalogue: PELICULAS newest first in pages of 33, narrowed by a category or searched by
 * the start of the name, with pull-to-refresh.
 */
class UltimasPeliculas : AppCompatActivity() {

    private lateinit var binding: ActivityUltimasPeliculasBinding
    private val db = FirebaseFirestore.getInstance()
    private var ultimo: DocumentSnapshot? = null
    private var cargando = false
    private var categoria = "CATEGORIAS"
    private var consulta = 0
    private var registroCategorias: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUltimasPeliculasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registroCategorias = db.collection("CATEGORIAS").whereEqualTo("ESTADO", true).addSnapshotListener { snapshots, e ->
            if (e != null || snapshots == null) return@addSnapshotListener
            val categorias = arrayListOf("CATEGORIAS")
            for (doc in snapshots) categorias.add(doc.get("NOMBRE").toString())
            binding.spinner.adapter = ArrayAdapter(applicationContext, R.layout.spinnercategoria, categorias)
        }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val elegida = parent.getItemAtPosition(position).toString()
                if (elegida != categoria) {
                    categoria = elegida
                    reiniciar()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.edtnombre.doAfterTextChanged { reiniciar() }
        binding.swipeRefresh.setOnRefreshListener {
            reiniciar()
            binding.swipeRefresh.isRefreshing = false
        }
        binding.gridview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if (!cargando && ultimo != null && firstVisibleItem + visibleItemCount == totalItemCount) {
                    binding.progress.visibility = View.VISIBLE
                    consultar()
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })
        reiniciar()
    }

    override fun onDestroy() {
        registroCategorias?.remove()
        registroCategorias = null
        super.onDestroy()
    }

    private fun reiniciar() {
        ultimo = null
        binding.gridview.adapter = ShimmerAdapterGrid(this)
        consultar()
    }

    private fun consultar() {
        cargando = true
        val vuelta = ++consulta
        val texto = binding.edtnombre.text.toString().trim()
        var query: Query = db.collection("PELICULAS")
        query = when {
            texto.isNotEmpty() -> query.orderBy("NOMBRE").startAt(texto).endAt(texto + "\uf8ff")
            categoria != "CATEGORIAS" -> query.whereEqualTo("CATEGORIA", categoria).orderBy("FECHA", Query.Direction.DESCENDING)
            else -> query.orderBy("FECHA", Query.Direction.DESCENDING)
        }
        ultimo?.let { query = query.startAfter(it) }
        query.limit(33).get().addOnSuccessListener { snapshot ->
            // The answer to a query that a newer one has replaced is dropped.
            if (vuelta != consulta) return@addOnSuccessListener
            val lista = ArrayList<PeliculaOBJ>()
            for (doc in snapshot) lista.add(peliculaDe(doc, "PELICULA"))
            // A short page is the last one: no cursor is kept, so scrolling asks for no more.
            ultimo = if (snapshot.size() < 33) null else snapshot.documents[snapshot.size() - 1]
            val adapter = binding.gridview.adapter
            if (adapter is GCatalogoConsultas) {
                adapter.refillItems(lista)
            } else {
                binding.gridview.adapter = GCatalogoConsultas(applicationContext, lista, this)
            }
            binding.progress.visibility = View.GONE
            cargando = false
        }
    }
}
