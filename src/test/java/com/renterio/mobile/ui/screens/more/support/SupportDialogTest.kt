/*
 * Opens the support dialog from the More screen, checks the two entries loaded from the stub API,
 * and checks that closing it removes the dialog.
 */
package com.renterio.mobile.ui.screens.more.support

import androidx.recyclerview.widget.RecyclerView
import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.more.MoreTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportDialogTest : MoreTestBase() {

    @Test
    fun listsTheSupportEntriesAndCancelDismisses() {
        val activity = launch()
        activity.view.click(R.id.btnSupport)
        val dialog = activity.dialog<SupportDialog>()!!.requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.supportList)
        // The entries arrive from the stub API, so the test waits for both rows.
        idleUntil { list.childCount == 2 }

        // Each row is read as its label and value joined by ": ".
        val rows = (0..1).map { list.getChildAt(it).text(R.id.txtLabel) + ": " + list.getChildAt(it).text(R.id.txtValue) }
        assertEquals(listOf("Phone: +1 555 0100", "E-mail: support@example.com"), rows)

        dialog.click(R.id.btnClose)
        assertNull(activity.dialog<SupportDialog>())
    }
}
