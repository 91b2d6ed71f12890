/*
 * Shows one movie's details as the view side of a presenter. The presenter reads this fragment's
 * Observables (start, close, play) and pushes MovieDetailsUIState back through update. The movie
 * arrives as a JSON string in the navigation arguments, and Gson parses it again on each start
 * event and on each Play click. update then draws the details, starts the VOD player, navigates up
 * or shows an error, depending on which fields of the state are set.
 */
package com.renterio.mobile.ui.screens.movie_details

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.api.model.Movie
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.misc.replaceMarginTopWithStatusBarHeight
import com.renterio.mobile.ui.base.BaseFragment
import com.renterio.mobile.ui.screens.vod_player.VodPlayerActivity
import florent37.github.com.rxlifecycle.RxLifecycle
import io.reactivex.Observable
import javax.inject.Inject

class MovieDetailsFragment : BaseFragment(R.layout.fragment_movie_details), MovieDetailsView {

    private val args by navArgs<MovieDetailsFragmentArgs>()

    /**
     * This is set by appComponent.inject in inject(); because it is lateinit, reading it before
     * that call throws.
     */
    @Inject override lateinit var presenter: MovieDetailsPresenter

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Emits a newly parsed Movie for each start event that RxLifecycle reports, so coming back to
     * the screen sends the movie to the presenter again.
     */
    override fun onCreated(): Observable<Movie> =
        RxLifecycle.onStart(this).map {
            Gson().fromJson(args.movie, Movie::class.java)
        }

    /**
     * This uses requireView, so building the stream before the view exists throws.
     */
    override fun backPressed(): Observable<Unit> =
        requireView().findViewById<AppCompatImageView>(R.id.btnClose)
            .clicks()

    /**
     * Each click parses the argument JSON again instead of reusing the movie emitted by onCreated.
     */
    override fun playVod(): Observable<Movie> =
        requireView().findViewById<AppCompatButton>(R.id.btnPlay)
            .clicks()
            .map { Gson().fromJson(args.movie, Movie::class.java) }

    override fun setupUI() {
        super.setupUI()

        requireView().findViewById<AppCompatImageView>(R.id.btnClose)
            .replaceMarginTopWithStatusBarHeight()

        // The Play label comes from the LanguageStore strings, not from Android string resources.
        requireView().findViewById<AppCompatButton>(R.id.btnPlay)
            .text = LanguageStore.LANG.CONTROLS.PLAY
    }

    /**
     * Each non-null field is handled on its own, so one state can both show details and start the
     * player. goBack must be exactly true, and null counts as false.
     */
    override fun update(uiState: MovieDetailsUIState) {

        uiState.movie?.also { showDetails(it) }

        // Starts the player with the movie id and the trailer URL; the URL is null when the movie
        // has no trailer.
        uiState.playMovie?.also { VodPlayerActivity.start(requireContext(), it.id, it.trailer?.url) }

        if (uiState.goBack == true) findNavController().navigateUp()

        uiState.error?.also { showError(it) }
    }

    private fun showDetails(movie: Movie) {

        // The same placeholder is shown while the image loads and when loading fails.
        Glide
            .with(requireContext())
            .load(movie.media?.url)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(requireView().findViewById<AppCompatImageView>(R.id.imgThumb))

        requireView().findViewById<TextView>(R.id.txtName).text = movie.name
        // Each text field is hidden when its value is null or empty, and shown otherwise.
        requireView().findViewById<TextView>(R.id.txtName).visibility =
            if (movie.name.isNullOrEmpty()) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.txtYear).text = movie.year
        requireView().findViewById<TextView>(R.id.txtYear).visibility =
            if (movie.year.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Joins genre names with ", " and leaves out the separator after the last one, so genres
        // A, B and C give "A, B, C". A null or empty list leaves the text empty, which hides the
        // view.
        val genreString = StringBuilder()
        movie.genres?.let { genres ->
            genres.forEachIndexed { index, genre ->
                genreString.append(if (index == genres.size - 1) genre.name else genre.name + ", ")
            }
        }
        requireView().findViewById<TextView>(R.id.txtGenres).text = genreString.toString()
        requireView().findViewById<TextView>(R.id.txtGenres).visibility =
            if (genreString.isEmpty()) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.txtDescription).text = movie.description
        requireView().findViewById<TextView>(R.id.txtDescription).visibility =
            if (movie.description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
