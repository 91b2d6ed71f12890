package com.renterio.mobile.ui.screens.more.pin_change

/**
 * Sets only wrongPin; every other PinChangeResult field keeps its default.
 */
class WrongPinPartialViewState(wrongPin: Boolean) : PinChangeResult(wrongPin = wrongPin)
