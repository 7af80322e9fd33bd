package com.welnora.allinuno.cinema

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.welnora.allinuno.databinding.ItemShimmerGridBinding

/**
 * Placeholder grid of shimmering cells, shown until a catalogue's first page arrives.
 */
class ShimmerAdapterGrid(private val context: Context) : BaseAdapter() {

    override fun getCount() = 12

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        convertView ?: ItemShimmerGridBinding.inflate(LayoutInflater.from(context), parent, false).root
}
