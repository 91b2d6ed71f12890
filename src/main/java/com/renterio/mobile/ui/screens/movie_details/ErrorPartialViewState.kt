/*
 * A partial result that passes the Error as MovieDetailsResult's first positional argument.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Error

class ErrorPartialViewState(error: Error) : MovieDetailsResult(error)
