/*
 * Fills one card_support row from an Info item, putting its label and its value into two text
 * views.
 */
package com.renterio.mobile.ui.screens.more.support.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.renterio.core.data.api.model.Info
import com.renterio.mobile.R
import com.renterio.mobile.ui.base.BaseViewHolder

class SupportViewHolder(parent: ViewGroup, adapterView: SupportAdapterView): BaseViewHolder<Info, SupportAdapterView>(
    parent,
    R.layout.card_support,
    adapterView
) {
    override fun bind(data: Info) {
        super.bind(data)
        // The views are looked up again on every bind, because no references are cached.
        itemView.findViewById<TextView>(R.id.txtLabel).text = data.label
        itemView.findViewById<TextView>(R.id.txtValue).text = data.value
    }
}
