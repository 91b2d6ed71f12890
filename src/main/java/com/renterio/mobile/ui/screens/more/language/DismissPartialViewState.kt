/*
 * Wraps a dismiss flag as a LanguagesResult with only that field set.
 */
package com.renterio.mobile.ui.screens.more.language

class DismissPartialViewState(dismiss: Boolean?) : LanguagesResult(dismiss = dismiss)
