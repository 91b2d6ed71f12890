/*
 * Shows one programme-guide entry in a player list card and sends taps on the card to the adapter
 * view's epgClicked stream. Each bind sets the image, start time and title only when present, so
 * null fields keep the earlier text. The card takes taps only once the entry has started.
 */
package com.renterio.mobile.ui.screens.channel_player.adapter

import android.view.ViewGroup

import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.api.model.Epg
import com.renterio.mobile.R
import com.renterio.mobile.ui.base.BaseViewHolder

import kotlinx.android.synthetic.main.card_player_epg.view.*

class PlayerEpgViewHolder(parent: ViewGroup, adapterView: PlayerEpgAdapterView): BaseViewHolder<Epg, PlayerEpgAdapterView>(parent, R.layout.card_player_epg, adapterView) {

    init {
        // Reads data at tap time, so a recycled card emits the entry it last bound.
        itemView.clicks()
            .map { data }
            .subscribe(adapterView.epgClicked)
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

        // A missing start time becomes 0, which is before now, so such entries count as started.
        val startTime = data.startTime?.time ?: 0L
        val timeNow = System.currentTimeMillis()

        if (startTime < timeNow) {
            itemView.isClickable = true
            itemView.isFocusable = true

            itemView.btnPlay.alpha = 1f
        } else {
            itemView.isClickable = false
            itemView.isFocusable = false

            itemView.btnPlay.alpha = if (startTime > timeNow) 0.5f else 1f
        }
    }
}
