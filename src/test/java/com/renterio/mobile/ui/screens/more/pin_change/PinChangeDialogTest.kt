/*
 * Walks the PIN change dialog from the More screen: a wrong current PIN leaves the stored PIN
 * alone, a right one replaces it, and the sort screen then accepts the new PIN. The stored PIN
 * starts as 0000.
 */
package com.renterio.mobile.ui.screens.more.pin_change

import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.more.MoreTestBase
import com.renterio.mobile.ui.screens.more.pin_input.PinInputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinChangeDialogTest : MoreTestBase() {

    @Test
    fun refusesAWrongCurrentPinAndKeepsTheNewOneForTheSortScreen() {
        val activity = launch()
        activity.view.click(R.id.btnPin)
        val dialog = activity.dialog<PinChangeDialog>()!!.requireView()

        // The current PIN does not match the stored 0000, so an error shows and nothing is saved.
        dialog.enter(R.id.edtCurrentPin, "1111")
        dialog.enter(R.id.edtNewPin, "4321")
        dialog.click(R.id.btnConfirm)
        assertTrue(dialog.visible(R.id.txtError))
        assertEquals("0000", preferences.pinCode)

        // The new PIN field still holds 4321 from the first attempt.
        dialog.enter(R.id.edtCurrentPin, "0000")
        dialog.click(R.id.btnConfirm)
        assertEquals("4321", preferences.pinCode)
        // Success dismisses the dialog.
        assertNull(activity.dialog<PinChangeDialog>())

        activity.view.click(R.id.btnSort)
        val pin = activity.dialog<PinInputDialog>()!!.requireView()
        pin.enter(R.id.edtPin, "4321")
        pin.click(R.id.btnConfirm)
        // Reaching the sort screen with 4321 shows that its PIN check reads the new value.
        assertEquals(R.id.sortFragment, activity.destination())
    }
}
