/*
 * Loads the PROXIMAMENTE collection ordered by FECHA, either whole or filtered on TIPO, and turns
 * each document into a MediaObject for the VideoPlayerRecyclerView. Three buttons rerun the query
 * with no filter, PELICULA or SERIE. The first load, unfiltered, runs as soon as the view is
 * created. The binding is nulled in onDestroyView, and a late response checks it before touching
 * the views.
 */
package com.welnora.allinuno.cinema.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.welnora.allinuno.cinema.MediaObject
import com.welnora.allinuno.databinding.FragmentNotificationsBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The coming-soon tab: PROXIMAMENTE by release date, all of it or only movies or series.
 */
class NotificationsFragment : Fragment() {

    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        binding.tproximamente.setOnClickListener { consultarProximos(null) }
        binding.tpelicula.setOnClickListener { consultarProximos("PELICULA") }
        binding.tserie.setOnClickListener { consultarProximos("SERIE") }
        consultarProximos(null)
        return binding.root
    }

    private fun consultarProximos(tipo: String?) {
        // The spinner is hidden only by a successful response.
        binding.progressBar2.visibility = View.VISIBLE
        var query: Query = FirebaseFirestore.getInstance().collection("PROXIMAMENTE")
        // A null tipo means no filter, so the query returns every type.
        if (tipo != null) query = query.whereEqualTo("TIPO", tipo)
        query.orderBy("FECHA").get().addOnSuccessListener { snapshot ->
            val binding = _binding ?: return@addOnSuccessListener
            val lista = ArrayList<MediaObject>()
            for (doc in snapshot) {
                // A missing FECHA leaves the day, month and full date as empty strings rather than
                // failing.
                val fecha = doc.getTimestamp("FECHA")?.toDate()
                val media = MediaObject()
                media.id = doc.id
                media.title = doc.getString("NOMBRE")
                media.description = doc.getString("DETALLE")
                // The day formats as two digits, so the 7th gives "07". The month is the locale's
                // short month name, and fecha is day/month/year.
                media.dia = fecha?.let { SimpleDateFormat("dd", Locale.getDefault()).format(it) } ?: ""
                media.mes = fecha?.let { SimpleDateFormat("MMM", Locale.getDefault()).format(it) } ?: ""
                media.fecha = fecha?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
                // A missing count becomes 0.
                media.like = doc.getLong("LIKES")?.toInt() ?: 0
                media.nolike = doc.getLong("NOLIKES")?.toInt() ?: 0
                media.tipo = doc.getString("TIPO") ?: ""
                media.iditem = doc.getString("ID")
                media.adicional = doc.getString("ESTADO") ?: ""
                media.thumbnail = doc.getString("IMAGEN")
                lista.add(media)
            }
            // Each query installs a new adapter. Glide.with(this) ties the image loads to this
            // fragment's lifecycle.
            binding.recicler.setMediaObjects(lista, Glide.with(this))
            binding.progressBar2.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
