package com.renterio.mobile.ui.screens.movie_details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The details screen's argument, as Safe Args would generate it: the movie as JSON.
 */
data class MovieDetailsFragmentArgs(val movie: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailsFragmentArgs {
            bundle.classLoader = MovieDetailsFragmentArgs::class.java.classLoader
            return MovieDetailsFragmentArgs(
                bundle.getString("movie") ?: throw IllegalArgumentException("Argument \"movie\" is missing")
            )
        }
    }
}
