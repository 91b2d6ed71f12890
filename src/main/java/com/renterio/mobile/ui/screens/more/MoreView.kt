/*
 * Defines the contract between MoreFragment and its presenter: the view supplies a start signal
 * and one click stream per menu entry, and receives MoreUIState through update.
 */
package com.renterio.mobile.ui.screens.more

import androidx.lifecycle.Lifecycle
import com.renterio.mobile.ui.base.BaseView
import io.reactivex.Observable

interface MoreView : BaseView {

    fun onCreated(): Observable<Lifecycle.Event>
    fun logoutClicked(): Observable<Unit>
    fun promotionsClicked(): Observable<Unit>
    fun vodClicked(): Observable<Unit>
    fun npvrClicked(): Observable<Unit>
    fun languageClicked(): Observable<Unit>
    fun changePinClicked(): Observable<Unit>
    fun supportClicked(): Observable<Unit>
    fun sortAndLockClicked(): Observable<Unit>

    fun update(uiState: MoreUIState)
}
