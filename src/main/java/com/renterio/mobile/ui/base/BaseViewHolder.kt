package com.renterio.mobile.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row inflated from layout that keeps the item it shows and the adapter it reports to.
 */
abstract class BaseViewHolder<T : Any, V>(parent: ViewGroup, @LayoutRes layout: Int, protected val adapterView: V) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    lateinit var data: T

    open fun bind(data: T) {
        this.data = data
    }
}
