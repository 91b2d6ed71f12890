/*
 * Checks each PIN typed into the prompt against PreferencesManager.pinCode. A match becomes a
 * correct result carrying the PIN, and a mismatch becomes a wrong result. reduce folds the result
 * into the PinInputUIState handed to update.
 */
package com.renterio.mobile.ui.screens.more.pin_input

import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.mobile.misc.switchNavigationState
import com.renterio.mobile.ui.base.BasePresenter
import javax.inject.Inject

class PinInputPresenter @Inject constructor(private val preferencesManager: PreferencesManager) :
    BasePresenter<PinInputView, PinInputResult, PinInputUIState>() {

    override fun initialState() = PinInputUIState()

    override fun bind() {

        // The entered PIN is checked against the stored one; an accepted PIN is followed by its
        // reset value, so the dialog acts on it once.
        val pinPartial = intent(PinInputView::confirmClicked)
            .map { pinCode ->
                if (pinCode == preferencesManager.pinCode) PinCorrectPartialViewState(pinCode)
                else WrongPinPartialViewState(wrongPin = true)
            }
            .switchNavigationState(
                anyIs = { it is PinCorrectPartialViewState },
                ofAny = { PinCorrectPartialViewState(null) }
            )

        subscribeForStateUpdates(pinPartial, PinInputView::update)
    }

    /**
     * Example with a stored PIN of 1234: typing 1111 sets wrongPin to true. Typing 1234 then sets
     * pinCorrect to 1234 and wrongPin to false. The reset result that follows sets pinCorrect back
     * to null and keeps wrongPin false. Other results leave the state unchanged.
     */
    override fun reduce(state: PinInputUIState, result: PinInputResult): PinInputUIState =
        when (result) {
            is WrongPinPartialViewState -> state.copy(wrongPin = result.wrongPin)
            is PinCorrectPartialViewState -> state.copy(pinCorrect = result.pinCorrect, wrongPin = false)
            else -> state
        }
}
