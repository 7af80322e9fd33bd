package com.welnora.allinuno.cinema

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.Adaptadores.GTodoAnime
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.R

/**
 * The anime of one category (extra "categoria", from AnimeCatalogo), by name in pages of 33.
 */
class ListaAnimes : AppCompatActivity() {

    private lateinit var gridview: GridView
    private lateinit var progress: ProgressBar
    private lateinit var categoria: String
    private var ultimo: DocumentSnapshot? = null
    private var cargando = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_animes)
        gridview = findViewById(R.id.gridview)
        progress = findViewById(R.id.progress)
        categoria = intent.getStringExtra("categoria") ?: ""
        title = categoria
        gridview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if (!cargando && ultimo != null && firstVisibleItem + visibleItemCount == totalItemCount) consultar()
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })
        consultar()
    }

    private fun consultar() {
        cargando = true
        progress.visibility = View.VISIBLE
        var query = FirebaseFirestore.getInstance().collection("ANIME")
            .whereArrayContains("CATEGORIAS", categoria).orderBy("NOMBRE")
        ultimo?.let { query = query.startAfter(it) }
        query.limit(33).get().addOnSuccessListener { snapshot ->
            val lista = ArrayList<PeliculaOBJ>()
            for (doc in snapshot) {
                val p = PeliculaOBJ()
                p.id = doc.id
                p.nombre = doc.getString("NOMBRE")
                p.imagenPortada = doc.getString("IMG")
                lista.add(p)
            }
            ultimo = if (snapshot.size() < 33) null else snapshot.documents[snapshot.size() - 1]
            val adapter = gridview.adapter
            if (adapter is GTodoAnime) adapter.refillItems(lista) else gridview.adapter = GTodoAnime(this, lista, this)
            progress.visibility = View.GONE
            cargando = false
        }
    }
}
