/*
 * Dagger can build it through the empty @Inject constructor; the screen sets items and listens to
 * both subjects, while each holder gets this adapter as its EpgAdapterView.
 */
package com.renterio.mobile.ui.screens.epg.adapter

import android.view.ViewGroup
import com.renterio.core.data.api.model.Epg
import com.renterio.mobile.ui.base.BaseAdapter
import com.renterio.mobile.ui.base.BaseViewHolder
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Every row is an EpgViewHolder; all holders report their taps into the adapter's subjects.
 */
class EpgAdapter @Inject constructor(): BaseAdapter<Epg, BaseViewHolder<Epg, *>>(), EpgAdapterView {

    /**
     * Both are PublishSubjects, so taps made while nobody subscribes are dropped; one subject per
     * action keeps row taps apart from play taps.
     */
    override val detailsClicked: Subject<Epg> = PublishSubject.create()
    override val playClicked: Subject<Epg> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Epg, *> = EpgViewHolder(parent, this)
}
