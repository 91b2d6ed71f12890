/*
 * Builds a MoreResult carrying only the given nullable sortAndLock flag, passed by name.
 */
package com.renterio.mobile.ui.screens.more

class SortAndLockPartialViewState(sortAndLock: Boolean?) : MoreResult(sortAndLock = sortAndLock)
