/*
 * Hosts the PIN change dialog for PinChangePresenter. setupUI fills the header, both hints, the
 * error text and the confirm label from LanguageStore. changeClicked turns each confirm tap into a
 * (current, new) pair. update toggles the error line and closes the dialog on a true dismiss.
 * Every view lookup goes through requireView, so these members work only while the dialog has a
 * view.
 */
package com.renterio.mobile.ui.screens.more.pin_change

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
 * Asks for the current PIN and a new one: a wrong current PIN is refused and said so while the
 * dialog stays open; a right one keeps the new PIN and the dialog closes.
 */
class PinChangeDialog : BaseFragmentDialog(R.layout.dialog_pin_change), PinChangeView {

    @Inject
    override lateinit var presenter: PinChangePresenter

    companion object {
        fun newInstance(): PinChangeDialog {
            val dialog = PinChangeDialog()
            // Sets an empty arguments Bundle before the dialog is shown.
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun changeClicked(): Observable<Pair<String, String>> =
        requireView().findViewById<Button>(R.id.btnConfirm).clicks()
            .map {
                // The fields are read on each tap, so the pair holds what they contain at that
                // moment, for example ("1234", "5678").
                Pair(
                    requireView().findViewById<EditText>(R.id.edtCurrentPin).text.toString(),
                    requireView().findViewById<EditText>(R.id.edtNewPin).text.toString()
                )
            }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.txtHeader).text = LanguageStore.LANG.SETTINGS.LOCK_PIN
        requireView().findViewById<EditText>(R.id.edtCurrentPin).hint = LanguageStore.LANG.SETTINGS.CURRENT_PIN
        requireView().findViewById<EditText>(R.id.edtNewPin).hint = LanguageStore.LANG.SETTINGS.NEW_PIN
        // The error text is set once here; update only shows or hides it.
        requireView().findViewById<TextView>(R.id.txtError).text = LanguageStore.LANG.SETTINGS.WRONG_PIN
        requireView().findViewById<Button>(R.id.btnConfirm).text = LanguageStore.LANG.OK
    }

    override fun update(uiState: PinChangeUIState) {
        requireView().findViewById<TextView>(R.id.txtError).visibility =
            if (uiState.wrongPin) View.VISIBLE else View.GONE
        // Only true dismisses; null leaves the dialog open.
        if (uiState.dismiss == true) dismiss()
    }
}
