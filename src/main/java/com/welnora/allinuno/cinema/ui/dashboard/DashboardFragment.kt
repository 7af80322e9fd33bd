/*
 * Runs a prefix search on the name over one Firestore collection, chosen by four option buttons,
 * and shows up to 33 results in a grid adapter. Each button sets the collection and the type label
 * used to build the results, then searches again. Every edit of the name box also searches again.
 * A counter marks each search, so that only the newest response fills the grid. The binding is
 * nulled when the view is destroyed, and late responses check it before touching the views.
 */
package com.welnora.allinuno.cinema.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.welnora.allinuno.Adaptadores.GConsultaTodo
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.cinema.peliculaDe
import com.welnora.allinuno.databinding.FragmentDashboardBinding

/**
 * The search tab: the chosen section (movies, series, anime or novelas) searched by the start of
 * the name, the results in a grid that opens each title.
 */
class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!
    /**
     * The collection and type default to the movies pair, which matches the button selected at
     * start.
     */
    private var coleccion = "PELICULAS"
    private var tipo = "PELICULA"
    /**
     * Goes up once per search; a response is used only if the counter has not moved since that
     * search began.
     */
    private var consulta = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        opcion(binding.topcionpeliculas, "PELICULAS", "PELICULA")
        opcion(binding.topcionseries, "SERIES", "SERIE")
        opcion(binding.topcionanimes, "ANIME", "ANIME")
        opcion(binding.topcionnovelas, "NOVELAS", "NOVELA")
        binding.topcionpeliculas.isSelected = true
        // Runs on every change to the text, including a deletion down to empty.
        binding.textnomb.editText?.doAfterTextChanged { buscar() }
        return binding.root
    }

    private fun opcion(boton: TextView, coleccion: String, tipo: String) {
        boton.setOnClickListener {
            // Leaves only the clicked button selected.
            listOf(binding.topcionpeliculas, binding.topcionseries, binding.topcionanimes, binding.topcionnovelas)
                .forEach { it.isSelected = it == boton }
            this.coleccion = coleccion
            this.tipo = tipo
            buscar()
        }
    }

    private fun buscar() {
        // If the user types "Ba" and then "Bat", the response to search 1 arrives after the
        // counter is already 2 and is dropped.
        val actual = ++consulta
        val texto = binding.textnomb.editText?.text.toString().trim()
        // Clears the old results at once, so stale titles never show beside the new query.
        binding.grid.adapter = null
        // An empty box hides the waiting panel and sends no query.
        if (texto.isEmpty()) {
            binding.lyespere.visibility = View.GONE
            return
        }
        binding.lyespere.visibility = View.VISIBLE
        binding.progressBar7.visibility = View.VISIBLE
        binding.tesperomensaje.text = "Buscando..."
        // Orders by NOMBRE and bounds the range from texto to texto plus a very high code point,
        // which keeps every name that starts with texto. "Bat" matches "Batman" but not "bat",
        // because the comparison is case-sensitive.
        FirebaseFirestore.getInstance().collection(coleccion)
            .orderBy("NOMBRE").startAt(texto).endAt(texto + "\uf8ff").limit(33)
            .get().addOnSuccessListener { snapshot ->
                if (actual != consulta) return@addOnSuccessListener
                // The view may have been destroyed while the query ran.
                val binding = _binding ?: return@addOnSuccessListener
                val lista = ArrayList<PeliculaOBJ>()
                // tipo is read now, but any change to tipo also bumped the counter, so a response
                // built from an outdated tipo has already been dropped.
                for (doc in snapshot) lista.add(peliculaDe(doc, tipo))
                binding.progressBar7.visibility = View.GONE
                // The text is set on every response but shows only when the panel stays visible,
                // which happens when the list is empty.
                binding.tesperomensaje.text = "Sin resultados"
                binding.lyespere.visibility = if (lista.isEmpty()) View.VISIBLE else View.GONE
                binding.grid.adapter = GConsultaTodo(requireContext(), lista, requireActivity())
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
