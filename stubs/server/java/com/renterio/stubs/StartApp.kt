// Starts the app the way it runs here: under Robolectric, its host, against the stub API server.
// Run with the README's start command; the normal test run leaves it out.
package com.renterio.stubs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.renterio.mobile.R
import com.renterio.mobile.ui.AppActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer.startForApp()
        try {
            val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val destination = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination
            println("Screen: ${activity.resources.getResourceEntryName(destination!!.id)}")
            print(activity.window.decorView)
        } finally {
            server.shutdown()
        }
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
