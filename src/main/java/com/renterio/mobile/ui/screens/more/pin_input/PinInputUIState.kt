package com.renterio.mobile.ui.screens.more.pin_input

/**
 * pinCorrect holds the accepted PIN until its reset; wrongPin stays true once a PIN is refused.
 */
data class PinInputUIState(
    val wrongPin: Boolean = false,
    val pinCorrect: String? = null
)
