/*
 * Screen state that reduce rebuilds with copy for each result and then passes to the view's
 * update.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.model.Movie

data class MovieDetailsUIState(
    val error : Error? = null,
    val loading: Boolean = false,
    val movie : Movie? = null,
    val playMovie: Movie? = null,
    val goBack: Boolean? = null
)
