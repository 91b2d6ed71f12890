/*
 * Builds a MoreResult carrying only the given nullable support flag, passed by name.
 */
package com.renterio.mobile.ui.screens.more

class SupportPartialViewState(support: Boolean?) : MoreResult(support = support)
