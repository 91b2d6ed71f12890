package com.renterio.mobile.ui.screens.channel_player.adapter

import com.renterio.core.data.api.model.Epg
import io.reactivex.subjects.Subject

/**
 * Holders push taps on started programmes into epgClicked.
 */
interface PlayerEpgAdapterView {
    val epgClicked: Subject<Epg>
}
