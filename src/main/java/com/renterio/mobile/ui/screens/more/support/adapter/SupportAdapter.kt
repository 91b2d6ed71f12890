/*
 * Creates a SupportViewHolder for each row of Info items and passes itself in as the holder's
 * SupportAdapterView. viewType is ignored, so every row uses the same layout.
 */
package com.renterio.mobile.ui.screens.more.support.adapter

import android.view.ViewGroup
import com.renterio.core.data.api.model.Info
import com.renterio.mobile.ui.base.BaseAdapter
import com.renterio.mobile.ui.base.BaseViewHolder
import javax.inject.Inject

class SupportAdapter @Inject constructor(): BaseAdapter<Info, BaseViewHolder<Info, *>>(), SupportAdapterView {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Info, *> = SupportViewHolder(parent, this)
}
