/*
 * onCreate builds a two-page ViewPager from two inflated layouts, links the tabs to it and gives
 * each page a RecyclerView with its own adapter. One PARTIDOSFUTBOL query feeds both pages. Every
 * document becomes a match through partidoDe, and the same documents are folded into one Grupos
 * per distinct GRUPO. Both progress bars hide only when the query succeeds.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.welnora.allinuno.Adaptadores.AdaptadorReciclerLigasFutbol
import com.welnora.allinuno.Adaptadores.RListaEstrenos
import com.welnora.allinuno.Clases.Grupos
import com.welnora.allinuno.databinding.ActivityFutbolBinding
import com.welnora.allinuno.databinding.FragmentFasesBinding
import com.welnora.allinuno.databinding.FragmentPartidosBinding
import com.welnora.allinuno.futbol.partidoDe
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * The football section: a tab of matches (PARTIDOSFUTBOL, latest date first) and a tab of their
 * leagues (each GRUPO once); a match opens its detail, a league its matches.
 */
class Futbol : AppCompatActivity() {
    private lateinit var binding: ActivityFutbolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutbolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "Futbol"

        val partidos = FragmentPartidosBinding.inflate(layoutInflater)
        val ligas = FragmentFasesBinding.inflate(layoutInflater)
        // The page views are built once and kept, so instantiateItem adds the same view objects
        // back each time a page returns.
        val paginas = listOf<View>(partidos.root, ligas.root)
        val titulos = listOf("Partidos", "Ligas")
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = paginas.size
            override fun getPageTitle(position: Int) = titulos[position]
            override fun isViewFromObject(view: View, pagina: Any) = view == pagina
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(paginas[position])
                return paginas[position]
            }
            override fun destroyItem(container: ViewGroup, position: Int, pagina: Any) {
                container.removeView(pagina as View)
            }
        }
        // setupWithViewPager takes the tab labels from getPageTitle, so titulos must stay in the
        // same order as paginas.
        binding.tabs.setupWithViewPager(binding.viewPager)

        val adaptadorPartidos = RListaEstrenos(this, this)
        partidos.reciclerpartidos.layoutManager = LinearLayoutManager(this)
        partidos.reciclerpartidos.adapter = adaptadorPartidos
        val adaptadorLigas = AdaptadorReciclerLigasFutbol(this, this)
        ligas.reciclerfases.layoutManager = LinearLayoutManager(this)
        ligas.reciclerfases.adapter = adaptadorLigas

        FirebaseFirestore.getInstance().collection("PARTIDOSFUTBOL")
            .orderBy("FECHAP", Query.Direction.DESCENDING).get()
            .addOnSuccessListener { result ->
                partidos.progressfutbol.visibility = View.GONE
                ligas.progressBar6.visibility = View.GONE
                // The empty-state label shows only when the query returns no documents.
                partidos.lfutbol.visibility = if (result.isEmpty) View.VISIBLE else View.GONE
                adaptadorPartidos.addAll(ArrayList(result.documents.map { partidoDe(it) }))
                // LinkedHashMap keeps the order in which names are first seen. That order follows
                // FECHAP descending, so the league of the newest match comes first.
                val grupos = LinkedHashMap<String, Grupos>()
                for (doc in result.documents) {
                    // A document with no GRUPO still appears as a match but adds no league.
                    val nombre = doc.getString("GRUPO") ?: continue
                    // getOrPut builds a Grupos only for the first document of each GRUPO, so
                    // GRUPO2 and IMAGEN come from that league's newest match. Example: matches of
                    // groups A, B, A in that order give the leagues A and B.
                    grupos.getOrPut(nombre) {
                        Grupos().apply {
                            id = nombre
                            this.nombre = nombre
                            descripcion = doc.getString("GRUPO2") ?: ""
                            imagen = doc.getString("IMAGEN")
                        }
                    }
                }
                adaptadorLigas.addAll(ArrayList(grupos.values))
            }
    }
}
