/*
 * Holds the state of a place detail screen: it loads the place, keeps the resulting list of UI
 * modules, and turns user actions into server calls or one-shot UI events. The init block first
 * restores the schedule, a cached response, the category data and the source page from
 * LargeObjectManager using keys in SavedStateHandle. It then sends an analytics event and loads
 * the detail. After that load, the response, meta, pdpExpand and empty state are filled, and the
 * module list is set last. Later actions reuse placeDetailResponse and schedule, and most of them
 * return early until a meta id is present. Requests that need a login emit UiFlow.LoginDialog
 * instead of running. Schedule changes, event-bus messages and block-table changes come back to
 * the screen as UiFlow events.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.Manifest
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.base.data.db.dao.BlockDao
import kr.solvavik.abouthere.base.data.db.dao.WishDao
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.getPhoneNumberFormat4
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.domain.CheckPermissionUseCase
import kr.solvavik.abouthere.domain.PlaceDetailUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Category
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Nearby
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Search
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Share
import kr.solvavik.abouthere.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.model.external.response.NearbyMango
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse
import kr.solvavik.abouthere.model.external.response.ReviewRoomResponse
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(private val placeDetailUseCase: PlaceDetailUseCase,
    private val wishDao: WishDao,
    private val eventBus: EventBus,
    private val toastManager: ToastManager,
    private val scheduleManager: ScheduleManager,
    @BaseQualifier private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val permissionUseCase: CheckPermissionUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val amplitudeManager: AmplitudeManager,
    private val largeObjectManager: LargeObjectManager,
    private val recentManager: IRecentManager,
    private val analyticsManager: AnalyticsManager,
    private val blockDao: BlockDao
) :
    AppBaseViewModel() {
    /**
     * Backing list for placeDetailModule. The property below calls asLiveData on it while the
     * object is being built, so this lazy value is created right away.
     */
    private val mutablePlaceDetailModule: MutableListLiveData<PlaceDetailUiData> by lazy {
        MutableListLiveData()
    }
    val placeDetailModule: LiveData<List<PlaceDetailUiData>> = mutablePlaceDetailModule.asLiveData()

    /**
     * One-shot UI events. Each value is wrapped in SingleEvent so that it is handled once, even if
     * the observer attaches again.
     */
    private val mutableUiFlow: MutableLiveData<SingleEvent<UiFlow>> by lazy { MutableLiveData() }
    val uiFlow: LiveData<SingleEvent<UiFlow>>
        get() = mutableUiFlow

    /**
     * Image-pager state built by updatePdpExpand from the loaded meta. makeEmblem and
     * setExpandedData do nothing while this is still null.
     */
    private val mutablePdpExpand: MutableLiveData<PlaceDetailUiData.PDPExpand> by lazy { MutableLiveData() }
    val pdpExpand: LiveData<PlaceDetailUiData.PDPExpand>
        get() = mutablePdpExpand

    /**
     * Empty-state data copied from the response on each load. A non-null value on a BLACK-type
     * place also triggers BlackSoldOut.
     */
    private val mutableEmpty: MutableLiveData<Empty> by lazy { MutableLiveData() }
    val empty: LiveData<Empty>
        get() = mutableEmpty

    private val mutableMeta: MutableLiveData<PlaceDetailResponse.Item.Meta> by lazy { MutableLiveData() }
    val meta: LiveData<PlaceDetailResponse.Item.Meta>
        get() = mutableMeta


    /**
     * Current stay dates. The init block or observeSchedule replaces it, and getPlaceDetail,
     * shareToKakao and requestFullHouse read it.
     */
    var schedule: Schedule = Schedule()
    /**
     * Read once at construction. A missing id becomes 0, and the request and wish calls then use
     * that 0.
     */
    val placeId = savedStateHandle.get<Int>("EXTRA_INT_ID") ?: 0
    /**
     * -1.0 stands for a price that was not passed in, and it goes unchanged into
     * getAnalyticsModel, as does strikePrice.
     */
    val price = savedStateHandle.get<Double>("extra_double_price") ?: -1.0
    val strikePrice = savedStateHandle.get<Double>("extra_double_strike_price") ?: -1.0

    var mapType: Int =
        savedStateHandle.get<Int>("extra_map_type") ?: 0

    /**
     * Source page, restored in init. It chooses the analytics event in buildAmplitudeEvent and
     * decides whether observeSchedule also updates the BlackList calendar.
     */
    var page: Page? = null

    /**
     * Last loaded detail. Unless refresh is requested, getPlaceDetail passes it back to the use
     * case, and most actions read the meta id from it.
     */
    var placeDetailResponse: PlaceDetailResponse? = null

    var categoryUiData: CategoryUiData? = null

    /**
     * Holds the single schedule collection, so that observeSchedule can cancel the previous one
     * before it starts another.
     */
    private var scheduleJob: Job? = null

    /**
     * Records the loaded place as a recent building. Missing fields fall back to -1 for id, 0 for
     * category and an empty string for text and image.
     */
    private fun addRecentPlace() {
        val meta = placeDetailResponse?.item?.meta ?: return
        val id = meta.id ?: -1
        val category = meta.category ?: 0
        val name = meta.name ?: ""
        val address = meta.address ?: ""
        val image = meta.images?.firstOrNull()?.image ?: ""
        recentManager.insert(
            ServiceType.BUILDING,
            id,
            category,
            name,
            address,
            image
        )
    }

    /**
     * Chooses one of four SMS templates: MOTEL or any other type, each with or without login. For
     * example, a logged-out HOTEL share fills share_sms_content_hotel_no_login with name, address
     * and id only. Only the MOTEL templates include the formatted phone number, and only the
     * logged-in templates include the nickname and category.
     */
    fun buildSmsContent(meta: PlaceDetailResponse.Item.Meta): String {
        val user = if (userManager.isLogin()) userManager.user else null

        val id = meta.id ?: -1
        val name = meta.name ?: ""
        val address = meta.address ?: ""
        val nickName = user?.unick ?: ""
        return if (meta.type == PlaceDetailUiData.TYPE.MOTEL) {
            if (user != null) {
                ResourceContext.getString(
                    R.string.share_sms_content_motel,
                    nickName,
                    ResUtils.getAmplitudeCategoryNameKor(meta.category),
                    name,
                    address,
                    meta.tel.getPhoneNumberFormat4(),
                    id
                )
            } else {
                ResourceContext.getString(
                    R.string.share_sms_content_motel_no_login,
                    name,
                    address,
                    meta.tel.getPhoneNumberFormat4(),
                    id
                )
            }
        } else {
            if (user != null) {
                ResourceContext.getString(
                    R.string.share_sms_content_hotel,
                    nickName,
                    ResUtils.getAmplitudeCategoryNameKor(meta.category),
                    name,
                    address,
                    id
                )
            } else {
                ResourceContext.getString(
                    R.string.share_sms_content_hotel_no_login,
                    name,
                    address,
                    id
                )
            }
        }
    }

    /**
     * The progress, success and error handlers are all empty, so this call changes nothing on
     * screen.
     */
    fun deleteReview(aepno: String) {
        viewModelIn<Any?>(placeDetailUseCase.postReviewDelete(aepno)) {
            progress = { }
            onSuccess = { }
            onError = { }
        }
    }

    /**
     * Missing meta gives productId 0, an empty name and the category name for code 0. Price and
     * discount come from the saved-state values, with -1.0 when absent.
     */
    fun getAnalyticsModel(): AnalyticsProduct {
        val meta = placeDetailResponse?.item?.meta
        return AnalyticsProduct(
            productId = meta?.id ?: 0,
            productName = meta?.name ?: "",
            categoryName = CategoryCode.getCategoryName(meta?.category ?: 0),
            isBlack = meta?.isBlack ?: false,
            address = meta?.address,
            price = price,
            discountPrice = strikePrice
        )
    }

    /**
     * Returns without any request until a meta id is loaded. onAfterSuccess runs only on success.
     */
    fun getBenefitVoucher(onAfterSuccess: (() -> Unit)? = null) {
        val id = placeDetailResponse?.item?.meta?.id ?: return
        viewModelIn<Any?>(placeDetailUseCase.getBenefitVoucher(id)) {
            onSuccess = {
                onAfterSuccess?.invoke()
            }
        }
    }

    // Returns the first module of type T, or null when the module list is not loaded yet
    inline fun <reified T> getModule(): T? {
        // Returns null if the list is unset. indexOfFirst gives -1 when no element is a T, and
        // getOrNull then yields null.
        val value = placeDetailModule.value ?: return null
        val index = placeDetailModule.value?.indexOfFirst { it is T } ?: return null
        return value.getOrNull(index) as T?
    }

    /**
     * Returns null while the list is unset and -1 when no module is a T.
     */
    inline fun <reified T> getModuleIndex(): Int? {
        return placeDetailModule.value?.indexOfFirst { it is T }
    }

    /**
     * Picks the search point one coordinate at a time. Each coordinate starts from the saved
     * location preference, or 0.0 if there is none, and is replaced by the meta location when
     * present. So a meta with a latitude but no longitude mixes the meta latitude with the saved
     * longitude. The request asks for 4 highly rated nearby products.
     */
    fun getMpNearProduct(onAfterSuccess: ((NearbyMango) -> Unit)? = null) {
        val meta = placeDetailResponse?.item?.meta ?: return
        var latitude = preferencesManager.getDouble("pref_loc_latitude", 0.0)
        var longitude = preferencesManager.getDouble("pref_loc_longitude", 0.0)
        val param = HashMap<String, Any>()
        meta.location?.latitude?.let {
            latitude = it
        }
        param["latitude"] = latitude
        meta.location?.longitude?.let {
            longitude = it
        }
        param["longitude"] = longitude
        param["limit"] = 4
        param["searchType"] = "NEARBY_HIGH_RATING"
        viewModelIn(placeDetailUseCase.getMpNearProduct(param)) {
            onSuccess = {
                onAfterSuccess?.invoke(it)
            }
        }
    }

    /**
     * With refresh false, the cached response goes to the use case; with refresh true, it passes
     * null instead. The trailing lambda receives the response before onSuccess publishes the
     * module list, so meta and pdpExpand are updated before the modules.
     */
    fun getPlaceDetail(refresh: Boolean = false) {
        viewModelIn(
            placeDetailUseCase.getPlaceDetail(
                if (refresh) null else placeDetailResponse,
                placeId,
                schedule,
                mapType,
                onClick
            ) {
                // Each LiveData here is assigned through value, which LiveData allows only on the
                // main thread, so this callback has to run there.
                placeDetailResponse = it
                addRecentPlace()
                it.item?.meta?.let { meta ->
                    mutableMeta.value = meta
                    updatePdpExpand(meta)
                }
                val type = it.item?.meta?.type
                mutableEmpty.value = it.empty
                // Only a BLACK-type place whose response carries empty data counts as sold out.
                if (type == PlaceDetailUiData.TYPE.BLACK && it.empty != null) {
                    mutableUiFlow.value = SingleEvent(UiFlow.BlackSoldOut)
                } //블랙 선점 되었을 때 처리
                // The special-day dialog is posted rather than set, so it is delivered after the
                // BlackSoldOut value set just above.
                it.item?.meta?.specialDay?.let { specialDay ->
                    mutableUiFlow.postValue(SingleEvent(UiFlow.SpecialDayDialog(specialDay)))
                }

            }
        ) {
            // A new mutable copy of the list is stored, so later edits to the list the use case
            // returned do not reach it.
            onSuccess = {
                mutablePlaceDetailModule.value = it.toMutableList()
            }
        }
    }

    /**
     * Callback set handed to the use case, which builds the modules with it. Properties and init
     * blocks run in source order, so this is already assigned when init calls getPlaceDetail. Each
     * handler reloads one part with no follow-up callback. onChangeDate restarts the schedule
     * collection, and onYeogi reloads using the cached response.
     */
    val onClick: (PlaceDetailUiData.OnClick.() -> Unit) = {
        onQuickCoupon = {
            getProductQuickCoupons(null)
        }
        onVoucher = {
            getBenefitVoucher(null)
        }
        onChangeDate = {
            observeSchedule()
        }
        onRoomItem = { _, _, _ ->
            getWish(null)
        }

        onYeogi = {
            getPlaceDetail(false)
        }

        onBill = {
            getProductBestReview(null)
        }

        onTheme = {
            getReviewRoom(null)
        }
        onMap = { _, _, _ ->
            getMpNearProduct(null)
        }
    }

    /**
     * The order of these steps matters. buildAmplitudeEvent reads the restored response,
     * categoryUiData and page, and getPlaceDetail reuses the restored response, so both run only
     * after every restore. The large-object reads run on Dispatchers.IO.
     */
    init {
        viewModelScope.launch {
            // If the schedule key is present but no data is stored for it, a default Schedule is
            // used. Either way, the Building calendar in ScheduleManager is set to match.
            savedStateHandle.get<Long>("schedule")?.let { key ->
                schedule = withContext(Dispatchers.IO) {
                    largeObjectManager.getDataOrNull<Schedule>(key)
                } ?: Schedule()
                scheduleManager.updateCalendar(Page.Building, schedule.toCalendarSchedule())
            }
            savedStateHandle.get<Long>("detail")?.let { key ->
                withContext(Dispatchers.IO) {
                    largeObjectManager.getDataOrNull<PlaceDetailResponse>(key)
                }?.let {
                    placeDetailResponse = it
                }
            }

            savedStateHandle.get<Long>("extra_category_ui_data")?.let { key ->
                withContext(Dispatchers.IO) {
                    largeObjectManager.getDataOrNull<CategoryUiData>(key)
                }?.let {
                    categoryUiData = it
                }
            }

            savedStateHandle.get<Long>("extra_page")?.let { key ->
                withContext(Dispatchers.IO) {
                    largeObjectManager.getDataOrNull<Page>(key)
                }?.let {
                    page = it
                }
            }

            // Sends no event when no response was restored or when the page is not Category,
            // Nearby or Search.
            buildAmplitudeEvent()?.let {
                amplitudeManager.sendEvent(it)
            }

            getPlaceDetail(false)
        }

        // Called outside the coroutine above, so collection starts without waiting for the
        // restores. Emissions that arrive before the modules load are ignored inside
        // observeSchedule.
        observeSchedule()

        // Review updates and detail-refresh messages both become Refresh(false); review likes are
        // forwarded with their id, state and count. Review.Update is set directly, while the other
        // two are posted. Any other event is ignored.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Yeogi.Review.Update -> mutableUiFlow.value = SingleEvent(UiFlow.Refresh(false))

                is Bus.Yeogi.BuildDetail.Refresh -> mutableUiFlow.postValue(
                    SingleEvent(
                        UiFlow.Refresh(
                            false
                        )
                    )
                )

                is Bus.Yeogi.Review.Like -> mutableUiFlow.postValue(
                    SingleEvent(
                        UiFlow.ReviewLike(
                            it.reviewId,
                            it.isLike,
                            it.count
                        )
                    )
                )

                else -> {}
            }
        }

        // Each change in the blocked-user table is forwarded as a BlockUser event, but only while
        // logged in. The empty catch ends the stream silently on error.
        blockDao.selectAllBlockUsers().flowOn(Dispatchers.IO)
            .catch { }
            .onEach {
                Logger.d("PlaceDetailViewModel selectAllBlockUsers $it")
                if (isLogin()) {
                    mutableUiFlow.value = SingleEvent(UiFlow.BlockUser(it))
                }
            }.launchIn(viewModelScope)

        // Works the same way as the user stream above, for blocked reviews.
        blockDao.selectAllBlockReviews().flowOn(Dispatchers.IO)
            .catch { }
            .onEach {
                Logger.d("PlaceDetailViewModel selectAllBlockReviews $it")
                if (isLogin()) {
                    mutableUiFlow.value = SingleEvent(UiFlow.BlockReview(it))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Returns without any request when no meta id is loaded. Otherwise the request is made inside
     * a launched coroutine, after both block-table reads have finished.
     */
    fun getProductBestReview(onAfterSuccess: (() -> Unit)? = null) {
        val id = placeDetailResponse?.item?.meta?.id ?: return

        viewModelScope.launch {
            val reviewIds = blockDao.selectAllBlockReviewsOnce().map { it.reviewId }
            val userIds = blockDao.selectAllBlockUsersOnce().map { it.userId }

            viewModelIn<Any?>(placeDetailUseCase.getProductBestReview(id)) {
                onSuccess = {
                    onAfterSuccess?.invoke()
                }
            }
        }
    }

    /**
     * Does nothing until a meta id is loaded. onAfterSuccess runs only on success.
     */
    fun getProductQuickCoupons(onAfterSuccess: (() -> Unit)? = null) {
        val id = placeDetailResponse?.item?.meta?.id ?: return
        viewModelIn<Any?>(placeDetailUseCase.getProductQuickCoupons(id)) {
            onSuccess = {
                onAfterSuccess?.invoke()
            }
        }
    }

    /**
     * Uses placeId rather than the meta id, so it does not wait for the detail to load. When
     * logged out, the LoginDialog callback retries this same call with the same callback.
     */
    fun getReviewRoom(doAfterSuccess: ((ReviewRoomResponse) -> Unit)? = null) {
        if (userManager.isLogin()) {
            viewModelIn<ReviewRoomResponse>(placeDetailUseCase.getReviewRoom(placeId)) {
                progress = { }
                onSuccess = {
                    doAfterSuccess?.invoke(it)
                }
                onError = { }
            }
        } else {
            mutableUiFlow.value =
                SingleEvent(UiFlow.LoginDialog { getReviewRoom(doAfterSuccess) })
        }
    }

    /**
     * The callback gets true when a wish row exists for placeId. A null callback makes the lookup
     * have no visible effect.
     */
    fun getWish(onLike: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val entity = wishDao.selectById(placeId.toLong())
            onLike?.invoke(entity != null)
        }
    }

    fun isLogin() = userManager.isLogin()

    /**
     * False for a null id and for a logged-out user. Otherwise true only when the id matches the
     * current user's number.
     */
    fun isOwner(userId: Int?): Boolean {
        return userId != null && isLogin() && userManager.userNo == userId
    }

    /**
     * Publishes a copy of the current PDPExpand, so observers receive a new value. Nothing happens
     * before the first meta load.
     */
    fun makeEmblem(emblems: List<View>) {
        val value = mutablePdpExpand.value ?: return
        mutablePdpExpand.value = value.copy(emblems = emblems)
    }

    /**
     * requestFullHouse runs on every value the permission check emits, on the main thread. The
     * subscription is handed to rxInto.
     */
    fun onClickCallHouse() {
        val disposable = permissionUseCase.invoke(Manifest.permission.CALL_PHONE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestFullHouse()
            }
        rxInto(disposable)
    }

    /**
     * Does no work itself. When logged out, the LoginDialog callback calls this again with the
     * same callback.
     */
    fun onClickDownloadVoucher(doAfterSuccess: (() -> Unit)? = null) {
        if (isLogin()) {
            doAfterSuccess?.invoke()
        } else {
            mutableUiFlow.value =
                SingleEvent(UiFlow.LoginDialog { onClickDownloadVoucher(doAfterSuccess) })
        }
    }

    /**
     * isLike is the current state, so true removes the wish and reports false, and false adds one
     * and reports true. When logged out, the same arguments are retried after login.
     */
    fun onClickLike(isLike: Boolean, onAfterSuccess: ((Boolean) -> Unit)? = null) {
        if (isLogin()) {
            if (isLike) {
                deleteWish(onAfterSuccess)
            } else {
                postWish(onAfterSuccess)
            }
        } else {
            mutableUiFlow.value =
                SingleEvent(UiFlow.LoginDialog { onClickLike(isLike, onAfterSuccess) })
        }
    }

    /**
     * Unlike the other login checks, the LoginDialog callback here emits Refresh(false) and does
     * not retry the like.
     */
    fun onClickReviewLike(reviewId: Int, doAfterSuccess: (Boolean, Int) -> Unit) {
        if (userManager.isLogin()) {
            postReviewLike(reviewId.toString()) {
                doAfterSuccess.invoke(it.isLike(), it.count)
            }
        } else {
            mutableUiFlow.value =
                SingleEvent(UiFlow.LoginDialog { mutableUiFlow.value =
                        SingleEvent(UiFlow.Refresh(false)) })
        }
    }

    /**
     * Returns null before meta is loaded. The share-click analytics event prefers the category id
     * from categoryUiData and falls back to the meta category.
     */
    fun onClickShare(): ShareDialog? {
        val meta = placeDetailResponse?.item?.meta ?: return null
        val shareDialog = ShareDialog.newInstance(0, HashMap(), buildSmsContent(meta))
        shareDialog.onClickListener = {
            val share = Share.ClickTopShare(
                ResUtils.getAmplitudeCategoryNameKor(categoryUiData?.categoryId
                    ?: meta.category),
                meta.grade,
                placeId,
                meta.name,
                it
            )
            amplitudeManager.sendEvent(share)
        }
        shareDialog.kakaoListener = object : ShareDialog.OnKakaoCallback {
            override fun onClickKakao() = shareToKakao(shareDialog, meta)
        }
        return shareDialog
    }

    // Builds the Kakao feed template for this place and sends it through the Kakao link client
    private fun shareToKakao(shareDialog: ShareDialog, meta: PlaceDetailResponse.Item.Meta) {
        // Inside apply, getString, context and startActivity resolve against the dialog. context!!
        // throws if the dialog is not attached.
        shareDialog.apply {
            // Epoch seconds as text. For example, a start of 1,700,000,000,000 ms becomes
            // "1700000000". A missing end becomes an empty string.
            val scheduleStart = (schedule.start.timeInMillis / 1000).toString()
            val scheduleEnd: Any = schedule.end?.let { it.timeInMillis / 1000 } ?: ""
            // Turns the formatted scheme query into a map. Each entry splits on "=", with the
            // first piece as the key and the last piece as the value. So "a=b=c" maps a to c, an
            // entry with no "=" maps to itself, and a repeated key keeps its last value.
            val params = getString(
                R.string.kakaolink_scheme_share,
                meta.category,
                placeId,
                scheduleStart,
                scheduleEnd
            ).split("&").map {
                val pair = it.split("=")
                pair.first() to pair.last()
            }.toMap()
            val imagePath = ImageUtil.getImagePath(context!!, 10001, meta.images?.firstOrNull()?.image ?: "")
            // The same web URL and the same params serve both URL slots and both execution-param
            // slots.
            val link = Link(
                getString(R.string.share_mobile_web_url, placeId),
                getString(R.string.share_mobile_web_url, placeId),
                params,
                params
            )
            val description = when (meta.type) {
                PlaceDetailUiData.TYPE.MOTEL -> getString(
                    R.string.share_kakao_content_motel,
                    meta.name,
                    meta.tel.getPhoneNumberFormat4(),
                    meta.address
                )

                PlaceDetailUiData.TYPE.HOTEL -> getString(
                    R.string.share_kakao_content_hotel,
                    meta.name,
                    meta.address
                )

                PlaceDetailUiData.TYPE.BLACK -> getString(
                    R.string.share_kakao_content_black,
                    meta.name
                )
            }
            // The content has an empty title and a 386 by 134 image size. The link button uses the
            // same link as the content.
            val template = FeedTemplate(
                content = Content("", imagePath, link, description, 386, 134),
                buttons = listOf(Button(getString(R.string.share_kakao_link_button), link))
            )
            // An intent is started only when a result arrives. The error argument is ignored.
            LinkClient.instance.defaultTemplate(context!!, template) { linkResult, _ ->
                linkResult?.let { startActivity(it.intent) }
            }
        }
    }

    /**
     * When logged in, the action runs at once. Otherwise the LoginDialog callback posts
     * Refresh(false) and does not run onAfterSuccess.
     */
    fun onLogin(onAfterSuccess: () -> Unit) {
        if (userManager.isLogin()) {
            onAfterSuccess()
        } else {
            mutableUiFlow.value =
                SingleEvent(UiFlow.LoginDialog { mutableUiFlow.postValue(
                    SingleEvent(UiFlow.Refresh(
                        false
                    ))
                ) })
        }
    }

    /**
     * Progress and error are ignored, so doAfterSuccess is the only outcome the caller sees.
     */
    private fun postReviewLike(aepno: String, doAfterSuccess: (ReviewLikeResponse) -> Unit) {
        viewModelIn<ReviewLikeResponse>(placeDetailUseCase.postReviewLike(aepno)) {
            progress = { }
            onSuccess = {
                doAfterSuccess(it)
            }
            onError = { }
        }
    }

    /**
     * The local block row is inserted in its own coroutine, separately from the report request, so
     * it is stored whether or not the request succeeds.
     */
    fun postReviewReport(
        reviewId: Int,
        type: Int,
        reason: Int?
    ) {
        Logger.d("PlaceDetailViewModel postReviewReport")
        viewModelScope.launch {
            blockDao.insertBlockReview(BlockReviewEntity(reviewId))
        }
        viewModelIn<Any?>(placeDetailUseCase.postReviewReport(reviewId, type, reason)) {
            onSuccess = { }
        }
    }

    /**
     * The placeId parameter shadows the property, so the report uses the id the caller passes in.
     * The block-user row is inserted separately from the request, as in postReviewReport.
     */
    fun postUserReport(
        userId: Int,
        reviewId: Int,
        placeId: Int
    ) {
        Logger.d("PlaceDetailViewModel postUserBlock")
        viewModelScope.launch {
            blockDao.insertBlockUser(BlockUserEntity(userId))
        }
        viewModelIn<Any?>(placeDetailUseCase.postUserReport(userId, reviewId, placeId)) {
            onSuccess = { }
        }
    }

    /**
     * Changes the fields of the current PDPExpand through their set calls without reassigning the
     * LiveData. A null title or position leaves that field as it is, and nothing happens before
     * the first meta load.
     */
    fun setExpandedData(
        isVr: Boolean,
        title: String? = null,
        position: String? = null,
    ) {
        val value = mutablePdpExpand.value ?: return
        value.isVr.set(isVr)
        if (title != null) value.imageName.set(title)
        if (position != null) value.imageCurrentPosition.set(position)
    }

    fun saveReportProductData(roomType: PlaceDetailResponse.Item.Room?) {
        // Stores an empty string when there is no room or no report data.
        preferencesManager.put("pref_report_product_detail_data", roomType?.reportData ?: "")
    }

    /**
     * Splits the address on spaces into up to three parts. For example, "Seoul Gangnam-gu
     * Yeoksam-dong 12" gives Seoul, Gangnam-gu and Yeoksam-dong; shorter addresses leave the
     * missing parts null. Only the Category, Nearby and Search pages produce an event.
     */
    private fun buildAmplitudeEvent(): AmplitudeEvent? {
        val meta = placeDetailResponse?.item?.meta ?: return null
        val loc = meta.address?.split(" ")
        val firstLoc: String? = loc?.getOrNull(0)
        val secondLoc: String? = loc?.getOrNull(1)
        val thirdLoc: String? = loc?.getOrNull(2)
        return when (page) {
            Page.Category -> {
                Category.LoadCategoryPdp(categoryName = ResUtils.getAmplitudeCategoryNameKor(categoryUiData?.categoryId),
                    categoryId = categoryUiData?.categoryId,
                    city = categoryUiData?.area?.parentAreaName,
                    town = categoryUiData?.area?.areaName,
                    address1 = firstLoc,
                    address2 = secondLoc,
                    address3 = thirdLoc,
                    isBlack = meta.isBlack,
                    productId = placeId,
                    productName = meta.name,
                    reviewCount = meta.review?.count)
            }

            Page.Nearby -> {
                Nearby.LoadNearbyPdp(categoryUiData?.title,
                    firstLoc,
                    secondLoc,
                    thirdLoc,
                    meta.isBlack,
                    placeId,
                    meta.name,
                    meta.review?.count)
            }

            Page.Search -> {
                Search.LoadSearchPdp(categoryUiData?.title,
                    firstLoc,
                    secondLoc,
                    thirdLoc,
                    meta.isBlack,
                    placeId,
                    meta.name,
                    meta.review?.count)
            }
            else -> null
        }
    }

    /**
     * Reports false as the new like state once the delete succeeds. Nothing is reported on
     * failure.
     */
    private fun deleteWish(onAfterSuccess: ((Boolean) -> Unit)?) {
        viewModelIn<Any?>(placeDetailUseCase.deleteWish(placeId.toLong())) {
            onSuccess = {
                onAfterSuccess?.invoke(false)
            }
        }
    }


    /**
     * Applies a new schedule only once the module list is non-empty. It shows a toast, stores the
     * converted schedule and emits Refresh(true). When the source page is BlackList, it also
     * updates that calendar. Emissions while the list is null or empty are dropped, and the empty
     * catch ends collection on error.
     */
    private fun observeSchedule() {
        scheduleJob?.cancel()
        scheduleJob = scheduleManager.getSchedule(Page.Building)
            .onEach {
                val value = placeDetailModule.value
                if (!value.isNullOrEmpty()) {
                    toastManager.show(R.string.building_change_schedule)
                    schedule = it.toUiSchedule()
                    mutableUiFlow.value =
                        SingleEvent(UiFlow.Refresh(true))
                    if (page == Page.BlackList) {
                        scheduleManager.updateCalendar(Page.BlackList, it)
                    }
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Reports true once the wish is added. Nothing is reported on failure.
     */
    private fun postWish(onAfterSuccess: ((Boolean) -> Unit)?) {
        viewModelIn<Any?>(placeDetailUseCase.postWish(placeId.toLong())) {
            onSuccess = {
                onAfterSuccess?.invoke(true)
            }
        }
    }

    /**
     * Sends the start and end dates as text, a fixed "N" chatbot flag and the place id. All
     * handlers are empty, so the result is not shown.
     */
    private fun requestFullHouse() {
        val param: MutableMap<String, String> = LinkedHashMap()
        param["sel_date"] = schedule.getCalendarToString(ScheduleType.START)
        param["sel_date2"] = schedule.getCalendarToString(ScheduleType.END)
        param["chatbot"] = "N"
        param["ano"] = placeId.toString()
        viewModelIn<Any?>(placeDetailUseCase.getAdsFullHouse(param)) {
            progress = { }
            onSuccess = { }
            onError = { }
        }
    }

    /**
     * A black or B-type place uses a 3:4 ratio and others use 4:3. Each image keeps its list
     * index, and a missing title becomes an empty string. A fresh PDPExpand is built, so emblems
     * or fields set earlier through makeEmblem or setExpandedData are not copied over.
     */
    private fun updatePdpExpand(meta: PlaceDetailResponse.Item.Meta) {
        val imageRatio =
            if (meta.isBType == true || meta.isBlack == true) "h, 3:4" else "h, 4:3"
        val photos =
            meta.images?.mapIndexed { i, m -> ImageItemModel.Image(m.title ?: "", m.image, i) }
                ?: listOf()
        val vrPhotos =
            meta.vrImages?.mapIndexed { i, m -> ImageItemModel.Image(m.title ?: "", m.image, i) }
                ?: listOf()
        mutablePdpExpand.value = PlaceDetailUiData.PDPExpand(
            imageRatio,
            photos,
            vrPhotos
        )
    }

    // ScheduleManager keeps the calendar module's Schedule; the modules and the use case read common/ui's
    private fun Schedule.toCalendarSchedule() =
        kr.solvavik.abouthere.common.calendar.model.internal.Schedule(start).also { it.end = end }

    /**
     * Converts in the opposite direction of toCalendarSchedule, copying start and end.
     */
    private fun kr.solvavik.abouthere.common.calendar.model.internal.Schedule.toUiSchedule() =
        Schedule(start).also { it.end = end }

    /**
     * Events the screen consumes through uiFlow. LoginDialog carries the action to run after
     * login, and Refresh carries whether the schedule changed.
     */
    sealed class UiFlow {
        class Refresh(val isRefresh: Boolean) : UiFlow()
        class LoginDialog(val doAfterLogin: (() -> Unit)? = null) : UiFlow()
        class SpecialDayDialog(val specialDay: PlaceDetailResponse.Item.Meta.SpecialDay) : UiFlow()

        class CallDialog(val phoneNum: String) : UiFlow()
        class BlockUser(val blockUsers: List<BlockUserEntity>) : UiFlow()
        class BlockReview(val blockReviews: List<BlockReviewEntity>) : UiFlow()
        class ReviewLike(val reviewId: Int, val isLike: Boolean, val count: Int) : UiFlow()

        object BlackSoldOut : UiFlow()
        object NoCallDialog : UiFlow()
        object Error : UiFlow()

    }


}
