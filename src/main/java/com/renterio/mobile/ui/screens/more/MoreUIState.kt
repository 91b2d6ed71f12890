/*
 * Holds the state passed to MoreFragment.update: userInfo fills the header, error is displayed,
 * and each nullable flag opens a screen or dialog when set.
 */
package com.renterio.mobile.ui.screens.more

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.UserInfo

data class MoreUIState(
    val error: Error? = null,
    val userInfo: UserInfo? = null,
    val logout: Boolean? = null,
    val promotions: Boolean? = null,
    val vods: Boolean? = null,
    val npvrs: Boolean? = null,
    val language: Boolean? = null,
    val changePin: Boolean? = null,
    val support: Boolean? = null,
    val sortAndLock: Boolean? = null,
)
