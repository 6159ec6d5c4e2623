/*
 * Backs the my-page screen by turning the signed-in user, the login state and the my-page response
 * into LiveData for profile badges, benefits, menus, the banner and the elite popup. onVisible
 * starts collectors on the user manager's flows. On sign-in it fills the user, sets the login
 * state, then fetches the my-page data and either the B2B coupon state or a plain banner, and
 * finally runs the nickname check. Mediators rebuild the menu, point and coupon models whenever
 * the login state, the response or the "new" flags change, while navigation and dialogs go out as
 * UiFlow events.
 */
package kr.solvavik.abouthere.ui.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseUiFlow
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.model.external.response.B2bCouponResponse
import kr.solvavik.abouthere.base.remote.model.response.IssueB2bCouponResponse
import kr.solvavik.abouthere.model.external.response.MyInfoResponse
import kr.solvavik.abouthere.model.external.response.MyPageResponse
import kr.solvavik.abouthere.model.internal.BenefitModel
import kr.solvavik.abouthere.model.internal.ElitePopup
import kr.solvavik.abouthere.model.internal.MyPageBanner
import kr.solvavik.abouthere.model.internal.MyPageMenuModel
import kr.solvavik.abouthere.model.internal.MyPageMenuModel.Menu
import kr.solvavik.abouthere.model.internal.UserBadge
import kr.solvavik.abouthere.model.internal.UserGrade
import kr.solvavik.abouthere.network.model.ErrorEntity

