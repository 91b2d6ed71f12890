/*
 * Result carrying the loaded movie; reduce stores it and ends loading.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Movie

class MoviePartialViewState(vod: Movie) : MovieDetailsResult(movie = vod)
