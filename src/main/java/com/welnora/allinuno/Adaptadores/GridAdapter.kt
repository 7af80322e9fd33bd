/*
 * Binds a list of drawable resource ids to grid cells and keeps a single selection. A tap stores
 * the position, rebinds every cell so only that one shows its tick, and reports the chosen image
 * to the listener.
 */
package com.welnora.allinuno.Adaptadores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.databinding.GridItemLayoutBinding

/**
 * RecyclerView adapter for the avatar grid: shows each image and marks the tapped one.
 */
class GridAdapter(private val imageResIds: List<Int>, private val listener: OnImageClickListener) :
    RecyclerView.Adapter<GridAdapter.ViewHolder>() {

    interface OnImageClickListener {
        fun onImageClicked(position: Int)
    }

    class ViewHolder(val binding: GridItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Position of the ticked cell. NO_POSITION (-1) matches no cell, so nothing is ticked until
     * the first tap.
     */
    private var elegido = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GridItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = imageResIds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imageView.setImageResource(imageResIds[position])
        holder.binding.visto.visibility = if (position == elegido) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            elegido = position
            // The full rebind is what clears the old tick: if cell 2 and then cell 5 are tapped,
            // cell 2 is rebound with elegido 5 and hides visto.
            notifyDataSetChanged()
            // RegistroAvatar shows the value it is given, so the image is handed on, not its place.
            listener.onImageClicked(imageResIds[position])
        }
    }
}
