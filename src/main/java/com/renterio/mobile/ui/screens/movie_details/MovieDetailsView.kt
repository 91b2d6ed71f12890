/*
 * Contract the presenter binds to: three intent streams it reads, and update, which receives each
 * new MovieDetailsUIState.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Movie
import com.renterio.mobile.ui.base.BaseView
import io.reactivex.Observable

interface MovieDetailsView : BaseView {

    fun backPressed(): Observable<Unit>
    fun playVod(): Observable<Movie>
    fun onCreated(): Observable<Movie>

    fun update(uiState: MovieDetailsUIState)
}
