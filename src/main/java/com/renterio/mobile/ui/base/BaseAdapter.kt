/*
 * Subclasses only create holders; this class owns the item list and binds each position to its
 * holder.
 */
package com.renterio.mobile.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each bound to a BaseViewHolder.
 */
abstract class BaseAdapter<T : Any, VH : BaseViewHolder<T, *>> : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        set(value) {
            // Any assignment, even of an equal list, redraws every row, because there is no
            // diffing.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}
