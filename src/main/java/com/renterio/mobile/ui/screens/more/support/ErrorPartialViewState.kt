package com.renterio.mobile.ui.screens.more.support

import com.renterio.core.data.api.model.Error

/**
 * Sets only error; every other SupportResult field keeps its default.
 */
class ErrorPartialViewState(error: Error?) : SupportResult(error = error)
