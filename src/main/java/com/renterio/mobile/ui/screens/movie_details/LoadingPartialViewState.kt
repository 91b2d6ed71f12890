/*
 * A partial result that carries only the loading flag, passed by name.
 */
package com.renterio.mobile.ui.screens.movie_details

class LoadingPartialViewState(loading: Boolean) : MovieDetailsResult(loading = loading)
