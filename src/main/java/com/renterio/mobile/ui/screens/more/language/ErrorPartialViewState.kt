/*
 * Carries an optional Error as a LanguagesResult with only that field set.
 */
package com.renterio.mobile.ui.screens.more.language

import com.renterio.core.data.api.model.Error

class ErrorPartialViewState(error : Error?) : LanguagesResult(error = error)
