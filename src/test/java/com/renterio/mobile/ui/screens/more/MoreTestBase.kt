package com.renterio.mobile.ui.screens.more

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.mobile.App
import com.renterio.mobile.R
import com.renterio.mobile.ui.AppActivity
import com.renterio.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the More screen's tests share: the stub server around each test, the app launched to the
 * More screen with the user info shown, and lookups in its views and dialogs.
 */
abstract class MoreTestBase {

    protected lateinit var server: StubServer

    protected val preferences: PreferencesManager
        get() = (RuntimeEnvironment.getApplication() as App).appComponent.preferencesManager()

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    protected fun launch(): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.txtCredentials).text.isNotEmpty() }
        return activity
    }

    protected val AppActivity.view: View get() = findViewById(android.R.id.content)

    /** Runs the main looper's due tasks until the condition holds, for up to 5 s. */
    protected fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > end) break
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    protected fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun View.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    protected fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun View.visible(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

    protected fun AppActivity.destination(): Int =
        Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination!!.id

    /** The dialog the More screen showed under its class name, or null once it is gone. */
    protected inline fun <reified T : Fragment> AppActivity.dialog(): T? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.findFragmentByTag(T::class.java.name) as T?
}
