package com.renterio.mobile.ui.screens.more.pin_change

import com.renterio.mobile.ui.base.BaseView
import io.reactivex.Observable

/**
 * changeClicked emits the current and the new PIN entered when confirm is tapped; update gets
 * every reduced state.
 */
interface PinChangeView : BaseView {

    fun changeClicked(): Observable<Pair<String, String>>

    fun update(uiState: PinChangeUIState)
}