@HiltViewModel
class MyPageViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val v1Repository: V1Repository,
) : AppBaseViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    /**
     * Filled only by getMyPage; until it arrives, the counts and the point read as absent and the
     * menu, point and coupon models fall back to their labels.
     */
    private val _myPageResponse = MutableLiveData<MyPageResponse>()

    private val _pointUpdated = MutableLiveData<Boolean>()

    private val _couponUpdated = MutableLiveData<Boolean>()

    /**
     * The badge and grade are rebuilt only when the user actually changes, so the repeated
     * assignments from observeUser and onVisible do not redraw them.
     */
    val userBadge: LiveData<UserBadge> = _user.distinctUntilChanged().map { user ->
        createUserBadge(user)
    }

    val userGrade: LiveData<UserGrade> = _user.distinctUntilChanged().map { user -> createUserGrade(user) }

    private val _loginState = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean>
        get() = _loginState

    /**
     * Either source rebuilds the whole list from current values, so a login change before the
     * response arrives shows zero counts until the response lands.
     */
    val menuList: LiveData<List<MyPageMenuModel>> = MediatorLiveData<List<MyPageMenuModel>>().apply {
        addSource(isLogin) {
            this.value = createMenuList()
        }
        addSource(_myPageResponse) {
            this.value = createMenuList()
        }
    }

    val point: LiveData<BenefitModel> = MediatorLiveData<BenefitModel>().apply {
        addSource(isLogin) {
            this.value = createPointBenefit(_pointUpdated.value ?: false)
        }
        addSource(_myPageResponse) {
            this.value = createPointBenefit(_pointUpdated.value ?: false)
        }
        // A flag set through pointUpdate alone rebuilds the model; the other two sources reuse the
        // last flag, or false if none was posted yet.
        addSource(_pointUpdated) {
            this.value = createPointBenefit(it ?: false)
        }
    }
    val coupon: LiveData<BenefitModel> = MediatorLiveData<BenefitModel>().apply {
        addSource(isLogin) {
            this.value = createCouponBenefit(_couponUpdated.value ?: false)
        }
        addSource(_myPageResponse) {
            this.value = createCouponBenefit(_couponUpdated.value ?: false)
        }
        addSource(_couponUpdated) {
            this.value = createCouponBenefit(it ?: false)
        }
    }

    val banner: LiveData<MyPageBanner>
        get() = _bannerData

    private val _bannerData = MutableLiveData<MyPageBanner>()

    /**
     * The elite text and popup are recomputed only when the login state changes, so they read
     * whatever user is held at that moment; onVisible sets the user before the login state for
     * this reason.
     */
    val elite: LiveData<BenefitModel> = _loginState.distinctUntilChanged().map {
        createEliteBenefit()
    }

    val elitePopupWindow: LiveData<ElitePopup> = _loginState.distinctUntilChanged().map {
        createElitePopup()
    }

    val uiFlow = BaseUiFlow<UiFlow>(viewModelScope)

    private var userJob: Job? = null
    private var loginJob: Job? = null

    private fun observeUser() {
        // Cancelling first keeps repeated onVisible calls from stacking several collectors that
        // all write to _user.
        userJob?.cancel()
        userJob = userManager.userFlow
            .distinctUntilChanged()
            .onEach { user ->
                Logger.d("user $user")
                _user.value = user
            }.launchIn(viewModelScope)
    }

    /**
     * Each call replaces the previous collectors in viewModelScope with new ones.
     */
    fun onVisible() {
        observeUser()
        loginJob?.cancel()
        loginJob = userManager.loginFlow
            .distinctUntilChanged()
            .onEach { loginState ->
                Logger.d("user $loginState")
                if (loginState.isLogin) {
                    // The user is set before the login state so the elite maps and the B2B check
                    // on the next lines see the signed-in user rather than a stale one.
                    _user.value = userManager.userRepository?.user
                    _loginState.value = true
                    // The login state is already true here, so the guard in getMyPage lets the
                    // request through.
                    getMyPage()
                    if(user.value?.isB2b() == true) {
                        fetchB2bCouponState()
                    } else {
                        _bannerData.postValue(createBanner())
                    }
                    checkNickName()
                } else {
                    _loginState.value = false
                    _bannerData.postValue(createBanner())
                }
            }.catch {
                _loginState.value = false
                _bannerData.postValue(createBanner())
            }.launchIn(viewModelScope)
    }

    fun logout() = viewModelScope.launch { userManager.logout() }

    fun getMyPage() {
        // Only an explicit false stops the request; a login state that was never set still lets it
        // run.
        if(isLogin.value == false) return

        fun success(data: MyPageResponse) {
            _myPageResponse.postValue(data)
        }

        viewModelIn<MyPageResponse>(v1Repository.getMyPage()) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                success(it)
            }
        }
    }

    fun couponUpdate(isCoupontNew: Boolean) {
        _couponUpdated.postValue(isCoupontNew)
    }

    fun pointUpdate(isPointNew: Boolean) {
        _pointUpdated.postValue(isPointNew)
    }

    // 엘리트 수 조회
    fun getEliteCount(): Int {
        // Returns -1 for logged-out, Twenty and B2B users, and also when there is no user or the
        // user's elite module is absent. Because isTwenty is always false, only the other
        // conditions can trigger that middle clause.
        if(isLogin.value != true || user.value?.isTwenty == true || user.value?.isB2b() == true) {
            return -1
        }

        user.value?.let { user ->
            return user.elite?.eliteCount ?: -1
        }

        return -1
    }

    private fun fetchB2bCouponState() {

        if(isLogin.value == false && user.value?.isB2b() == false) return

        fun success(data: B2bCouponResponse) {
            // The sub-text comes from subMsg once the coupon is published and from bold before
            // that.
            _bannerData.value = createBanner(isPublished = data.isPublished, title = data.title, subText = if(data.isPublished == true) data.subMsg else data.bold)
        }

        viewModelIn<B2bCouponResponse>(v1Repository.getB2bCoupon()) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                success(it)
            }
        }
    }

    // 쿠폰 발급 받기
    fun getB2bCoupon() {

        fun success(data: IssueB2bCouponResponse) {
            // 타이틀, 메세지
            uiFlow.emit(UiFlow.B2bCouponDialog(title = data.popupTitle ?: "", message = data.popupBody ?: ""))
            _bannerData.postValue(createBanner(isPublished = data.isPublished, title = data.title, subText = if(data.isPublished == true) data.subMsg else data.bold))
        }

        // On failure only the loading indicator is hidden; the banner keeps its previous state.
        fun error(e: ErrorEntity) {
            showLoading(false)
        }

        viewModelIn<IssueB2bCouponResponse>(v1Repository.postB2bCoupon()) {
            onSuccess = {
                success(it)
            }
            onError = {
                error(it)
            }
        }
    }

    fun cancelElitePopup() {

        val eliteCount = getEliteCount()

        Logger.d("close eliteCount: $eliteCount")

        // The popup object is changed in place, which does not notify LiveData observers; the
        // stored count below is what hides it on the next createElitePopup.
        elitePopupWindow.value?.isShow = false

        // Stores the count seen when the popup was closed. createElitePopup shows the popup again
        // only once getEliteCount differs from this value.
        preferencesManager.put("elite_mypage_cancel", eliteCount)
    }

    fun setMenuClickUiFlow(menu: Menu, isLogin : Boolean? = null) {
        when(menu) {
            // 로그인 안해도 접근 가능
            Menu.RECENT,
            Menu.ELITE,
            Menu.RESERVATION,
            Menu.SPACE_RENTAL,
            Menu.BALANCE_STATUS -> uiFlow.emit(UiFlow.MoveMenu(menu))
            else -> {
                // A caller that already knows the user is logged in can pass true and skip the
                // check against the held login state.
                if(isLogin == true) {
                    uiFlow.emit(UiFlow.MoveMenu(menu))
                } else {
                    if (_loginState.value == true) {
                        uiFlow.emit(UiFlow.MoveMenu(menu))
                    } else { // 로그인 필요
                        // The retry passes no isLogin, so after the login dialog the held login
                        // state decides whether the menu opens or the dialog appears again.
                        uiFlow.emit(UiFlow.LoginDialog(doAfterLogin = { setMenuClickUiFlow(menu )}))
                    }
                }
            }
        }
    }

    private fun checkNickName(){
        // Shown at most once per install: the flag is stored before emitting, and only for users
        // with a nickname whose nickState is not "unique". The user carries no nickname state; the
        // my-info answer does.
        if(preferencesManager.getBoolean("nick_name", false) || user.value?.unick.isNullOrEmpty()) return
        viewModelIn<MyInfoResponse>(v1Repository.getMyInfo()) {
            onSuccess = { info ->
                if (info.nickstate != "unique" && !preferencesManager.getBoolean("nick_name", false)) {
                    preferencesManager.put("nick_name", true)
                    uiFlow.emit(UiFlow.SetNickName)
                }
            }
        }
    }

    fun createBanner(isPublished: Boolean? = null, title: String? = null, subText: String? = null): MyPageBanner {

        // B2B takes precedence over Twenty. Logged-out users always get NONE, as do logged-in
        // users who are neither.
        val type = if(_loginState.value == true && _user.value?.isB2b() == true) {
            MyPageBanner.Type.B2B
        } else if(_loginState.value == true) {
            if(_user.value?.isTwenty == true) {
                MyPageBanner.Type.Twenty
            } else {
                MyPageBanner.Type.NONE
            }
        } else {
            MyPageBanner.Type.NONE
        }

        return MyPageBanner(type, isPublished, title, subText)
    }

    fun createPointBenefit(isPointNew: Boolean): BenefitModel {

        val point = if(isLogin.value == true && _myPageResponse.value != null) {
            // The formatted point shows only when the value is above zero; for example, a point of
            // 0 or a missing response falls back to the plain point label.
            if((_myPageResponse.value?.point ?: 0) > 0) _myPageResponse.value?.point.formatDecimal()
            else ResourceContext.getString(R.string.point)
        } else ResourceContext.getString(R.string.point)

        return BenefitModel(
            icon = R.drawable.ic_my_point,
            title = point,
            isNew = isPointNew
        )
    }

    fun createCouponBenefit(isCouponNew: Boolean): BenefitModel {

        val coupon = if(this.isLogin.value == true) {
            // With couponCount 3, the coupon_format string receives 3; a count of 0 or a missing
            // response shows the coupon-box label instead.
            if((_myPageResponse.value?.couponCount ?: 0) > 0) ResourceContext.getString(R.string.coupon_format, _myPageResponse.value?.couponCount ?: "" )
            else ResourceContext.getString(R.string.coupon_box)
        } else ResourceContext.getString(R.string.coupon_box)

        return BenefitModel(
            icon = R.drawable.ic_my_coupon,
            title = coupon,
            isNew = isCouponNew
        )
    }

    private fun createEliteBenefit(): BenefitModel {
        return BenefitModel(
            icon = R.drawable.ic_my_elite,
            title = if(isLogin.value == true) user.value?.elite?.buttonText ?: "" else AppMarketingInfo.mypageEliteModule?.buttonText ?: "",
            isNew = false
        )
    }

    fun createElitePopup() : ElitePopup {

        // The default -2 matches no value getEliteCount returns, so a popup never closed before is
        // always shown. For example, a logged-out user gets -1, which differs from -2, so isShow
        // is true.
        val eliteCount = preferencesManager.getInt("elite_mypage_cancel", -2)

        val eliteModule: AppInitData.EliteModule? =
            if(isLogin.value == true) {
                // Twenty, B2B 회원은 팝업 대상이 아니므로 null
                if (user.value?.isTwenty == true || user.value?.isB2b() == true) null else user.value?.elite
            } else AppMarketingInfo.mypageEliteModule

        return ElitePopup(isShow = eliteCount != getEliteCount(), message = eliteModule?.bubbleText ?: "")
    }

    fun createUserBadge(user: User): UserBadge {
        // The B2B badge wins over the elite badge; a user with neither badge gets no image and a
        // hidden badge.
        return if (user.isB2b()) UserBadge(
            R.drawable.img_b2b_my_profilebadge,
            true
        ) else if (user.isElite) UserBadge(R.drawable.ic_img_elite_my_profilebadge, true) else UserBadge(null, false)
    }

    fun createUserGrade(user: User)  =
        UserGrade(user.gradePath, if(user.isTwenty) R.drawable.img_mkt20_badge else null)

    fun createMenuList(): List<MyPageMenuModel> {

        val menuList = mutableListOf<MyPageMenuModel>()
        // Reservation and ticket counts are 0 for B2B users, for logged-out users, and when isB2b()
        // is null.
        menuList.add(MyPageMenuModel(Menu.RESERVATION, R.string.mypage_reservation_list, count = if(isLogin.value == true) { if(_user.value?.isB2b() == false) _myPageResponse.value.run { this?.reserveCount ?: 0 } else 0 } else 0))

        // Optional entries appear only when their web URL is configured and not blank, so the list
        // length varies between 6 and 9.
        if(AppUrlInfo.webviewInfo?.place_reservations.isNullOrBlank().not()) {
            menuList.add(MyPageMenuModel(Menu.SPACE_RENTAL, R.string.mypage_space_rental))
        }
        menuList.add(MyPageMenuModel(Menu.TICKET, R.string.mypage_ticket, count = if(isLogin.value == true) { if(_user.value?.isB2b() == false) _myPageResponse.value.run { this?.ticketCount ?: 0 } else 0 } else 0))
        if(AppUrlInfo.webviewInfo?.rentcar_reservations.isNullOrBlank().not()) {
            menuList.add(MyPageMenuModel(Menu.RENTCAR, R.string.mypage_rentcar))
        }
        menuList.add(MyPageMenuModel(Menu.REVIEW, R.string.mypage_my_review))
        menuList.add(MyPageMenuModel(Menu.LIKE, R.string.mypage_like_list))
        menuList.add(MyPageMenuModel(Menu.RECENT, R.string.mypage_recent_product))

        if(AppUrlInfo.coupon_url?.balanceStatus.isNullOrBlank().not()) {
            menuList.add(MyPageMenuModel(Menu.BALANCE_STATUS, R.string.mypage_coupon_balance_status))
        }

        menuList.add(MyPageMenuModel(Menu.QR, R.string.mypage_benefit_qr_zone))

        // Returns a new read-only copy, so later changes to the builder list do not reach
        // observers.
        return menuList.toList()
    }

    /**
     * The elite module that the app's init data gives for this user's elite state.
     */
    private val User.elite: AppInitData.EliteModule?
        get() = AppMarketingInfo.getEliteBanner(isLogin = true, isElite = isElite)

    /**
     * Neither the user nor the sign-in answer it is built from carries the Twenty membership, so
     * no signed-in user shows as Twenty.
     */
    private val User.isTwenty: Boolean
        get() = false

    /**
     * Events the screen handles once: open a menu, ask for login and then run the stored action,
     * show the B2B coupon result, or prompt for a nickname.
     */
    sealed class UiFlow {
        class LoginDialog(val doAfterLogin : (() -> Unit)?) : UiFlow()
        class MoveMenu(val menu: Menu) : UiFlow()
        class B2bCouponDialog(val title: String, val message: String) : UiFlow()
        object SetNickName : UiFlow()
    }
}
