/*
 * Carries the chosen Language as a LanguagesResult with only that field set.
 */
package com.renterio.mobile.ui.screens.more.language

import com.renterio.core.data.api.model.Language

class LanguageListPartialViewState(language: Language?) : LanguagesResult(language = language)
