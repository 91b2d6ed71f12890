/*
 * Implements the More screen as a fragment that exposes its menu buttons as RxBinding click
 * streams and renders state pushed back by MorePresenter. setupUI sets every label from
 * LanguageStore and hides the VOD and NPVR entries according to PreferencesManager. The presenter
 * subscribes to the click streams and to the start signal from onCreated. It then calls update
 * with a MoreUIState, which fills the user header and runs one navigation or dialog per flag that
 * is set. The click and setup methods all read requireView(), so they only work while the
 * fragment's view exists.
 */
package com.renterio.mobile.ui.screens.more

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.ui.AppActivity
import com.renterio.mobile.ui.base.BaseFragment
import com.renterio.mobile.ui.screens.more.language.LanguageDialog
import com.renterio.mobile.ui.screens.more.pin_change.PinChangeDialog
import com.renterio.mobile.ui.screens.more.pin_input.PinInputDialog
import com.renterio.mobile.ui.screens.more.support.SupportDialog
import florent37.github.com.rxlifecycle.RxLifecycle
import io.reactivex.Observable
import javax.inject.Inject

class MoreFragment : BaseFragment(R.layout.fragment_more), MoreView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    @Inject
    override lateinit var presenter: MorePresenter
    @Inject lateinit var preferencesManager: PreferencesManager

    /**
     * Gives the presenter lifecycle events from RxLifecycle.onStart for this fragment as its
     * trigger to load data.
     */
    override fun onCreated(): Observable<Lifecycle.Event> = RxLifecycle.onStart(this)

    /**
     * Each click method looks the button up again and builds a new observable on every call, so it
     * throws IllegalStateException if called when no view is attached.
     */
    override fun logoutClicked(): Observable<Unit> = requireView().findViewById<AppCompatButton>(R.id.btnLogout).clicks()

    override fun promotionsClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnPromotions).clicks()

    override fun vodClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnVods).clicks()

    override fun npvrClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnNpvr).clicks()

    override fun languageClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnLanguage).clicks()

    override fun changePinClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnPin).clicks()

    override fun supportClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnSupport).clicks()

    override fun sortAndLockClicked(): Observable<Unit> = requireView().findViewById<TextView>(R.id.btnSort).clicks()

    /**
     * Runs the base setup first, then writes localized text from LanguageStore.LANG onto each
     * entry.
     */
    override fun setupUI() {
        super.setupUI()

        //Btn
        requireView().findViewById<TextView>(R.id.txtWelcome).text = LanguageStore.LANG.HEADER.WELCOME
        requireView().findViewById<AppCompatButton>(R.id.btnLogout).text = LanguageStore.LANG.LOGOUT
        requireView().findViewById<TextView>(R.id.btnVods).text = LanguageStore.LANG.VOD_LIBRARY
        requireView().findViewById<TextView>(R.id.btnNpvr).text = LanguageStore.LANG.MENU.YOUR_LIBRARY
        requireView().findViewById<TextView>(R.id.btnLanguage).text = LanguageStore.LANG.SETTINGS.LANGUAGES
        requireView().findViewById<TextView>(R.id.btnPin).text = LanguageStore.LANG.SETTINGS.LOCK_PIN
        requireView().findViewById<TextView>(R.id.btnSort).text = LanguageStore.LANG.SETTINGS.SORT_AND_LOCK
        requireView().findViewById<TextView>(R.id.btnSupport).text = LanguageStore.LANG.SETTINGS.SUPPORT_ABOUT_APP

        //Info
        requireView().findViewById<TextView>(R.id.txtVersion).text = "v1.2.133"

        //Hiding
        requireView().findViewById<TextView>(R.id.btnVods).visibility = if (preferencesManager.hasVods()) View.VISIBLE else View.GONE
        // Each divider follows its button's flag, so a hidden entry leaves no stray separator; for
        // example, hasVods() returning false sets both btnVods and dividerVods to GONE.
        requireView().findViewById<View>(R.id.dividerVods).visibility = if (preferencesManager.hasVods()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.btnNpvr).visibility = if (preferencesManager.hasNpvr()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.dividerNpvr).visibility = if (preferencesManager.hasNpvr()) View.VISIBLE else View.GONE

    }

    /**
     * Each field is checked on its own, in this order, so one state carrying several flags
     * triggers several actions. Except for logout, a flag acts when it is non-null rather than
     * when it is true; for example, MoreUIState(vods = false) still navigates to the VOD screen.
     */
    override fun update(uiState: MoreUIState) {
        uiState.userInfo?.let {
            requireView().findViewById<TextView>(R.id.txtCredentials).text = it.credentials
            requireView().findViewById<TextView>(R.id.txtFullName).text = it.fullName
        }
        // Logout needs an explicit true. It clears the cache before navigating, and it uses the
        // activity's nav_host_fragment controller rather than this fragment's, which fails with
        // ClassCastException if the host is not an AppActivity.
        if (uiState.logout == true) {
            clearCache()
            Navigation.findNavController(activity as AppActivity, R.id.nav_host_fragment).navigate(R.id.loginFragment)
        }
        if (uiState.promotions != null) {
            findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToPromotionFragment())
        }
        if (uiState.vods != null) {
            findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToVodFragment())
        }
        if (uiState.npvrs != null) {
            findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToNpvrFragment())
        }
        if (uiState.language != null) {
            // If fragmentManager is null, an explicit NullPointerException is thrown instead of
            // silently skipping the dialog.
            LanguageDialog.newInstance().show(fragmentManager ?: throw NullPointerException(), LanguageDialog::class.java.name)
        }
        if (uiState.changePin != null) {
            PinChangeDialog.newInstance().show(fragmentManager ?: throw NullPointerException(), PinChangeDialog::class.java.name)
        }
        if (uiState.sortAndLock != null) {
            showPinDialog()
        }
        if (uiState.support != null) {
            SupportDialog.newInstance().show(fragmentManager ?: throw NullPointerException(), SupportDialog::class.java.name)
        }
        // The error is shown last, after any navigation or dialog from the same state.
        uiState.error?.let { showError(it) }
    }

    /**
     * The sort screen is reached only through the pinCorrect callback; the entered pin string
     * itself is not used.
     */
    private fun showPinDialog() {
        val pinInputDialog = PinInputDialog.newInstance()
        pinInputDialog.setListener(object : PinInputDialog.Listener {
            override fun pinCorrect(pinCode: String) {
                findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToSortFragment())
            }
        })
        pinInputDialog.show(fragmentManager ?: throw NullPointerException(), PinInputDialog::class.java.name)
    }
}
