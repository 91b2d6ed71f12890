package com.renterio.mobile.ui.screens.more.support

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Info

/**
 * Each subclass fills only its own field; the rest keep these defaults.
 */
open class SupportResult(
    val error: Error? = null,
    val supportList: List<Info>? = null,
    val dismiss: Boolean? = null
)
