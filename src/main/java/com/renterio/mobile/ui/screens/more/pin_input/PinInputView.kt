package com.renterio.mobile.ui.screens.more.pin_input

import com.renterio.mobile.ui.base.BaseView
import io.reactivex.Observable

/**
 * confirmClicked emits the PIN entered when confirm is tapped; update gets every reduced state.
 */
interface PinInputView : BaseView {

    fun confirmClicked(): Observable<String>

    fun update(uiState: PinInputUIState)
}
