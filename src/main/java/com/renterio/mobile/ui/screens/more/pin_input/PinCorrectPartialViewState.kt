package com.renterio.mobile.ui.screens.more.pin_input

/**
 * Sets only pinCorrect; null is the reset value the presenter emits after an accepted PIN.
 */
class PinCorrectPartialViewState(pinCorrect: String?) : PinInputResult(pinCorrect = pinCorrect)
