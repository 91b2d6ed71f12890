/*
 * Renders EpgAdapter and PlayerEpgAdapter rows in a real RecyclerView inside a Robolectric
 * activity, then checks each row's text and progress bar and which taps emit. Both programmes are
 * fixed relative to one captured time: one began 10 minutes ago and ends in 10, the other starts
 * in an hour and lasts an hour. show sizes the list so both rows are bound, and tap sends a touch
 * pair and drains the main looper so click handlers have run before the test observers are
 * checked.
 */
package com.renterio.mobile.ui.screens.epg.adapter

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renterio.core.data.api.model.Epg
import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.channel_player.adapter.PlayerEpgAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EpgAdapterTest {

    /**
     * Captured once; the programme times and the progress range check all depend on it.
     */
    private val now = System.currentTimeMillis()
    private val started = Epg(1, "News", "http://127.0.0.1:1/news.png", Date(now - 600_000), Date(now + 600_000))
    private val future = Epg(2, "Film", null, Date(now + 3_600_000), Date(now + 7_200_000))

    @Test
    fun rowsShowProgrammesAndPlayOnlyOnceStarted() {
        val adapter = EpgAdapter().apply { items = listOf(started, future) }
        val details = adapter.detailsClicked.test()
        val play = adapter.playClicked.test()
        val rows = show(adapter)

        rows.forEach { tap(it) }
        rows.forEach { tap(it.findViewById(R.id.btnPlay)) }
        // Tapping a row emits its programme whether or not it has started.
        details.assertValues(started, future)
        // Only the started programme reaches playClicked.
        play.assertValues(started)
    }

    @Test
    fun playerRowsShowProgrammesAndOnlyStartedOnesAreClicked() {
        val adapter = PlayerEpgAdapter().apply { items = listOf(started, future) }
        val clicked = adapter.epgClicked.test()
        val rows = show(adapter)

        rows.forEach { tap(it) }
        // In the player list a row tap emits only when the programme has started.
        clicked.assertValues(started)
    }

    /** Shows the programmes in a list and checks what each row shows. */
    private fun show(adapter: RecyclerView.Adapter<*>): List<View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Without an exact size and layout the RecyclerView binds no children; 1080 by 1920 fits
        // both rows, so childCount is 2.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // zip pairs rows with programmes in adapter order and stops at the shorter list.
        rows.zip(listOf(started, future)).forEach { (row, epg) ->
            assertEquals(epg.title, row.findViewById<TextView>(R.id.txtName).text.toString())
            // The start time is shown as HH:mm in the default time zone.
            assertEquals(SimpleDateFormat("HH:mm").format(epg.startTime!!),
                row.findViewById<TextView>(R.id.txtStartTime).text.toString())
        }
        val progress = rows.map { it.findViewById<ProgressBar>(R.id.progress) }
        // max is the duration in seconds: 600000 ms before plus 600000 ms after gives 1200, and
        // one hour gives 3600.
        assertEquals(listOf(1200, 3600), progress.map { it.max })
        // Progress is the seconds since the start, 600 at the captured time, with up to 10 s
        // allowed for the test's own run time.
        assertTrue(progress[0].progress in 600..610)
        // A programme that has not started shows no progress.
        assertEquals(0, progress[1].progress)
        return rows
    }

    /** A finger tap: a view that is not clickable ignores it, as on a device. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events land at (1, 1) inside the view, with the up 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The click is posted to the main looper rather than run inside the touch event, so the
        // looper must be drained before asserting.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
