package com.renterio.mobile.ui.screens.epg.adapter

import com.renterio.core.data.api.model.Epg
import io.reactivex.subjects.Subject

/**
 * Holders push row taps into detailsClicked and play button taps into playClicked.
 */
interface EpgAdapterView {
    val detailsClicked: Subject<Epg>
    val playClicked: Subject<Epg>
}
