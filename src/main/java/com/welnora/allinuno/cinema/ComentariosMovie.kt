package com.welnora.allinuno.cinema

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.allinuno.Adaptadores.RComentarios
import com.welnora.allinuno.Clases.Comentario
import com.welnora.allinuno.databinding.ActivityComentariosMovieBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * Comentarios y calificaciones de {seccion}/{id}/COMENTARIOS, los mas nuevos primero. El boton abre
 * ModalCalificacion, cuyo resultado se refleja en la lista.
 */
class ComentariosMovie : AppCompatActivity(), ModalCalificacion.ModalCalificacionListener {
    private lateinit var binding: ActivityComentariosMovieBinding
    private lateinit var adaptador: RComentarios

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComentariosMovieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val id = intent.getStringExtra("id")!!
        val seccion = intent.getStringExtra("seccion")!!

        adaptador = RComentarios(this, this, supportFragmentManager)
        binding.reciclercomentario.layoutManager = LinearLayoutManager(this)
        binding.reciclercomentario.adapter = adaptador

        FirebaseFirestore.getInstance().collection(seccion).document(id).collection("COMENTARIOS")
            .orderBy("FECHA", Query.Direction.DESCENDING).get()
            .addOnSuccessListener { result ->
                val lista = ArrayList<Comentario>()
                for (d in result) {
                    val c = Comentario()
                    c.id = d.id
                    c.idPelicula = id
                    c.seccion = seccion
                    c.user = d.getString("USER")
                    c.comentario = d.getString("COMENTARIO")
                    c.foto = d.getString("USERFOTO") ?: "X"
                    c.fecha = d.getTimestamp("FECHA")?.let { DateUtils.getRelativeTimeSpanString(it.toDate().time).toString() } ?: ""
                    c.likes = (d.get("LIKES") ?: 0).toString()
                    c.puntaje = d.get("CALIFICACION")?.toString()
                    lista.add(c)
                }
                adaptador.addAll(lista)
                mostrarVacio()
            }

        binding.calificarbtn.setOnClickListener {
            val modal = ModalCalificacion()
            modal.setSeccion(seccion)
            modal.setCampo(id)
            modal.setListener(this)
            modal.show(supportFragmentManager, "Calificar")
        }
    }

    private fun mostrarVacio() {
        binding.sincomentarios.visibility = if (adaptador.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onComentar(comentario: Comentario) {
        adaptador.addAll2(arrayListOf(comentario))
        mostrarVacio()
    }

    override fun onComentarActualizar(comentario: Comentario) {
        adaptador.actualizarcom(comentario)
    }

    override fun onEliminarComentario(id: String) {
        adaptador.eliminar(id)
        mostrarVacio()
    }
}
