/*
 * Opens sort from the More screen through the PIN input dialog: a wrong PIN shows an error and
 * stays, the stored 0000 opens the sort screen.
 */
package com.renterio.mobile.ui.screens.more.pin_input

import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.more.MoreTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinInputDialogTest : MoreTestBase() {

    @Test
    fun refusesAWrongPinAndOpensSortWithTheRightOne() {
        val activity = launch()
        activity.view.click(R.id.btnSort)
        val dialog = activity.dialog<PinInputDialog>()!!.requireView()

        dialog.enter(R.id.edtPin, "1234")
        dialog.click(R.id.btnConfirm)
        assertTrue(dialog.visible(R.id.txtError))
        assertEquals("Wrong PIN", dialog.text(R.id.txtError))
        // A wrong PIN keeps the dialog open and the screen unchanged.
        assertEquals(R.id.moreFragment, activity.destination())

        // The same dialog view is used again after the error.
        dialog.enter(R.id.edtPin, "0000")
        dialog.click(R.id.btnConfirm)
        assertEquals(R.id.sortFragment, activity.destination())
        assertNull(activity.dialog<PinInputDialog>())
    }
}
