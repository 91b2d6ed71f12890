package com.renterio.mobile.ui.screens.more.support

import com.renterio.core.data.api.model.Info

/**
 * Sets only supportList; every other SupportResult field keeps its default.
 */
class SupportListPartialViewState(supportList: List<Info>?) : SupportResult(supportList = supportList)
