package com.renterio.mobile.ui.screens.more.language

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Language

/**
 * Each subclass fills only its own field; the rest keep these defaults.
 */
open class LanguagesResult(
    val languagesList: List<Language>? = null,
    val language: Language? = null,
    val dismiss: Boolean? = null,
    val error: Error? = null
)
