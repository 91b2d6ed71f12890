/*
 * Loads the support entries and reacts to cancel. The start signal runs getSupportInfo on the io
 * scheduler and maps it to a list result or an error result. Cancel taps become dismiss results.
 * reduce folds the merged results into SupportUIState, turning a null list into an empty one.
 */
package com.renterio.mobile.ui.screens.more.support

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.service.UserService
import com.renterio.mobile.misc.flatMapToViewState
import com.renterio.mobile.ui.base.BasePresenter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SupportPresenter @Inject constructor(private val userService: UserService) :
    BasePresenter<SupportView, SupportResult, SupportUIState>() {

    override fun initialState() = SupportUIState()

    override fun bind() {

        // The initial state shows the loader until the entries or an error arrive.
        val supportPartial = intent(SupportView::onCreated).flatMapToViewState(
            state = { userService.getSupportInfo().subscribeOn(Schedulers.io()) },
            success = ::SupportListPartialViewState,
            fail = { ErrorPartialViewState(Error(it, it.localizedMessage)) }
        )

        // Each cancel tap yields dismiss true with no reset value, so the state keeps dismiss true
        // afterwards.
        val dismissPartial = intent(SupportView::cancelClicked)
            .map { DismissPartialViewState(dismiss = true) }

        // The load and cancel streams are merged into one, so reduce sees their results in the
        // order they arrive.
        subscribeForStateUpdates(
            mergeResults(
                supportPartial,
                dismissPartial
            ),
            SupportView::update
        )
    }

    /**
     * An error is kept only until the next result, so the dialog shows it once.
     */
    override fun reduce(state: SupportUIState, result: SupportResult): SupportUIState =
        when (result) {
            is ErrorPartialViewState -> state.copy(error = result.error, loading = false)
            is SupportListPartialViewState -> state.copy(
                supportList = result.supportList.orEmpty(), loading = false, error = null
            )
            is DismissPartialViewState -> state.copy(dismiss = result.dismiss, error = null)
            else -> state
        }
}
