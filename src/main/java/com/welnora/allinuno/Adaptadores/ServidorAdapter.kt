/*
 * Lists the servers of a PeliculaOBJ as uppercase names and marks one as chosen. Each row is
 * classed as usable or not by checking its name against four name lists from ServidorManager, each
 * with its own boolean. The result is kept in the name view's tag and shown through
 * testadoservidor. Tapping a usable row moves the check mark to it and passes the server's name
 * and second value to onServidorClick. Tapping any other row asks before opening ReproductorMovie
 * with that value and the movie's details, and then calls closeActivity on the listener.
 */
package com.welnora.allinuno.Adaptadores

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.welnora.allinuno.Clases.ServidorManager
import com.welnora.allinuno.R
import com.welnora.allinuno.cinema.ActivityCloseListener
import com.welnora.allinuno.cinema.ReproductorMovie
import java.util.Locale

class ServidorAdapter(
    private val objeto: PeliculaOBJ,
    private val servidores: List<Pair<String, String>>,
    private val context: Context,
    private val servername: String,
    idiomaselec: Boolean,
    private val idiomaSeleccionado: String,
    private val activityCloseListener: ActivityCloseListener,
    private val onServidorClick: (String, String) -> Unit
) : RecyclerView.Adapter<ServidorAdapter.ServidorViewHolder>() {

    /**
     * Index of the server whose name equals servername, ignoring case, or -1 if none matches.
     */
    private var selectedPosition: Int = servidores.indexOfFirst { it.first.equals(servername, ignoreCase = true) }

    /**
     * The field starts as true, but the init block replaces it with the constructor argument.
     * While it is false, no row shows the check mark; the first tap on a usable row sets it back
     * to true.
     */
    private var idiomaselec: Boolean = true

    class ServidorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nombreServidor: TextView = itemView.findViewById(R.id.nombreServidor)
        val testadoservidor: TextView = itemView.findViewById(R.id.testadoservidor)
    }

    init {
        this.idiomaselec = idiomaselec
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServidorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_servidor, parent, false)
        return ServidorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServidorViewHolder, position: Int) {
        val servidor = servidores[position]
        // Converting to upper case with Locale.ROOT gives the same result in any device language.
        // The name-list checks below compare against this string exactly.
        val s = servidor.first.uppercase(Locale.ROOT)
        holder.nombreServidor.text = s

        val checkIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.round_check_24_idioma)

        if (idiomaselec) {
            if (position == selectedPosition) {
                holder.nombreServidor.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null)
                holder.nombreServidor.setTextColor(holder.itemView.context.getColor(R.color.white))
            } else {
                holder.nombreServidor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                holder.nombreServidor.setTextColor(holder.itemView.context.getColor(R.color.md_white_1000_60))
            }
        } else {
            holder.nombreServidor.setTextColor(holder.itemView.context.getColor(R.color.md_white_1000_60))
        }

        // A new ServidorManager is created on every bind, and its four name lists and flags are
        // read again each time.
        val verificacion = ServidorManager(context)
        val arrayServDirecto = verificacion.getNameServerD()
        val arrayServVideo = verificacion.getNameServerV()
        val arrayServFilemoon = verificacion.getNameServerF()
        val arrayServLatino = verificacion.getNameServerW()

        val contieneServidorDirecto = arrayServDirecto.contains(s)
        val contieneServidorVideo = arrayServVideo.contains(s)
        val contieneServidorFilemoon = arrayServFilemoon.contains(s)
        val contieneServidorLatino = arrayServLatino.contains(s)

        holder.itemView.setOnClickListener {
            // The tag is read when the tap happens. It holds the result of the most recent bind,
            // set at the end of this method. A missing tag counts as not usable.
            val esVisible = holder.nombreServidor.tag as? Boolean ?: false

            if (esVisible) {
                val previousPosition = selectedPosition
                selectedPosition = holder.adapterPosition
                // Tapping a usable row turns the check mark back on even if the adapter was
                // created with idiomaselec false.
                idiomaselec = true
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                // Receives the name as given in servidores, not the uppercased text shown in the
                // row.
                onServidorClick(servidor.first, servidor.second)
            } else {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("Atención")
                builder.setMessage("Este servidor no soporta la API de decodificación, ¿Desea abrirlo en un WebView para reproducirlo?")
                builder.setPositiveButton("Aceptar") { _, _ ->
                    val i = Intent(context, ReproductorMovie::class.java)
                    i.putExtra("url", servidor.second)
                    i.putExtra("id", objeto.id)
                    i.putExtra("titulo", objeto.nombre)
                    i.putExtra("tipo", objeto.tipo)
                    i.putExtra("temporada", objeto.temporada)
                    i.putExtra("capitulo", objeto.idCapitulo)
                    i.putExtra("imagen", objeto.imagenBanner)
                    i.putExtra("nombre", objeto.nombre)
                    i.putExtra("detalle", objeto.detalle)
                    i.putExtra("tipo2", objeto.adicional)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                    activityCloseListener.closeActivity()
                }
                builder.setNegativeButton("Cancelar", null)
                val dialog = builder.create()
                dialog.show()
            }
        }

        // A name found in none of the four lists is always marked not usable, and its row shows
        // testadoservidor.
        if (!contieneServidorDirecto && !contieneServidorVideo && !contieneServidorFilemoon && !contieneServidorLatino) {
            holder.testadoservidor.visibility = View.VISIBLE
            holder.nombreServidor.tag = false
        } else {
            // The first list that contains the name decides which ServidorManager flag applies, in
            // the order shown. For example, a name in both the first and third lists uses
            // getServerD(), and getServerF() is never consulted.
            val maxDirecto: Boolean = when {
                contieneServidorDirecto -> verificacion.getServerD()
                contieneServidorVideo -> verificacion.getServerV()
                contieneServidorFilemoon -> verificacion.getServerF()
                contieneServidorLatino -> verificacion.getServerW()
                else -> false
            }

            // true hides testadoservidor and allows selection. false shows it, and a tap then
            // opens the dialog instead.
            if (maxDirecto) {
                holder.testadoservidor.visibility = View.GONE
                holder.nombreServidor.tag = true
            } else {
                holder.testadoservidor.visibility = View.VISIBLE
                holder.nombreServidor.tag = false
            }
        }
    }

    override fun getItemCount(): Int {
        return servidores.size
    }
}
