package com.renterio.mobile.ui.screens.more.pin_change

/**
 * Sets only dismiss; every other PinChangeResult field keeps its default.
 */
class DismissPartialViewState(dismiss: Boolean?) : PinChangeResult(dismiss = dismiss)
