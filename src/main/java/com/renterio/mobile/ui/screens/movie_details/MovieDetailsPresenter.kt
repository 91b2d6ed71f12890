/*
 * Turns the view's creation, back-press and play intents into MovieDetailsResult values, merges
 * them into one stream, and folds each result into a MovieDetailsUIState through reduce, which the
 * view then receives through update. Each navigation stream also names a null variant of its
 * result, which reduce copies back into state.
 */
package com.renterio.mobile.ui.screens.movie_details

import com.renterio.core.data.api.model.Error
import com.renterio.mobile.misc.flatMapToViewState
import com.renterio.mobile.misc.switchNavigationState
import com.renterio.mobile.ui.base.BasePresenter
import io.reactivex.Observable
import javax.inject.Inject

class MovieDetailsPresenter @Inject constructor() :
    BasePresenter<MovieDetailsView, MovieDetailsResult, MovieDetailsUIState>() {

    override fun initialState() = MovieDetailsUIState()

    override fun bind() {

        // The movie passed to onCreated becomes a MoviePartialViewState; a failure becomes an
        // ErrorPartialViewState carrying the throwable and its localized message.
        val checkVodPartial = intent(MovieDetailsView::onCreated).flatMapToViewState(
            state = { Observable.just(it) },
            success = ::MoviePartialViewState,
            fail = { ErrorPartialViewState(Error(it, it.localizedMessage)) }
        )

        // ofAny builds the goBack = null result, which reduce turns into a cleared back flag.
        val backPressedPartial = intent(MovieDetailsView::backPressed)
            .map { BackPartialViewState(goBack = true) }
            .switchNavigationState(
                anyIs = { it is BackPartialViewState },
                ofAny = { BackPartialViewState(goBack = null) }
            )

        // ofAny builds a PlayMoviePartialViewState with a null movie, which clears playMovie in
        // state.
        val playVodPartial = intent(MovieDetailsView::playVod)
            .map(::PlayMoviePartialViewState)
            .switchNavigationState(
                anyIs = { it is PlayMoviePartialViewState },
                ofAny = { PlayMoviePartialViewState(null) }
            )

        subscribeForStateUpdates(
            mergeResults(
                checkVodPartial,
                backPressedPartial,
                playVodPartial
            ),
            MovieDetailsView::update
        )
    }

    /**
     * A loading result clears both navigation fields; error and movie results end loading, and an
     * error keeps any movie already shown.
     */
    override fun reduce(state: MovieDetailsUIState, result: MovieDetailsResult): MovieDetailsUIState =
        when (result) {
            is LoadingPartialViewState -> state.copy(loading = result.loading, playMovie = null, goBack = null)
            is ErrorPartialViewState -> state.copy(error = result.error, loading = false)
            is MoviePartialViewState -> state.copy(loading = false, movie = result.movie)
            is PlayMoviePartialViewState -> state.copy(playMovie = result.playMovie, goBack = null)
            is BackPartialViewState -> state.copy(goBack = result.goBack)
        }
}
