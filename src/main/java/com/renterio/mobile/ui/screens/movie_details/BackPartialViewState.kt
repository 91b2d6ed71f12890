/*
 * A partial result that carries only the goBack flag, which may be null.
 */
package com.renterio.mobile.ui.screens.movie_details

class BackPartialViewState(goBack: Boolean?) : MovieDetailsResult(
    goBack = goBack
)
