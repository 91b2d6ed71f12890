/*
 * Dagger can build it through the empty @Inject constructor; the screen fills items and listens to
 * epgClicked, while each holder gets this adapter as its PlayerEpgAdapterView.
 */
package com.renterio.mobile.ui.screens.channel_player.adapter

import android.view.ViewGroup
import com.renterio.core.data.api.model.Epg
import com.renterio.mobile.ui.base.BaseAdapter
import com.renterio.mobile.ui.base.BaseViewHolder
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Every row is a PlayerEpgViewHolder; all holders report their taps into epgClicked.
 */
class PlayerEpgAdapter @Inject constructor(): BaseAdapter<Epg, BaseViewHolder<Epg, *>>(), PlayerEpgAdapterView {

    /**
     * A PublishSubject keeps no past taps, so a subscriber sees only the taps that come after it
     * subscribes.
     */
    override val epgClicked: Subject<Epg> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Epg, *> = PlayerEpgViewHolder(parent, this)
}
