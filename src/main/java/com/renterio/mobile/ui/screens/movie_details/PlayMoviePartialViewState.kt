/*
 * Play request result; a null movie clears playMovie in state.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Movie

class PlayMoviePartialViewState(playMovie: Movie?) : MovieDetailsResult(playMovie = playMovie)
