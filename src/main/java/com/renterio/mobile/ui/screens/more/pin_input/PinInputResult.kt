package com.renterio.mobile.ui.screens.more.pin_input

/**
 * Each subclass fills only its own field; the rest keep these defaults.
 */
open class PinInputResult(
    val wrongPin: Boolean = false,
    val pinCorrect: String? = null
)
