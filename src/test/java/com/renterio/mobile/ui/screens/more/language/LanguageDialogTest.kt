/*
 * Opens the language dialog from the More screen, picks a language, and checks that it is stored
 * in preferences as JSON and that a relaunch shows its strings. Choosing a language also posts a
 * delayed restart on the main looper; the test finds it by walking the message queue's linked list
 * through reflection and removes it unrun. LanguageStore.LANG is global, so it is reset after each
 * test.
 */
package com.renterio.mobile.ui.screens.more.language

import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renterio.core.data.api.model.Language
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.ui.screens.more.MoreTestBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LanguageDialogTest : MoreTestBase() {

    /** The chosen strings live in a global; later tests start from the built-in ones. */
    @After
    fun restoreStrings() {
        LanguageStore.LANG = LanguageStore.Lang()
    }

    @Test
    fun listsLanguagesMarksTheStoredOneAndStoresTheChosenOne() {
        val activity = launch()
        activity.view.click(R.id.btnLanguage)
        // The dialog is looked up by its class name among the More screen's child fragments.
        val list = activity.dialog<LanguageDialog>()!!.requireView().findViewById<RecyclerView>(R.id.languagesList)
        // Rows arrive from the stub API, so the test waits for both.
        idleUntil { list.childCount == 2 }
        fun marked(row: Int) = list.getChildAt(row).visible(R.id.txtSelected)
        assertEquals("English", list.getChildAt(0).text(R.id.txtName))
        assertTrue(marked(0) && !marked(1))

        // Selects the second row; idling runs the storing and marking it triggers.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = Gson().fromJson(preferences.language, Language::class.java)
        assertEquals(2, stored.id)
        assertEquals("Willkommen", stored.strings!!.HEADER.WELCOME)
        assertTrue(marked(1) && !marked(0))
        // The restart ends the process: it is found pending (300 ms after the tap) and taken off the queue unrun.
        val restart = generateSequence(ReflectionHelpers.getField<Message>(Looper.getMainLooper().queue, "mMessages")) {
            ReflectionHelpers.getField<Message>(it, "next")
        }.single { it.callback?.javaClass?.name?.startsWith(LanguageDialog::class.java.name) == true }
        // when is in uptime milliseconds, so the remaining delay must lie between 1 and 300.
        assertTrue(restart.`when` - SystemClock.uptimeMillis() in 1..300)
        // Removing the callback from its handler keeps the restart from ever running.
        restart.target.removeCallbacks(restart.callback)

        // A new launch reads the stored language and shows its German strings.
        val restarted = launch().view
        assertEquals("Willkommen", restarted.text(R.id.txtWelcome))
        assertEquals("Abmelden", restarted.text(R.id.btnLogout))
    }

    @Test
    fun apiFailureShowsTheErrorAndCancelDismisses() {
        val activity = launch()
        // Stopped after the screen has loaded, so only the dialog's own request fails.
        server.shutdown()
        // No language stored: the dialog opens with none marked.
        preferences.language = null

        activity.view.click(R.id.btnLanguage)
        // The failure shows as a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        activity.dialog<LanguageDialog>()!!.requireView().click(R.id.btnClose)
        // Closing removes the fragment, so no dialog is found under its tag.
        assertNull(activity.dialog<LanguageDialog>())
    }
}
