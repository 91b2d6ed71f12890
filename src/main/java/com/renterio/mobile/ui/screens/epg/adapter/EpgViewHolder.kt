/*
 * Shows one programme-guide entry in a card with two tap targets. The card emits to detailsClicked
 * and its play button to playClicked, each with the entry bound at tap time. Binding sets present
 * fields and progress, and the play button works only once the entry has started.
 */
package com.renterio.mobile.ui.screens.epg.adapter

import android.view.ViewGroup

import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.api.model.Epg
import com.renterio.mobile.R
import com.renterio.mobile.ui.base.BaseViewHolder

import kotlinx.android.synthetic.main.card_epg.view.*

class EpgViewHolder(parent: ViewGroup, adapterView: EpgAdapterView): BaseViewHolder<Epg, EpgAdapterView>(parent, R.layout.card_epg, adapterView) {

    init {
        itemView.clicks()
            .map { data }
            .subscribe(adapterView.detailsClicked)

        itemView.btnPlay.clicks()
            .map { data }
            .subscribe(adapterView.playClicked)
    }

    override fun bind(data: Epg) {
        super.bind(data)

        data.image?.let {
            itemView.imgThumb.setImageUrl(it)
        }

        data.shortStartTime?.let {
            itemView.txtStartTime.text = it
        }

        data.title?.let {
            itemView.txtName.text = it
        }

        itemView.progress.max = data.max
        itemView.progress.progress = data.progress

        // A null start time becomes 0, so such entries count as started.
        val startTime = data.startTime?.time ?: 0L
        val timeNow = System.currentTimeMillis()

        itemView.btnPlay.isClickable = startTime < timeNow
        itemView.btnPlay.isFocusable = startTime < timeNow
        // When the start equals now, the button is disabled but shown at full opacity, since only
        // strictly later starts are dimmed.
        itemView.btnPlay.alpha = if (startTime > timeNow) 0.5f else 1f
    }
}
