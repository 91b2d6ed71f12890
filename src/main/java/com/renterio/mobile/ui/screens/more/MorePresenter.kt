package com.renterio.mobile.ui.screens.more

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.service.UserService
import com.renterio.mobile.misc.flatMapToViewState
import com.renterio.mobile.misc.switchNavigationState
import com.renterio.mobile.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MorePresenter @Inject constructor(private val userService: UserService) :
    BasePresenter<MoreView, MoreResult, MoreUIState>() {

    override fun initialState() = MoreUIState()

    override fun bind() {

        // The user info is asked for each time the view starts; a failure becomes an
        // ErrorPartialViewState built from the throwable's message.
        val userInfoPartial = intent(MoreView::onCreated).flatMapToViewState(
            state = { userService.getUserInfo().subscribeOn(Schedulers.io()) },
            success = ::UserInfoPartialViewState,
            fail = { ErrorPartialViewState(Error(it, it.localizedMessage)) }
        )

        // Logout is only signalled: the fragment clears the cache and navigates. Every row is a
        // navigation-like result followed by its reset value, so the fragment acts on each click once.
        val logoutPartial = clicks(MoreView::logoutClicked, ::LogoutPartialViewState)
        val promotionsPartial = clicks(MoreView::promotionsClicked, ::PromotionsPartialViewState)
        val vodsPartial = clicks(MoreView::vodClicked, ::VodsPartialViewState)
        val npvrsPartial = clicks(MoreView::npvrClicked, ::NpvrsPartialViewState)
        val languagePartial = clicks(MoreView::languageClicked, ::LanguagePartialViewState)
        val changePinPartial = clicks(MoreView::changePinClicked, ::ChangePinPartialViewState)
        val supportPartial = clicks(MoreView::supportClicked, ::SupportPartialViewState)
        val sortAndLockPartial = clicks(MoreView::sortAndLockClicked, ::SortAndLockPartialViewState)

        subscribeForStateUpdates(
            mergeResults(
                userInfoPartial,
                logoutPartial,
                promotionsPartial,
                vodsPartial,
                npvrsPartial,
                languagePartial,
                changePinPartial,
                supportPartial,
                sortAndLockPartial
            ),
            MoreView::update
        )
    }

    /**
     * Every click becomes result(true), then its reset value result(null).
     */
    private fun clicks(binder: (MoreView) -> Observable<Unit>, result: (Boolean?) -> MoreResult): Observable<MoreResult> =
        intent(binder)
            .map { result(true) }
            .switchNavigationState(anyIs = { true }, ofAny = { result(null) })

    /**
     * An error is kept only until the next result, so the fragment shows it once.
     */
    override fun reduce(state: MoreUIState, result: MoreResult): MoreUIState =
        when (result) {
            is ErrorPartialViewState -> state.copy(error = result.error)
            is UserInfoPartialViewState -> state.copy(userInfo = result.userInfo, error = null)
            is LogoutPartialViewState -> state.copy(logout = result.logout, error = null)
            is PromotionsPartialViewState -> state.copy(promotions = result.promotions, error = null)
            is VodsPartialViewState -> state.copy(vods = result.vods, error = null)
            is NpvrsPartialViewState -> state.copy(npvrs = result.npvrs, error = null)
            is LanguagePartialViewState -> state.copy(language = result.language, error = null)
            is ChangePinPartialViewState -> state.copy(changePin = result.changePin, error = null)
            is SupportPartialViewState -> state.copy(support = result.support, error = null)
            is SortAndLockPartialViewState -> state.copy(sortAndLock = result.sortAndLock, error = null)
            else -> state
        }
}
