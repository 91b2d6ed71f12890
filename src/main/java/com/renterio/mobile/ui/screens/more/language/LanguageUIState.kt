package com.renterio.mobile.ui.screens.more.language

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Language

/**
 * Initial state shows loading with an empty list; language is the one just chosen.
 */
data class LanguageUIState(
    val loading: Boolean = true,
    val languagesList: List<Language> = emptyList(),
    val language: Language? = null,
    val dismiss: Boolean? = null,
    val error: Error? = null
)
