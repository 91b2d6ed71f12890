package com.renterio.mobile.ui.screens.more

/**
 * Sets only changePin; every other MoreResult field keeps its default.
 */
class ChangePinPartialViewState(changePin: Boolean?) : MoreResult(changePin = changePin)
