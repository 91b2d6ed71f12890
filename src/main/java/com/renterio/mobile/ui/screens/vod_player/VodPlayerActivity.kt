/*
 * Plays one video. start puts the id and the URL into the intent's extras. onCreate reads the URL
 * back and starts playback in the layout's VideoView.
 */
package com.renterio.mobile.ui.screens.vod_player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.renterio.mobile.R

/**
 * Plays the URL it is started with in a platform VideoView.
 */
class VodPlayerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_URL = "url"

        /**
         * A null url still starts the activity; onCreate then skips playback and shows only the
         * layout.
         */
        fun start(context: Context, id: Int, url: String?) {
            context.startActivity(
                Intent(context, VodPlayerActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_URL, url)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vod_player)

        intent.getStringExtra(EXTRA_URL)?.let { url ->
            findViewById<VideoView>(R.id.videoView).apply {
                setVideoURI(Uri.parse(url))
                start()
            }
        }
    }
}
