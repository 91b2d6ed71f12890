/*
 * Common base for this screen's results; each subclass sets only its own fields, and reduce copies
 * those into state.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Movie

sealed class MovieDetailsResult(
    val error: Error? = null,
    val loading: Boolean = false,
    val movie: Movie? = null,
    val playMovie: Movie? = null,
    val goBack: Boolean? = null
)
