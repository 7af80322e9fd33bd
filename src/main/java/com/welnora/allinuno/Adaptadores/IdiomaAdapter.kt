/*
 * Shows a list of language names and marks one as selected. The row whose name matches
 * currentIdioma, ignoring case, gets a check icon and white text; every other row has no icon and
 * dimmed text. Tapping a row moves the mark to it by redrawing the old and new rows, then passes
 * that language to onIdiomaClick.
 */
package com.welnora.allinuno.Adaptadores

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.R

class IdiomaAdapter(
    private val idiomas: List<String>,
    private val context: Context,
    private val currentIdioma: String,
    private val onIdiomaClick: (String) -> Unit
) : RecyclerView.Adapter<IdiomaAdapter.IdiomaViewHolder>() {

    /**
     * Index of the highlighted row. If no name matches currentIdioma it starts at -1, so no row
     * shows the check until one is tapped.
     */
    private var selectedPosition: Int = idiomas.indexOfFirst { it.equals(currentIdioma, ignoreCase = true) }

    class IdiomaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nombreIdioma: TextView = itemView.findViewById(R.id.nombreIdioma)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdiomaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_idioma, parent, false)
        return IdiomaViewHolder(view)
    }

    override fun onBindViewHolder(holder: IdiomaViewHolder, position: Int) {
        val idioma = idiomas[position]
        holder.nombreIdioma.text = idioma

        // The same drawable is fetched on every bind. It is applied only to the selected row;
        // other rows get null so a recycled view loses any icon from an earlier bind.
        val checkIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.round_check_24_idioma)

        if (position == selectedPosition) {
            holder.nombreIdioma.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null)
            holder.nombreIdioma.setTextColor(holder.itemView.context.getColor(R.color.white))

        } else {
            holder.nombreIdioma.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.nombreIdioma.setTextColor(holder.itemView.context.getColor(R.color.md_white_1000_60))
        }

        holder.itemView.setOnClickListener {
            val previousPosition = selectedPosition
            // adapterPosition is read when the tap happens rather than using the captured
            // position, so it stays correct if rows move after binding.
            selectedPosition = holder.adapterPosition
            // Both notifyItemChanged calls rebind their rows through onBindViewHolder, which
            // redraws icon and colour from the new selectedPosition.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            onIdiomaClick(idioma)
        }
    }

    override fun getItemCount(): Int {
        return idiomas.size
    }
}
