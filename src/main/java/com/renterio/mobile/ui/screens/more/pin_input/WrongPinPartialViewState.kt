package com.renterio.mobile.ui.screens.more.pin_input

/**
 * Sets only wrongPin; every other PinInputResult field keeps its default.
 */
class WrongPinPartialViewState(wrongPin: Boolean) : PinInputResult(wrongPin = wrongPin)
