package com.renterio.mobile.ui.screens.more

import com.renterio.core.data.api.model.Error

/**
 * Sets only error; every other MoreResult field keeps its default.
 */
class ErrorPartialViewState(error: Error?) : MoreResult(error = error)
