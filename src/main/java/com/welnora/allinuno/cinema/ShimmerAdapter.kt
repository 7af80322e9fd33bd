package com.welnora.allinuno.cinema

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.databinding.ItemShimmerPeliculaBinding

/**
 * Placeholder row of shimmering posters, shown until a row's first page arrives.
 */
class ShimmerAdapter : RecyclerView.Adapter<ShimmerAdapter.Holder>() {

    class Holder(binding: ItemShimmerPeliculaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemShimmerPeliculaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {}

    override fun getItemCount() = 5
}
