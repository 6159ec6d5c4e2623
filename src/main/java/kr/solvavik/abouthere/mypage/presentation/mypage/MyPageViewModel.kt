/*
 * Runs the my-page screen. Public methods start use-case requests through viewModelIn and pass the
 * results to handler objects. reduceState turns each UiEvent sent by postEvent into the next
 * UiState. One-off actions such as dialogs, the image picker, login and scheme links go out as
 * effects through postEffect. The init block listens on the event bus so that an email change
 * opens a dialog. The exhibit only follows login changes after loginObserve has been called, and
 * onCleared clears the use case before the base class is cleared.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import android.location.Location
import android.util.DisplayMetrics
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.mypage.domain.usecase.MyPageUseCase
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase
import kr.solvavik.abouthere.mypage.model.interfaces.CountUpdate
import kr.solvavik.abouthere.mypage.model.interfaces.MenuApi
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class MyPageViewModel @Inject constructor(
    private val useCase: MyPageUseCase,
    private val profileImageUseCase: ProfileImageUseCase,
    internal val logoutUseCase: LogoutUseCase,
    private val locationManager: GCLocationManager,
    private val eventBus: EventBus,
    @param:BaseQualifier val userManager: IUserManager,
) : ComposeBaseViewModel<MyPageContract.UiEvent, MyPageContract.UiState, MyPageContract.UiEffect>(
    initialState = MyPageContract.UiState(),
    ComposeViewModelDelegate()
) {
    init {
        // Only ChangeEmailSuccess is acted on, and its email is passed into the dialog effect.
        // Every other bus event falls into the empty else branch.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Yeogi.MyPage.ChangeEmailSuccess -> {
                    postEffect(MyPageContract.UiEffect.OpenEmailChangedDialog(it.email))
                }
                else -> {}
            }
        }
    }

    /**
     * The getter reads the location manager each time it is accessed, so callers get whatever
     * location the manager holds at that moment.
     */
    val myLocation: Location get() = locationManager.myLocation

    fun openImagePicker() = postEffect(MyPageContract.UiEffect.OpenImagePicker)

    fun scrollToTop() = postEvent(MyPageContract.UiEvent.ScrollToTop)

    /**
     * Both arguments go into the effect unchanged. By default login is not required and no
     * callback runs after login.
     */
    fun showLoginDialog(
        loginRequiredYn: Boolean = false,
        doAfterLogin: (() -> Unit)? = null
    ) = postEffect(MyPageContract.UiEffect.OpenLogin(loginRequiredYn, doAfterLogin))

    fun schemeAction(url: String?) =
        postEffect(MyPageContract.UiEffect.SchemeAction(url))

    /**
     * Each of the four calls starts its own request. The coupon title, quick menu and menu
     * refreshes do nothing when their use case returns null, but the profile refresh always asks
     * for a request.
     */
    fun updateUiWhenResume() {
        gcLogD()
        updateProfile()
        getB2bCouponTitle()
        updateQuickMenuFeed()
        updateMenuFeed()
    }

    fun getB2bCouponTitle() {
        gcLogD()
        // A null from the use case means no request is made and neither handler runs.
        useCase.getB2bCouponTitle()?.run {
            viewModelIn(this) {
                onSuccess = { data -> handleB2bCouponBanner(data) }
                onError = { handleB2bCouponTitleError(it) }
            }
        }
    }

    fun updateMenuApi() {
        viewModelIn(useCase.menuApiUpdate()) {
            // A new handler instance is created for every success and given this view model to act
            // on. The error handler gets no view model.
            onSuccess = { data -> MenuApiUpdateHandler(this@MyPageViewModel).handle(data) }
            onError = { MenuApiUpdateErrorHandler().handle(it) }
        }
    }

    /**
     * Posts the profile, benefit and grade to the state, then the optional scroll to the top.
     */
    fun updateProfile(isScrollTop: Boolean = false) {
        // The whole result is passed to one handler, which is invoked as a function, instead of
        // being split into onSuccess and onError.
        viewModelIn(useCase.profileUpdate()) {
            ProfileUpdateResultHandler(isScrollTop, this@MyPageViewModel)(it)
        }
    }

    fun updateQuickMenuFeed() {
        useCase.quickMenuFeedUpdate()?.run {
            viewModelIn(this) {
                onSuccess = QuickMenuFeedUpdateSuccessHandler(this@MyPageViewModel)
                onError = QuickMenuFeedUpdateErrorHandler(this@MyPageViewModel)
            }
        }
    }

    fun updateMenuFeed() {
        useCase.menuFeedUpdate()?.run {
            viewModelIn(this) {
                onSuccess = { data -> MenuFeedUpdateHandler(this@MyPageViewModel).handle(data) }
                onError = { MenuFeedUpdateErrorHandler(this@MyPageViewModel).handle(it) }
            }
        }
    }

    /**
     * Shared by every collector that loginObserve starts. Only the callback whose id still matches
     * the latest value is applied.
     */
    private var exhibitRequestId = 0

    /**
     * Each call starts another collection in viewModelScope, and all of them bump the same
     * counter.
     */
    fun loginObserve() {
        gcLogD()
        // distinctUntilChanged stops the exhibit from being fetched again when the same login
        // value is emitted twice; each distinct value starts a new request, and results of an
        // earlier request are ignored.
        useCase.loginFlow
            .distinctUntilChanged()
            .onEach {
                // The exhibit type requested depends on whether the user is logged in
                val requestId = ++exhibitRequestId
                // Logged-in users request exhibit 0 and guests request exhibit 3. For example, if
                // true and then false are emitted, they get ids 1 and 2. If request 1 finishes
                // after request 2, 1 != 2 and its result is dropped.
                viewModelIn(useCase.getMyPageExhibit(if (it.isLogin) 0 else 3)) {
                    if (requestId == exhibitRequestId) {
                        LoginObserveResultHandler(this@MyPageViewModel)(it)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Nothing is logged out here. The coroutine only starts when whoever handles the OpenLogout
     * effect invokes its callback.
     */
    fun logout() = postEffect(MyPageContract.UiEffect.OpenLogout {
        viewModelScope.launch {
            LogoutCoroutine(this@MyPageViewModel).run()
        }
    })

    /**
     * block runs after a deletion result, through the error handling on an error, or immediately
     * when the use case returns no request.
     */
    fun deleteCouponBulletsBadge(block: (() -> Unit)? = null) {
        useCase.deleteCouponBulletsBadge()?.run {
            viewModelIn(this) {
                onSuccess = { handleCouponBulletsDeleted(it, block) }
                onError = { handleCouponBulletsDeleteError(it, block) }
            }
        } ?: block?.invoke()
    }

    /**
     * block runs after a deletion result, through the error handling on an error, or immediately
     * when the use case returns no request.
     */
    fun deletePointsBadge(block: (() -> Unit)? = null) {
        useCase.deletePointsBadge()?.run {
            viewModelIn(this) {
                onSuccess = { handlePointsBadgeDeleted(it, block) }
                onError = { handlePointsBadgeDeleteError(it, block) }
            }
        } ?: block?.invoke()
    }

    fun uploadProfileImage(filePath: String?, metrics: DisplayMetrics) {
        // filePath is passed to the use case as given, even when it is null. Progress, success and
        // error each go to their own handler object, and each handler is given this view model.
        viewModelIn(profileImageUseCase.uploadProfileImage(filePath, metrics)) {
            progress = UploadProfileImageProgressHandler(this@MyPageViewModel)
            // On success the uploaded image's url goes to the profile, with a toast.
            onSuccess = UploadProfileImageSuccessHandler(this@MyPageViewModel)
            onError = UploadProfileImageErrorHandler(this@MyPageViewModel)
        }
    }

    fun deleteProfileImage() {
        viewModelIn(profileImageUseCase.deleteProfileImage()) {
            progress = DeleteProfileImageProgressObserver(this@MyPageViewModel)
            // On success the profile image is cleared to the url the server returns.
            onSuccess = { handleProfileImageDeleted(it) }
            // The error value is not used. Every delete failure shows the same message.
            onError = { showProfileImageDeleteError() }
        }
    }

    fun deleteImage() = postEffect(MyPageContract.UiEffect.DeleteImage)

    /**
     * ScrollToTop is matched by equality and the other events by type. Any unmatched event returns
     * current unchanged.
     */
    override suspend fun reduceState(
        current: MyPageContract.UiState,
        event: MyPageContract.UiEvent
    ): MyPageContract.UiState {
        return when {
            event == MyPageContract.UiEvent.ScrollToTop -> {
                current.copy(
                    scrollToPosition = MyPageContract.UiState.ScrollToPosition(0)
                )
            }

            // hasProfileImage is always taken from the new title, so the two fields cannot
            // disagree after this event.
            event is MyPageContract.UiEvent.UpdateProfile -> {
                current.copy(
                    profileTitle = event.profileTitle,
                    hasProfileImage = event.profileTitle.hasProfileImage
                )
            }

            // If there is no profileTitle yet, it stays null, but hasProfileImage is still set
            // from the event.
            event is MyPageContract.UiEvent.UpdateProfileImage -> {
                current.copy(
                    profileTitle = current.profileTitle?.copy(profileImage = event.profileImage),
                    hasProfileImage = event.hasProfileImage
                )
            }

            event is MyPageContract.UiEvent.UpdateBenefit -> current.copy(benefit = event.benefit)

            // When benefit is null, the coupon flag is dropped and benefit stays null. The same
            // applies to points below.
            event is MyPageContract.UiEvent.UpdateCoupon -> {
                current.copy(benefit = current.benefit?.copy(couponBullet = event.isBenefit))
            }

            event is MyPageContract.UiEvent.UpdatePoint -> {
                current.copy(benefit = current.benefit?.copy(pointBullet = event.isBenefit))
            }

            event is MyPageContract.UiEvent.UpdateProfileGrade -> {
                current.copy(profileGrade = event.profileGrade)
            }
            // The list inside current is cleared and refilled in place, and the copy is given that
            // same list. The previous state and the new state therefore share one list object.
            event is MyPageContract.UiEvent.UpdateComponents -> {
                current.components.clear()
                current.components.addAll(event.components)
                current.copy(components = current.components)
            }

            // apply returns the same state instance, and only the list slot is swapped. For
            // example, with components [QuickMenu, BusinessCouponBanner] the index is 1, so slot 1
            // is replaced by a copy that takes isB2B, title, subTitle and issuable from the event.
            // With no banner in the list the index is -1 and nothing changes.
            event is MyPageContract.UiEvent.UpdateBusinessCouponBanner -> {
                current.apply {
                    this.components.indexOfFirst { it is MyPageModuleUiData.BusinessCouponBanner }
                        .run {
                            if (this > -1) {
                                (this@apply.components[this] as? MyPageModuleUiData.BusinessCouponBanner)
                                    ?.let { target ->
                                        this@apply.components[this] = target.copy(
                                            isB2B = event.businessCouponBanner.isB2B,
                                            title = event.businessCouponBanner.title,
                                            subTitle = event.businessCouponBanner.subTitle,
                                            issuable = event.businessCouponBanner.issuable
                                        )
                                    }
                            }
                        }
                }
            }

            // Only the first QuickMenu is searched, and only its horizontal components that
            // implement CountUpdate. Each (id, value) pair sets the count on the first component
            // whose componentId equals the id. Ids with no match are skipped.
            event is MyPageContract.UiEvent.UpdateQuickMenuButton -> {
                current.components.filterIsInstance<MyPageModuleUiData.QuickMenu>().firstOrNull()
                    ?.horizontal?.components?.filterIsInstance<CountUpdate>()?.apply {
                        event.counts.forEach { count ->
                            this.firstOrNull { it.componentId() == count.first }?.setCount(count.second)
                        }
                    }
                // The same state is returned. The change lives only in the mutated component
                // objects.
                current
            }

            // Unlike the quick-menu case, this searches the top-level components, and it filters
            // the list again for each pair.
            event is MyPageContract.UiEvent.UpdateCounts -> {
                event.counts.forEach { count ->
                    current.components.filterIsInstance<CountUpdate>()
                        .firstOrNull { it.componentId() == count.first }?.setCount(count.second)
                }
                current
            }

            // menuList is an (id, bullet) pair. Only the first MenuApi with that id gets the
            // bullet, and no match leaves everything as it was.
            event is MyPageContract.UiEvent.UpdateMenuList -> {
                current.components.filterIsInstance<MenuApi>()
                    .firstOrNull { it.componentId() == event.menuList.first }
                    ?.setBullet(event.menuList.second)
                current
            }

            else -> {
                current
            }
        }
    }

    override fun onCleared() {
        // The use case is cleared before the base class runs its own cleanup.
        useCase.allClear()
        super.onCleared()
        gcLogD()
    }
}
