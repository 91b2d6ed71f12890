/*
 * Shows the PIN prompt for PinInputPresenter and reports an accepted PIN to a Listener.
 * confirmClicked reads the PIN field on each confirm tap. update shows the error line while
 * wrongPin holds; when pinCorrect is set, it calls the listener and dismisses. The listener is
 * attached through setListener after newInstance. Without one, the dialog still closes but no one
 * receives the PIN.
 */
package com.renterio.mobile.ui.screens.more.pin_input

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.ui.base.BaseFragmentDialog
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Asks for the lock PIN: a wrong one is refused and said so while the dialog stays open; the
 * right one is handed to the listener and the dialog closes.
 */
class PinInputDialog : BaseFragmentDialog(R.layout.dialog_pin_input), PinInputView {

    interface Listener {
        fun pinCorrect(pinCode: String)
    }

    @Inject
    override lateinit var presenter: PinInputPresenter

    /**
     * A plain field, so a dialog the system recreates starts with no listener.
     */
    private var listener: Listener? = null

    companion object {
        fun newInstance(): PinInputDialog {
            val dialog = PinInputDialog()
            // Sets an empty arguments Bundle before the dialog is shown.
            dialog.arguments = Bundle()
            return dialog
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun confirmClicked(): Observable<String> =
        requireView().findViewById<Button>(R.id.btnConfirm).clicks()
            .map { requireView().findViewById<EditText>(R.id.edtPin).text.toString() }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.txtHeader).text = LanguageStore.LANG.SETTINGS.ENTER_PIN
        requireView().findViewById<TextView>(R.id.txtError).text = LanguageStore.LANG.SETTINGS.WRONG_PIN
        requireView().findViewById<Button>(R.id.btnConfirm).text = LanguageStore.LANG.OK
    }

    override fun update(uiState: PinInputUIState) {
        requireView().findViewById<TextView>(R.id.txtError).visibility =
            if (uiState.wrongPin) View.VISIBLE else View.GONE
        // Only a non-null pinCorrect acts. The null that follows an accepted PIN skips this block,
        // so the listener is called once per accepted PIN.
        uiState.pinCorrect?.let {
            listener?.pinCorrect(it)
            dismiss()
        }
    }
}
