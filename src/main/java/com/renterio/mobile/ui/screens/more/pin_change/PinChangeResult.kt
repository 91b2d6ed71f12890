package com.renterio.mobile.ui.screens.more.pin_change

/**
 * Each subclass fills only its own field; the rest keep these defaults.
 */
open class PinChangeResult(
    val wrongPin: Boolean = false,
    val dismiss: Boolean? = null
)
