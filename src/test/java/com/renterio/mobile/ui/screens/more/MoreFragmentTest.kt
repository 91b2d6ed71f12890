/*
 * Launches the app on the More screen with the stub server behind it and checks the labels, the
 * service rows and where each row navigates. Service flags stored in preferences before launch
 * decide which rows and dividers appear.
 */
package com.renterio.mobile.ui.screens.more

import android.view.View
import com.renterio.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest : MoreTestBase() {

    @Test
    fun showsUserInfoLabelsVersionAndOnlyTheServicesTheUserHas() {
        // Stored before launch so the screen reads them when it is built.
        preferences.setServices(hasVods = true, hasNpvr = false)
        val more = launch().view

        assertEquals("user1001", more.text(R.id.txtCredentials))
        assertEquals("Alex Morgan", more.text(R.id.txtFullName))
        assertEquals("Welcome", more.text(R.id.txtWelcome))
        assertEquals("Log out", more.text(R.id.btnLogout))
        assertEquals("Sort and lock", more.text(R.id.btnSort))
        assertEquals("v1.2.133", more.text(R.id.txtVersion))
        assertTrue(more.visible(R.id.btnVods) && more.visible(R.id.dividerVods))
        // Without recordings the row and its divider are GONE, not just invisible.
        assertEquals(View.GONE, more.findViewById<View>(R.id.btnNpvr).visibility)
        assertEquals(View.GONE, more.findViewById<View>(R.id.dividerNpvr).visibility)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        // A stored token gives logout something to clear.
        preferences.setAccessToken("token")
        val activity = launch()

        activity.view.click(R.id.btnLogout)

        assertEquals(R.id.loginFragment, activity.destination())
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun rowsOpenPromotionsVodLibraryAndRecordings() {
        preferences.setServices(hasVods = true, hasNpvr = true)
        mapOf(
            R.id.btnPromotions to R.id.promotionFragment,
            R.id.btnVods to R.id.vodFragment,
            R.id.btnNpvr to R.id.npvrFragment
        ).forEach { (row, screen) ->
            val activity = launch()
            // Makes sure the screen was not already the target, so the equality after the click
            // proves the click navigated.
            assertFalse(activity.destination() == screen)
            activity.view.click(row)
            assertEquals(screen, activity.destination())
        }
    }
}
