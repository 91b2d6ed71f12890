package com.renterio.mobile.ui.screens.more

/**
 * Sets only logout; every other MoreResult field keeps its default.
 */
class LogoutPartialViewState(logout: Boolean?) : MoreResult(logout = logout)
