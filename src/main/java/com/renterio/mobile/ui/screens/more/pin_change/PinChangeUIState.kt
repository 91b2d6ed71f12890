package com.renterio.mobile.ui.screens.more.pin_change

/**
 * wrongPin stays true once a current PIN is refused; only a true dismiss closes the dialog.
 */
data class PinChangeUIState(
    val wrongPin: Boolean = false,
    val dismiss: Boolean? = null
)
