package com.renterio.mobile.ui.screens.more.support

/**
 * Sets only dismiss; every other SupportResult field keeps its default.
 */
class DismissPartialViewState(dismiss: Boolean?) : SupportResult(dismiss = dismiss)
