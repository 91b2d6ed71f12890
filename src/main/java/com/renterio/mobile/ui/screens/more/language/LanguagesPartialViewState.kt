package com.renterio.mobile.ui.screens.more.language

import com.renterio.core.data.api.model.Language

/**
 * Partial result that sets only the list from the API; other fields keep LanguagesResult's defaults.
 */
class LanguagesPartialViewState(languagesList: List<Language>?) : LanguagesResult(languagesList = languagesList)
