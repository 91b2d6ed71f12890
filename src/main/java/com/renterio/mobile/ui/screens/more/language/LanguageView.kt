package com.renterio.mobile.ui.screens.more.language

import androidx.lifecycle.Lifecycle
import com.renterio.core.data.api.model.Language
import com.renterio.mobile.ui.base.BaseView
import io.reactivex.Observable

/**
 * LanguagePresenter reads the start, language taps and cancel from this view and pushes every
 * state back through update().
 */
interface LanguageView : BaseView {

    fun onCreated(): Observable<Lifecycle.Event>
    fun languageClicked(): Observable<Language>
    fun cancelClicked(): Observable<Unit>

    fun update(uiState: LanguageUIState)
}
