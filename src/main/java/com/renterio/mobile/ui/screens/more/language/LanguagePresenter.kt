package com.renterio.mobile.ui.screens.more.language

import com.google.gson.Gson
import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.service.UserService
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.mobile.misc.flatMapToViewState
import com.renterio.mobile.misc.switchNavigationState
import com.renterio.mobile.ui.base.BasePresenter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguagePresenter @Inject constructor(
    private val userService: UserService,
    private val preferencesManager: PreferencesManager
) : BasePresenter<LanguageView, LanguagesResult, LanguageUIState>() {

    override fun initialState() = LanguageUIState()

    override fun bind() {

        // The initial state shows the loader until the list or an error arrives.
        val languagesPartial = intent(LanguageView::onCreated).flatMapToViewState(
            state = { userService.getLanguages().subscribeOn(Schedulers.io()) },
            success = ::LanguagesPartialViewState,
            fail = { ErrorPartialViewState(Error(it, it.localizedMessage)) }
        )

        // The chosen language is stored with its strings before the dialog hears of it; the reset
        // value keeps the dialog from scheduling the restart twice.
        val languagePartial = intent(LanguageView::languageClicked)
            .doOnNext { preferencesManager.language = Gson().toJson(it) }
            .map(::LanguageListPartialViewState)
            .switchNavigationState(
                anyIs = { it is LanguageListPartialViewState },
                ofAny = { LanguageListPartialViewState(null) }
            )

        val dismissPartial = intent(LanguageView::cancelClicked)
            .map { DismissPartialViewState(dismiss = true) }

        subscribeForStateUpdates(
            mergeResults(
                languagesPartial,
                languagePartial,
                dismissPartial
            ),
            LanguageView::update
        )
    }

    /**
     * An error is kept only until the next result, so the dialog shows it once.
     */
    override fun reduce(state: LanguageUIState, result: LanguagesResult): LanguageUIState =
        when (result) {
            is ErrorPartialViewState -> state.copy(error = result.error, loading = false)
            is LanguagesPartialViewState -> state.copy(
                languagesList = result.languagesList.orEmpty(), loading = false, error = null
            )
            is LanguageListPartialViewState -> state.copy(language = result.language, error = null)
            is DismissPartialViewState -> state.copy(dismiss = result.dismiss, error = null)
            else -> state
        }
}
