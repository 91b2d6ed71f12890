/*
 * Defines the support screen for its presenter: it exposes start and cancel events as observables
 * and takes whole states to render.
 */
package com.renterio.mobile.ui.screens.more.support

import androidx.lifecycle.Lifecycle

import com.renterio.mobile.ui.base.BaseView

import io.reactivex.Observable

interface SupportView : BaseView {

    fun onCreated() : Observable<Lifecycle.Event>

    fun cancelClicked() : Observable<Unit>

    fun update(uiState : SupportUIState)

}
