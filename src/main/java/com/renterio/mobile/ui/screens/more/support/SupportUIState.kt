/*
 * Holds the support screen state, starting as loading with no error, an empty list and no dismiss
 * request.
 */
package com.renterio.mobile.ui.screens.more.support

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Info

data class SupportUIState(
    val loading : Boolean = true,
    val error : Error? = null,
    val supportList : List<Info> = emptyList(),
    val dismiss : Boolean? = null
)
