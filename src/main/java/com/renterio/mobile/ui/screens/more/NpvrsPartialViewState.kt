/*
 * Builds a MoreResult carrying only the given nullable npvrs flag, passed by name.
 */
package com.renterio.mobile.ui.screens.more

class NpvrsPartialViewState(npvrs: Boolean?) : MoreResult(npvrs = npvrs)
