/*
 * Builds a MoreResult carrying only the given nullable promotions flag, passed by name.
 */
package com.renterio.mobile.ui.screens.more

class PromotionsPartialViewState(promotions: Boolean?) : MoreResult(promotions = promotions)
