package com.renterio.mobile.ui.screens.more

import com.renterio.core.data.api.model.Error
import com.renterio.core.data.api.service.UserService
import com.renterio.mobile.misc.flatMapToViewState
import com.renterio.mobile.misc.switchNavigationState
import com.renterio.mobile.ui.base.BasePresenter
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

        // Logout is only signalled: the fragment clears the cache and navigates.
        val logoutPartial = intent(MoreView::logoutClicked)
            .map { LogoutPartialViewState(logout = true) }
            .switchNavigationState(
                anyIs = { it is LogoutPartialViewState },
                ofAny = { LogoutPartialViewState(logout = null) }
            )

        // Every row below is a navigation-like result followed by its reset value, so the
        // fragment acts on each click once.
        val promotionsPartial = intent(MoreView::promotionsClicked)
            .map { PromotionsPartialViewState(promotions = true) }
            .switchNavigationState(
                anyIs = { it is PromotionsPartialViewState },
                ofAny = { PromotionsPartialViewState(promotions = null) }
            )

        val vodsPartial = intent(MoreView::vodClicked)
            .map { VodsPartialViewState(vods = true) }
            .switchNavigationState(
                anyIs = { it is VodsPartialViewState },
                ofAny = { VodsPartialViewState(vods = null) }
            )

        val npvrsPartial = intent(MoreView::npvrClicked)
            .map { NpvrsPartialViewState(npvrs = true) }
            .switchNavigationState(
                anyIs = { it is NpvrsPartialViewState },
                ofAny = { NpvrsPartialViewState(npvrs = null) }
            )

        val languagePartial = intent(MoreView::languageClicked)
            .map { LanguagePartialViewState(language = true) }
            .switchNavigationState(
                anyIs = { it is LanguagePartialViewState },
                ofAny = { LanguagePartialViewState(language = null) }
            )

        val changePinPartial = intent(MoreView::changePinClicked)
            .map { ChangePinPartialViewState(changePin = true) }
            .switchNavigationState(
                anyIs = { it is ChangePinPartialViewState },
                ofAny = { ChangePinPartialViewState(changePin = null) }
            )

        val supportPartial = intent(MoreView::supportClicked)
            .map { SupportPartialViewState(support = true) }
            .switchNavigationState(
                anyIs = { it is SupportPartialViewState },
                ofAny = { SupportPartialViewState(support = null) }
            )

        val sortAndLockPartial = intent(MoreView::sortAndLockClicked)
            .map { SortAndLockPartialViewState(sortAndLock = true) }
            .switchNavigationState(
                anyIs = { it is SortAndLockPartialViewState },
                ofAny = { SortAndLockPartialViewState(sortAndLock = null) }
            )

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
