/*
 * Checks a PIN change against the stored PIN. Each (current, new) pair from the dialog becomes
 * either a dismiss result or a wrong-PIN result. reduce folds that result into the
 * PinChangeUIState handed to update.
 */
package com.renterio.mobile.ui.screens.more.pin_change

import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.mobile.ui.base.BasePresenter
import javax.inject.Inject

class PinChangePresenter @Inject constructor(private val preferencesManager: PreferencesManager) :
    BasePresenter<PinChangeView, PinChangeResult, PinChangeUIState>() {

    override fun initialState() = PinChangeUIState()

    override fun bind() {

        // The new PIN is stored only when the current one matches the stored PIN.
        val changePartial = intent(PinChangeView::changeClicked)
            .map { (currentPin, newPin) ->
                if (currentPin == preferencesManager.pinCode) {
                    // The new PIN is written before the dismiss result is emitted, so it is
                    // already stored when the dialog closes.
                    preferencesManager.pinCode = newPin
                    DismissPartialViewState(dismiss = true)
                } else WrongPinPartialViewState(wrongPin = true)
            }

        subscribeForStateUpdates(changePartial, PinChangeView::update)
    }

    /**
     * A refused PIN sets wrongPin. A success clears it, so the error line hides as the dialog
     * closes. Other results leave the state as it is.
     */
    override fun reduce(state: PinChangeUIState, result: PinChangeResult): PinChangeUIState =
        when (result) {
            is WrongPinPartialViewState -> state.copy(wrongPin = result.wrongPin)
            is DismissPartialViewState -> state.copy(dismiss = result.dismiss, wrongPin = false)
            else -> state
        }
}
