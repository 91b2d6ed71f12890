/*
 * Navigates the app's NavController straight to the movie details screen, passing the movie as
 * Gson JSON under the "movie" argument. It checks the shown fields, the close button and the
 * intent that play starts. text() gives null for a view that is not shown, so hidden empty fields
 * compare as null. The player activity is then built from the captured intent to check that its
 * VideoView got the trailer URL and is playing.
 */
package com.renterio.mobile.ui.screens.movie_details

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.renterio.core.data.api.model.Movie
import com.renterio.core.data.api.model.VodGenre
import com.renterio.core.data.api.model.VodTrailer
import com.renterio.mobile.R
import com.renterio.mobile.ui.AppActivity
import com.renterio.mobile.ui.screens.vod_player.VodPlayerActivity
import com.renterio.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovieDetailsFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: AppActivity
    private lateinit var nav: NavController

    private val trailer = "http://127.0.0.1/trailer.mp4"
    private val movie = Movie(7, "Heat", "1995", "A heist.", null, VodTrailer(3, trailer),
        listOf(VodGenre(1, "Drama"), VodGenre(2, "Crime")))

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // The activity starts on the More screen, which close returns to later.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(movie: Movie) {
        // The argument key must match the one the fragment reads.
        nav.navigate(R.id.movieDetailsFragment, Bundle().apply { putString("movie", Gson().toJson(movie)) })
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * isShown is false when the view or any ancestor is not visible.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).run { if (isShown) text.toString() else null }

    @Test
    fun showsMovieHidesEmptyFieldsAndGoesBack() {
        open(movie)
        assertEquals(listOf("Heat", "1995", "Drama, Crime", "A heist."),
            listOf(R.id.txtName, R.id.txtYear, R.id.txtGenres, R.id.txtDescription).map(::text))

        activity.findViewById<View>(R.id.btnClose).performClick()
        idle()
        // Close goes back to where the activity started.
        assertEquals(R.id.moreFragment, nav.currentDestination?.id)

        // An empty year and null genres and description are each hidden rather than shown blank.
        open(movie.copy(year = "", genres = null, description = null))
        assertEquals(listOf("Heat", null, null, null),
            listOf(R.id.txtName, R.id.txtYear, R.id.txtGenres, R.id.txtDescription).map(::text))
    }

    @Test
    fun playStartsPlayerWithTrailer() {
        open(movie)
        activity.findViewById<View>(R.id.btnPlay).performClick()
        idle()

        // Robolectric records the started intent instead of launching the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, intent.component?.className)
        // The id extra carries the movie id 7, not the trailer id 3.
        assertEquals(7, intent.getIntExtra(VodPlayerActivity.EXTRA_ID, 0))
        assertEquals(trailer, intent.getStringExtra(VodPlayerActivity.EXTRA_URL))

        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup().get()
        val video = player.findViewById<VideoView>(R.id.videoView)
        // The shadow records the URI that was set on the VideoView.
        assertEquals(trailer, shadowOf(video).videoURIString)
        assertTrue(video.isPlaying)
    }
}
