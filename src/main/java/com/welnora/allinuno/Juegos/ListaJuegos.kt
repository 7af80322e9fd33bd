/*
 * cargar runs one query per page of PAGINA games, ordered by FECHA descending and optionally
 * filtered by CATEGORIA, and uses ultimo as the startAfter cursor for the next page. It is called
 * once from onCreate and again whenever the list can no longer scroll down. cargando stops a
 * second query from starting while one is pending, and fin stops all further loads once a page
 * comes back short.
 */
package com.welnora.allinuno.Juegos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Clases.Juego
import com.welnora.allinuno.R
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * The games of one category (extra "CATEGORIA"), newest first, a page at a time as the list is
 * scrolled to its end. "SELECCIONE.." (the "nuevos" label of JUEGOS) stands for no category: every game.
 */
class ListaJuegos : AppCompatActivity() {
    private val db = FirebaseFirestore.getInstance()
    private lateinit var adaptador: RListaJuegos
    private var categoria = ""
    private var ultimo: DocumentSnapshot? = null
    private var cargando = false
    private var fin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_juegos)
        categoria = intent.getStringExtra("CATEGORIA").orEmpty()
        title = if (categoria == TODAS) "Nuevos" else categoria
        adaptador = RListaJuegos(applicationContext, this)
        val recicler = findViewById<RecyclerView>(R.id.reciclerjuegos)
        recicler.layoutManager = GridLayoutManager(this, 3)
        recicler.adapter = adaptador
        recicler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll event at the bottom of the list; the guards in cargar
                // make repeated calls return at once.
                if (!recyclerView.canScrollVertically(1)) cargar()
            }
        })
        cargar()
    }

    private fun cargar() {
        if (cargando || fin) return
        cargando = true
        var query: Query = db.collection("JUEGOS")
        if (categoria != TODAS) query = query.whereEqualTo("CATEGORIA", categoria)
        query = query.orderBy("FECHA", Query.Direction.DESCENDING).limit(PAGINA)
        ultimo?.let { query = query.startAfter(it) }
        query.get().addOnCompleteListener {
            cargando = false
            // cargando is cleared before the success check, so after a failed query the next
            // scroll to the end tries again.
            if (!it.isSuccessful) return@addOnCompleteListener
            val pagina = ArrayList<Juego>()
            for (document in it.result) {
                val juego = Juego()
                juego.id = document.id
                juego.nombre = document.getString("NOMBRE").orEmpty()
                juego.imagen = document.getString("IMAGENEXT").orEmpty()
                juego.categoria = document.getString("CATEGORIA").orEmpty()
                juego.categoria2 = document.getString("CATEGORIA2").orEmpty()
                juego.totaljugadas = (document["TOTALJUGADAS"] ?: 0).toString()
                pagina.add(juego)
            }
            // Example: 18 results mean more may follow, while 7 results set fin and loading stops.
            // A last page of exactly 18 costs one more query, which returns 0.
            fin = pagina.size < PAGINA
            // The cursor is the last snapshot of this page; pagina has the same order and size as
            // the result documents.
            if (pagina.isNotEmpty()) ultimo = it.result.documents[pagina.size - 1]
            adaptador.addAll(pagina)
        }
    }

    companion object {
        /**
         * Long because Query.limit takes a long. It is a multiple of the grid's three columns, so
         * every row of a full page is complete.
         */
        const val PAGINA = 18L
        const val TODAS = "SELECCIONE.."
    }
}
