package com.renterio.mobile.ui.screens.more

/**
 * Sets only language; every other MoreResult field keeps its default.
 */
class LanguagePartialViewState(language: Boolean?) : MoreResult(language = language)
