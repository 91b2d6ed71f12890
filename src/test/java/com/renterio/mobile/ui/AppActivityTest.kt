/*
 * Launches AppActivity with the stub server from MoreTestBase and checks that the app opens on the
 * More screen showing the full name the stub API returns.
 */
package com.renterio.mobile.ui

import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.more.MoreTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppActivityTest : MoreTestBase() {

    @Test
    fun startsOnTheMoreScreenWithTheUserFromTheApi() {
        // launch returns only after the credentials text is filled, so the user info has already
        // arrived.
        val activity = launch()

        assertEquals(R.id.moreFragment, activity.destination())
        assertEquals("Alex Morgan", activity.view.text(R.id.txtFullName))
    }
}
