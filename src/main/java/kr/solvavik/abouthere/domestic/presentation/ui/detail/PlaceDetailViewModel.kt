/*
 * Runs the domestic building detail screen. It reads the opening arguments and the large objects
 * kept in largeObjectManager from SavedStateHandle, loads the place through DomesticPlaceUseCase,
 * and turns the results into PlaceDetailContract events, states and effects. The load starts in
 * init, and its success path ends in onSuccessPlaceDetail, which stores placeDetailDto, builds the
 * modules off the main thread and then requests reviews; their service key is kept in
 * reviewServiceKey for later review actions. Click handlers send GTM, Amplitude, Braze and Hackle
 * analytics and post navigation or dialog effects, while the reduce and update methods rebuild
 * UiState by replacing one module found by type or review id. Calendar changes come back through
 * the shared calendar flows and refreshByCalendar, which updates schedule and personCount before
 * reloading.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.lib.preference.PreferencesManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.delegates.argumentNotNull as savedArgument
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Wish
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.hackle.HacklePaymentBenefits
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Category
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Nearby
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Search
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.gtm.event.BD_KI
import kr.solvavik.abouthere.base.gtm.event.HD_KI
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import org.joda.time.DateTime
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingVREvent
import kotlinx.coroutines.flow.asSharedFlow
import kr.solvavik.abouthere.base.util.SingleEvent

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    @BaseQualifier val userManager: IUserManager,
    val preferencesManager: PreferencesManager,
    private val placeUseCase: DomesticPlaceUseCase,
    val roomCalendarUseCase: RoomCalendarUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    val wishDao: WishDao,
    private val amplitudeManager: AmplitudeManager,
    @BaseQualifier val analyticsAction: AnalyticsAction,
    @BaseQualifier private val recentManager: IRecentManager,
    val permissionManager: PermissionManager,
    private val reviewListUseCase: ReviewListUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    val eventBus: EventBus,
    private val gtmDelegate: PlaceDetailGTMDelegateImpl,
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(
    PlaceDetailContract.UiState(),
    ComposeViewModelDelegate()
), GTMDelegate<PlaceDetailGTMScreenProperty> by gtmDelegate {
    // Screen arguments read from the saved state (the extras PlaceDetailActivity.createDetailIntent puts)
    val placeId: Int by savedArgument(savedStateHandle, -1)
    /**
     * Both prices are -1.0 when the argument is absent, and they pass unchanged into
     * analyticsModel as price and discountPrice.
     */
    val price: Double by savedArgument(savedStateHandle, -1.0)
    val strikePrice: Double by savedArgument(savedStateHandle, -1.0)
    /**
     * Copied into MapData.type each time navigateToMap runs; 0 when the argument is absent.
     */
    val mapType: Int by savedArgument(savedStateHandle, 0)
    // The getter is renamed on the JVM because isBlackEvent() below has the same JVM signature.
    @get:JvmName("getIsBlackEventArgument")
    val isBlackEvent: Boolean by savedArgument(savedStateHandle, false)

    /**
     * Set by savePlaceDetail from rooms whose stay has no soldOut value, e.g. 3 rooms with one
     * soldOut give 2 while roomCount is 3.
     */
    var availableRoomCount = 0
    /**
     * Read by the toastCalendar filter: while it is true, building calendar changes produce no
     * toast pair.
     */
    internal var isLoading = false

    /**
     * Null until the category the screen was opened from is read from largeObjectManager.
     */
    var categoryUiData: CategoryUiData? = null

    /**
     * The stay dates; today's schedule until the one the screen was opened with is read.
     */
    var schedule: Schedule = Schedule()

    /**
     * Null until the page the screen was opened from is read from largeObjectManager.
     */
    var page: Page? = null

    var pageIndex = 0

    /**
     * Null until a full load finds the review service key of the place's category.
     */
    var reviewServiceKey: ReviewServiceKey? = null

    /**
     * Guest count sent with every detail request and compared with calendar changes; init sets it
     * first and refreshByCalendar replaces it.
     */
    var personCount = 0

    val eventFlow: SharedFlow<Unit> = MutableSharedFlow()

    val reviewEventFlow: SharedFlow<Unit> = MutableSharedFlow()

    val eventHandler: suspend (Any) -> Unit = {}

    companion object

    private val guestCount by argumentNotNull(savedStateHandle, -1.0)

    private val coupon by argumentNotNull(savedStateHandle, 0)

    private val blackEvent by argumentNotNull(savedStateHandle, false)

    /**
     * Shared in viewModelScope, so it lives as long as the ViewModel; collectors get
     * CalendarDataToSingleEvent results for changes that pass
     * PlaceDetailViewModelUpdateCalendarFilter.
     */
    val updateCalendar = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        PlaceDetailViewModelUpdateCalendarFilter
    ).sharedFlowMapNotNull(viewModelScope, CalendarDataToSingleEvent)

    // Emits building calendar changes together with the current and the selected person count
    val toastCalendar = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        {
            // Only building calendars pass, and nothing passes while isLoading is true, so changes
            // made during a load reach no collector.
            it.serviceType == ServiceType.BUILDING && !isLoading
        }
    ).sharedFlowMap(viewModelScope) {
        // Pairs the count this screen currently uses with the calendar's own count, which may be
        // null, e.g. 2 against 3 after the guest picker changed it.
        it to ComparableObject(personCount, it?.person)
    }

    /**
     * The launch keeps the restore steps in order inside one coroutine: schedule and personCount
     * must be set before requestPlaceDetail uses them at the end.
     */
    init {
        viewModelScope.launch {
            // Each large object arrives as a Long id; a missing id keeps the default, and an id
            // with no stored data resets schedule to a new Schedule().
            savedStateHandle.get<Long>("schedule")?.let { id ->
                schedule = largeObjectManager.getDataOrNull<Schedule>(id) ?: Schedule()
            }

            savedStateHandle.get<Long>("categoryUiData")?.let { id ->
                categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData>(id)
            }

            savedStateHandle.get<Long>("page")?.let { id ->
                page = largeObjectManager.getDataOrNull<Page>(id)
            }

            // Sources in order: the saved argument, then the person count of the stored building
            // calendar, then 2; with neither present, the first request asks for 2 guests.
            personCount = savedStateHandle.get<Int>("personCount") ?: run {
                roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.person ?: 2
            }

            gcLogD("personCount in PDP = $personCount")

            //GTM
            changeGTMScreenProperty {
                // The count is stored as text in the GTM screen property, so later tags such as
                // HD_AS_17 carry it as peopleCount.
                it.copy(peopleCount = personCount.toString())
            }

            // createPdpEvent reads placeDetailDto and page; the Amplitude event is sent only when
            // it returns a value.
            val event = createPdpEvent()
            if (event != null) {
                amplitudeManager.sendEvent(event)
            }

            // Starts the first full load with the restored schedule and count; progress, data and
            // errors go to the three handler classes in requestPlaceDetail.
            requestPlaceDetail(placeId, schedule, personCount)
        }

        // Review events from other screens: a like becomes an UpdateReviewRecommend event for the
        // matching module, and a refresh reloads the review list with the current login state.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Yeogi.Review.Like -> {
                    PlaceDetailContract.UiEvent.UpdateReviewRecommend(
                        reviewId = it.reviewId,
                        isRecommended = it.isLike,
                        recommendCount = it.count
                    ).run {
                        sendEvent(this)
                    }
                }
                is Bus.Yeogi.Review.Refresh -> {
                    // Null before onSuccessPlaceDetail has looked up a key, or when the category
                    // has none; in both cases the refresh is ignored.
                    reviewServiceKey?.let {
                        requestPDPReviews(
                            placeId,
                            if (userManager.isLogin()) userManager.userNo else null,
                            it
                        )
                    }
                }
                else -> {}
            }
        }
    }

    // Turns impression tags into their detail-page variants before sending them
    val appearLogEvent: (TagCode?, Int?) -> Unit = { tagCode: TagCode?, any: Int? ->
        var sendGA = tagCode

        when (tagCode) {
            is BD_AS.BD_AS_15 -> {
                // The room list tag BD_AS_15 is resent as BD_AS_16 with the same item fields plus
                // the place name from placeDetailDto; any other non-null tag is sent unchanged,
                // and a null one is not sent.
                val tag = tagCode
                sendGA = BD_AS.BD_AS_16(
                    title = placeDetailDto?.item?.meta?.name,
                    parentId = tag.parentId,
                    childId = tag.childId,
                    itemName = tag.itemName,
                    itemRemain = tag.itemRemain,
                    itemDiscount = tag.itemDiscount,
                    itemStrikePrice = tag.itemStrikePrice,
                    itemPrice = tag.itemPrice,
                    itemScheduleInfo = tag.itemScheduleInfo,
                    itemPriceLabel = tag.itemPriceLabel,
                    itemPromotion = tag.itemPromotion,
                    itemIndex = tag.itemIndex,
                    isBlack = tag.isBlack
                )
            }
            is HD_AS.HD_AS_16 -> {
                // HD_AS_16 becomes HD_AS_17, taking item and rent or stay fields from the tag and
                // the dates, nights, result count, parent name and people count from the current
                // GTM screen property.
                val tag = tagCode
                sendGA = HD_AS.HD_AS_17(
                    category = tag.category,
                    dateText = getGTMScreenProperty().dateText,
                    startDate = getGTMScreenProperty().startDate,
                    endDate = getGTMScreenProperty().endDate,
                    night = getGTMScreenProperty().night,
                    resultCount = getGTMScreenProperty().resultCount,
                    itemBadge = tag.itemBadge,
                    parentName = getGTMScreenProperty().parentName,
                    parentId = tag.parentId,
                    childId = tag.childId,
                    itemName = tag.itemName,
                    itemRemain = tag.itemRemain,
                    itemDiscount = tag.itemDiscount,
                    itemStrikePrice = tag.itemStrikePrice,
                    itemPrice = tag.itemPrice,
                    itemStatus = tag.itemStatus,
                    itemPriceLabel = tag.itemPriceLabel,
                    itemScheduleInfo = tag.itemScheduleInfo,
                    itemPromotion = tag.itemPromotion,
                    itemIsStatus = tag.itemIsStatus,
                    itemRentinfoDiscount = tag.itemRentinfoDiscount,
                    itemRentinfoStrikePrice = tag.itemRentinfoStrikePrice,
                    itemRentinfoPrice = tag.itemRentinfoPrice,
                    itemRentinfoRemain = tag.itemRentinfoRemain,
                    itemRentinfoScheduleInfo = tag.itemRentinfoScheduleInfo,
                    itemRentinfoPriceLabel = tag.itemRentinfoPriceLabel,
                    itemRentInfoBadge = tag.itemRentInfoBadge,
                    itemRentinfoStatus = tag.itemRentinfoStatus,
                    itemStayinfoDiscount = tag.itemStayinfoDiscount,
                    itemStayinfoStrikePrice = tag.itemStayinfoStrikePrice,
                    itemStayinfoPrice = tag.itemStayinfoPrice,
                    itemStayinfoRemain = tag.itemStayinfoRemain,
                    itemStayinfoScheduleInfo = tag.itemStayinfoScheduleInfo,
                    itemStayInfoBadge = tag.itemStayInfoBadge,
                    itemStayinfoPriceLabel = tag.itemStayinfoPriceLabel,
                    itemStayinfoStatus = tag.itemStayinfoStatus,
                    isBlack = tag.isBlack,
                    peopleCount = getGTMScreenProperty().peopleCount
                )
            }
            else -> {}
        }

        sendGA?.let { sendGTMLogEvent(it) }
    }

    /**
     * Total rooms in the last saved DTO, 0 when the DTO has no room list.
     */
    var roomCount = 0

    /**
     * Before any DTO is saved this falls back to the full getPlaceDetail load; afterwards it calls
     * the use case's refreshPlaceDetail, always with the current schedule and personCount.
     */
    private fun refreshPlaceDetail() {
        if (placeDetailDto == null) {
            requestPlaceDetail(placeId, schedule, personCount)
        } else {
            viewModelIn(placeUseCase.refreshPlaceDetail(placeId, schedule, personCount)) {
                progress = {
                    refreshPlaceDetailProgress(it)
                }
                onSuccess = { data ->
                    refreshPlaceDetailSuccess(data)
                }
                onError = {
                    refreshPlaceDetailError(it)
                }
            }
        }
    }

    /**
     * Downloads the place's vouchers; couponName and couponValue are not sent with the request and
     * go only to the success handler together with the data.
     */
    private fun requestAuthCouponsAffiliatesVouchers(placeId: Int, couponName: String, couponValue: String) {
        viewModelIn(placeUseCase.getAuthCouponsAffiliatesVouchers(placeId)) {
            onSuccess = { data ->
                RequestAuthCouponsAffiliatesVouchersSuccess(this@PlaceDetailViewModel, placeId, couponName, couponValue)(data)
            }
            onError = {
                RequestAuthCouponsAffiliatesVouchersError(this@PlaceDetailViewModel)(it)
            }
        }
    }

    // 빌딩 위시 해제
    internal fun requestDeleteWish(placeId: Long) {
        viewModelIn(placeUseCase.deleteWish(placeId)) {
            onSuccess = { data ->
                // The success handler also deletes the row from wishDao.
                RequestDeleteWishSuccess(this@PlaceDetailViewModel, placeId)(data)
            }
            onError = {
                RequestDeleteWishError(this@PlaceDetailViewModel)(it)
            }
        }
    }

    /**
     * The parameters are taken from schedule and placeId at call time, so a later change of dates
     * needs another call to be reflected.
     */
    internal fun requestFullHouseState() {
        val map = LinkedHashMap<String, String>()
        map["sel_date"] = schedule.getCalendarToString(ScheduleType.START)
        map["sel_date2"] = schedule.getCalendarToString(ScheduleType.END)
        map["chatbot"] = "N"
        map["ano"] = placeId.toString()
        viewModelIn(placeUseCase.getAdsFullHouse(map)) {
            progress = {
                RequestFullHouseStateProgress(this@PlaceDetailViewModel)(it)
            }
            onSuccess = { data ->
                FullHouseCollector(this@PlaceDetailViewModel)(data)
            }
            onError = {
                FullHouseErrorHandler(this@PlaceDetailViewModel)(it)
            }
        }
    }

    /**
     * Requests reviews sorted by the recommend key; userId is not part of the request and goes
     * only to ReviewItemsCollector.
     */
    private fun requestPDPReviews(placeId: Int, userId: Int?, serviceKey: ReviewServiceKey) {
        viewModelIn(
            reviewListUseCase.getReviewList(
                5,
                0,
                serviceKey.name,
                placeId,
                ReviewListSortType.Recommend(true).key,
                ""
            )
        ) {
            progress = {
                ReviewsProgressListener(this@PlaceDetailViewModel)(it)
            }
            onSuccess = { data ->
                ReviewItemsCollector(this@PlaceDetailViewModel, userId)(data)
            }
            onError = {
                ReviewErrorHandler(this@PlaceDetailViewModel)(it)
            }
        }
    }

    /**
     * Takes its inputs as parameters instead of reading the fields, so each caller decides which
     * dates and guest count are loaded.
     */
    private fun requestPlaceDetail(placeId: Int, schedule: Schedule, personCount: Int) {
        viewModelIn(placeUseCase.getPlaceDetail(placeId, schedule, personCount)) {
            progress = {
                PlaceDetailProgressListener(this@PlaceDetailViewModel)(it)
            }
            onSuccess = { data ->
                PlaceDetailLoadHandler(this@PlaceDetailViewModel)(data)
            }
            onError = {
                PlaceDetailErrorHandler(this@PlaceDetailViewModel)(it)
            }
        }
    }

    // 결제 가능한 쿠폰 상태
    private fun requestPlaceQuickCoupon(placeId: Int, saleDay: String) {
        // Only success is handled here; no progress or error handler is set for this request.
        viewModelIn(placeUseCase.getPlaceQuickCoupon(placeId, saleDay)) {
            onSuccess = { data ->
                QuickCouponCollector(this@PlaceDetailViewModel)(data)
            }
        }
    }

    // 바우처 쿠폰
    fun requestPlaceVoucherCoupon(placeId: Int) {
        // reducePlaceDetailScreen calls this whenever the new modules contain a VoucherCoupon; the
        // success lambda gets the ViewModel.
        viewModelIn(placeUseCase.getBenefitVoucherDup(placeId)) {
            onSuccess = PlaceDetailViewModelRequestPlaceVoucherCouponLambda(this@PlaceDetailViewModel)
        }
    }

    // 빌딩 위시
    internal fun requestPostWish(placeId: Long) {
        viewModelIn(placeUseCase.postWish(placeId)) {
            // The success handler also inserts the row into wishDao.
            onSuccess = PlaceDetailViewModelRequestPostWishSuccessLambda(this@PlaceDetailViewModel, placeId)
            onError = PlaceDetailViewModelRequestPostWishErrorLambda(this@PlaceDetailViewModel)
        }
    }

    /**
     * Called first in onSuccessPlaceDetail, so the counts, the GTM property and the recent-place
     * entry follow the new DTO before the screen is built; a specialDay in meta posts its dialog
     * on every save, refreshes included.
     */
    private fun savePlaceDetail(placeDetailDto: PlaceDetailDto) {
        this.placeDetailDto = placeDetailDto
        roomCount = placeDetailDto.item?.rooms?.size ?: 0
        // A room counts here when its stay has no soldOut value; analyticsModel counts available
        // rooms by price instead, so the two numbers can differ.
        availableRoomCount = placeDetailDto.item?.rooms?.count { it.stay?.soldOut == null } ?: 0
        changeGTMScreenProperty(PlaceDetailViewModelSavePlaceDetailGtmChange(placeDetailDto, this))
        saveRecentPlace()
        placeDetailDto.item?.meta?.specialDay?.let {
            postEffect(PlaceDetailContract.UiEffect.ShowSpecialDayDialog(it))
        }
    }

    /**
     * Stores the tapped room's report data under one preference key, replacing the earlier value;
     * a null room or reportData stores an empty string.
     */
    private fun saveReportData(data: Room?) {
        preferencesManager.put("pref_report_product_detail_data", data?.reportData ?: "")
    }

    /**
     * Adds the place to the recent list as a building; a missing id, category, name, address or
     * image falls back to -1, 0 or empty text, and nothing is stored while meta is null.
     */
    private fun saveRecentPlace() {
        placeDetailDto?.item?.meta?.let {
            recentManager.insert(
                serviceType = ServiceType.BUILDING,
                uid = it.id ?: -1,
                category = it.category ?: 0,
                title = it.name ?: "",
                address = it.address ?: "",
                thumbnail = it.images?.firstOrNull()?.imageUrl ?: ""
            )
        }
    }

    /**
     * Sends two click events for the wish button and does nothing while meta is null; the Braze
     * event takes its category from meta, the Wish event from categoryUiData, so the two category
     * fields come from different sources.
     */
    fun trackWishClick(isLike: Boolean) {
        placeDetailDto?.item?.meta?.let {
            val isBlack = it.type == PlaceDetailDto.TYPE.BLACK
            val category = it.category
            val categoryName = CategoryInfo.getLabelOrNull(it.category)
            val parentAreaId = categoryUiData?.area?.parentAreaId
            val parentAreaName = categoryUiData?.area?.parentAreaName
            val areaId = categoryUiData?.area?.areaId
            val areaName = categoryUiData?.area?.areaName
            val refServiceId = it.id
            val refServiceName = it.name

            analyticsAction.onClick(
                BrazeWish.ClickWish(
                    categoryId = category,
                    categoryName = categoryName,
                    areaId = parentAreaId,
                    areaName = parentAreaName,
                    subAreaId = areaId,
                    subAreaName = areaName,
                    productId = refServiceId,
                    productName = refServiceName,
                    isBlack = isBlack,
                    isWish = isLike
                )
            )

            // Split on single spaces; the first three words become address1 to address3, so a
            // two-word address leaves address3 null.
            val addressList = it.address?.split(" ")

            analyticsAction.onClick(
                Wish.ClickWishButton(
                    category = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                    isBlack = isBlack,
                    classification = it.grade,
                    productId = it.id,
                    productName = it.name,
                    address1 = addressList?.getOrNull(0),
                    address2 = addressList?.getOrNull(1),
                    address3 = addressList?.getOrNull(2),
                    isWish = isLike
                )
            )
        }
    }

    /**
     * isBlackEvent here is the saved argument property, not isBlackEvent(). With isLike true the
     * HD tag gets isZzim "TRUE" and isZzimAft "FALSE"; isZzimAft is always the negation of isLike.
     */
    private fun sendWishGtmEvent(isLike: Boolean) {
        sendGTMLogEvent(
            if (isBlackEvent) {
                BD_AS.BD_AS_5(isZzimAft = (!isLike).toString().uppercase())
            } else {
                HD_AS.HD_AS_5(
                    isZzim = isLike.toString().uppercase(),
                    isZzimAft = (!isLike).toString().uppercase(),
                )
            }
        )
    }

    /**
     * Forwards to gtmDelegate, the same object the class delegates GTMDelegate to.
     */
    override fun getGTMScreenProperty(): PlaceDetailGTMScreenProperty = gtmDelegate.getGTMScreenProperty()

    /**
     * 로그인한 경우에만 유저 정보를 반환
     */
    val user: User?
        get() {
            // Checked on every read, so a login or logout while the screen is open shows at once.
            return if (userManager.isLogin()) {
                userManager.user
            } else {
                null
            }
        }

    // 찜 여부
    suspend fun getIsZzim(placeId: Long?): Boolean {
        // Loads every wish row and scans them for the id, so it must run in a coroutine and its
        // cost grows with the table.
        return wishDao.selectAll().any { placeId == it.placeId }
    }

    /**
     * The success handler gets reviewId to decide what to show; progress and error go to their own
     * handler classes.
     */
    fun getReviewReportability(reviewId: Int) {
        viewModelIn(reviewReportUseCase.getReviewReportability(reviewId)) {
            progress = ReviewReportabilityProgress(this@PlaceDetailViewModel)

            // A reportable review opens the report screen; otherwise a toast says it was reported.
            onSuccess = ReviewReportabilityHandler(this@PlaceDetailViewModel, reviewId)

            onError = ReviewReportabilityErrorHandler(this@PlaceDetailViewModel)
        }
    }

    /**
     * 내 리뷰 삭제
     */
    fun deleteMyReview(reviewId: Int) {
        viewModelIn(reviewMyUseCase.deleteMyReview(reviewId)) {
            progress = ReviewDeleteProgress(this@PlaceDetailViewModel)
            // A successful delete shows a toast and publishes a review refresh, which reloads
            // this list.
            onSuccess = {
                deleteMyReviewSuccess()
            }
            onError = DeleteMyReviewErrorHandler(this@PlaceDetailViewModel)
        }
    }

    fun deleteReviewHide(reviewId: Int) {
        viewModelIn(reviewListUseCase.deleteReviewHide(reviewId)){
            progress = ReviewHideProgressSetter(this@PlaceDetailViewModel)
            onSuccess = ReviewHideSuccessHandler(this@PlaceDetailViewModel)
            onError = ReviewHideErrorHandler(this@PlaceDetailViewModel)
        }
    }

    /**
     * Does nothing until reviewServiceKey is known; onRecommend calls this for a review already
     * recommended, and the updater gets the original item.
     */
    fun deleteReviewRecommend(reviewItem: ReviewItemUiData) {
        reviewServiceKey?.let { key ->
            viewModelIn(reviewListUseCase.deleteReviewRecommend(key.name, placeId, reviewItem.review.reviewId)) {
                progress = ReviewRecommendProgress(this@PlaceDetailViewModel)
                onSuccess = ReviewRecommendUpdater(this@PlaceDetailViewModel, reviewItem)
                onError = ReviewRecommendErrorHandler(this@PlaceDetailViewModel)
            }
        }
    }

    /**
     * Only the payment-benefit appear event is sent, after its category name and place id are
     * filled from the DTO; any other HackleEvent is dropped here.
     */
    fun hackle(event: HackleEvent) {
        when (event) {
            is HacklePaymentBenefits.APPEAR -> {
                analyticsAction.onLoad(
                    event.copy(
                        categoryName = placeDetailDto?.item?.meta?.category?.let {
                            // The category is converted with toInt() before the lookup; a missing
                            // category leaves categoryName null.
                            CategoryConst.getCategoryNameOrNull(it.toInt())
                        },
                        placeId = placeDetailDto?.item?.meta?.id?.toString()
                    )
                )
            }
            else -> Unit
        }
    }

    val analyticsModel: AnalyticsProduct
        get() {
            // meta.let without ?. still builds the model when meta is null, with 0, empty text and
            // false defaults. availableCount counts rooms with a rent or stay price, e.g. 4 rooms
            // of which one has neither give 3.
            return placeDetailDto?.item?.meta.let {
                AnalyticsProduct(
                    productId = it?.id ?: 0,
                    productName = it?.name ?: "",
                    categoryId = it?.category?.toInt() ?: 0,
                    categoryName = CategoryInfo.getLabelOrNull(it?.category) ?: "",
                    isBlack = it?.isBlack ?: false,
                    address = it?.address,
                    price = price,
                    discountPrice = strikePrice,
                    areaId = categoryUiData?.area?.parentAreaId,
                    areaName = categoryUiData?.area?.parentAreaName,
                    subAreaId = categoryUiData?.area?.areaId,
                    subAreaName = categoryUiData?.area?.areaName,
                    resultCount = placeDetailDto?.item?.rooms?.size ?: 0,
                    availableCount = placeDetailDto?.item?.rooms?.filter { it.rent?.price != null || it.stay?.price != null }?.size ?: 0
                )
            }
        }

    /**
     * Reads the blackEvent argument; the property isBlackEvent reads a separate saved argument,
     * and methods below use both forms.
     */
    fun isBlackEvent() : Boolean {
        return blackEvent
    }

    /**
     * 성공시
     * **/
    fun onSuccessPlaceDetail(placeDetailDto: PlaceDetailDto, isRoomRefresh : Boolean) {
        // Saving first lets analyticsModel and the screen builder read the new DTO.
        savePlaceDetail(placeDetailDto)

        // Page view tag: BD_AS_2 for black pages, HD_AS_2 otherwise.
        val tagCode = if(isBlackEvent()) BD_AS.BD_AS_2() else HD_AS.HD_AS_2()

        sendLogEvent(tagCode)

        analyticsAction.loadProduct(analyticsModel)

        viewModelScope.launch {

            // The wish row and the review modules already on screen are read before the build, so
            // the builder gets the liked state and current reviews.
            val zzim = wishDao.selectById(placeId.toLong())
            val reviewList = state.value.modules.filterIsInstance<PlaceDetailUiData.ReviewItem>()
            // The module list is built on Dispatchers.Default, away from the main thread;
            // sendEvent then runs back in viewModelScope's context.
            val reservePlaceData = withContext(Dispatchers.Default) {
                SuccessPlaceDetailScreenBuilder(placeDetailDto = placeDetailDto, wish = zzim, viewModel = this@PlaceDetailViewModel, isRoomRefresh = isRoomRefresh, reviewItems = reviewList).invoke(this)
            }

            sendEvent(reservePlaceData)

            // 방탭 재요청인 경우
            if (isRoomRefresh) {
                // A room refresh scrolls to the date area and waits 100 ms before the refresh
                // toast; reviews and reviewServiceKey stay as they were.
                sendEvent(PlaceDetailContract.UiEvent.ScrollToDate)
                delay(100)
                ydsToastShow(ToastViewUiData(ResourceContext.getString(R.string.building_place_refresh)))
            } else {
                // A full load looks up the key for the category; with no key no reviews are
                // requested and reviewServiceKey becomes null, so review actions that need it do
                // nothing.
                val serviceKey = ReviewServiceKey.getServiceKey(placeDetailDto.item?.meta?.category)
                serviceKey?.let {
                    val userId = if (userManager.isLogin()) userManager.userNo else null
                    requestPDPReviews(placeId = placeId, userId = userId, serviceKey = it)
                }
                reviewServiceKey = serviceKey
            }

        }
    }

    /**
     * Changes the caller's MapData in place: type from the mapType argument, detail mode, the
     * black or regular building page and the category from the DTO.
     */
    fun navigateToMap(mapData: MapData) {
        mapData.type = mapType
        mapData.mode = MapMode.DETAIL
        mapData.page = if(isBlackEvent()) Page.BlackBuilding else Page.Building
        mapData.categoryId = placeDetailDto?.item?.meta?.category
        postEffect(PlaceDetailContract.UiEffect.Navigation.MapDetail(mapData))
    }

    fun postEffectReviewList(meta: PlaceDetailDto.Item.Meta?) {

        // Launched because getIsZzim suspends; the review list opens only after the Braze event is
        // sent, and it receives reviewServiceKey even when that is still null.
        viewModelScope.launch {
            analyticsAction.onClick(
                BrazeReview.ClickReview(
                    categoryId = meta?.category,
                    categoryName = CategoryInfo.getLabelOrNull(meta?.category),
                    areaId = categoryUiData?.area?.parentAreaId,
                    areaName = categoryUiData?.area?.parentAreaName,
                    subAreaId= categoryUiData?.area?.areaId,
                    subAreaName= categoryUiData?.area?.areaName,
                    productId= meta?.id,
                    productName= meta?.name,
                    isBlack= meta?.isBlack,
                    isWish= getIsZzim(placeId.toLong())
                ))
            sendEffect(PlaceDetailContract.UiEffect.Navigation.ReviewList(reviewServiceKey, placeId))
        }
    }

    /**
     * Returns null while placeDetailDto or meta is null, and also when page is not Nearby, Search
     * or Category.
     */
    fun createPdpEvent() : AmplitudeEvent? {
        return placeDetailDto?.item?.meta?.let { it ->
            // Address words split by spaces; missing parts stay null
            val (depth1, depth2, depth3) = it.address
                ?.split(" ")
                .let { list -> Triple(list?.getOrNull(0), list?.getOrNull(1), list?.getOrNull(2)) }

            // page comes from largeObjectManager in init and stays null when no page id was
            // passed, which gives no event.
            when(page) {
                Page.Nearby -> {
                    Nearby.LoadNearbyPdp(nearbyCategory = categoryUiData?.title,
                        address1 = depth1, address2 = depth2, address3 = depth3,
                        isBlack = it.isBlack,
                        productId = placeId,
                        productName = it.name, reviewCount = it.review?.count)

                }
                Page.Search -> {
                    Search.LoadSearchPdp(searchCategory = categoryUiData?.title,
                        address1 = depth1, address2 = depth2, address3 = depth3,
                        isBlack = it.isBlack,
                        productId = placeId,
                        productName = it.name, reviewCount = it.review?.count)

                }
                Page.Category -> {
                    // The category event takes name, code name and id from categoryUiData rather
                    // than the DTO, and city and town from its area.
                    Category.LoadCategoryPdp(categoryName = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                        categoryCodeName = CategoryInfo.getCategoryNameOrNull(categoryUiData?.categoryId),
                        categoryId = categoryUiData?.categoryId,
                        city = categoryUiData?.area?.parentAreaName,
                        town = categoryUiData?.area?.areaName,
                        address1 = depth1, address2 = depth2, address3 = depth3,
                        isBlack = it.isBlack,
                        productId = placeId,
                        productName = it.name, reviewCount = it.review?.count
                      )
                }
                else -> null
            }
        }
    }

    /**
     * Does nothing until reviewServiceKey is known; the request uses the extension form of
     * viewModelIn on the use case flow.
     */
    fun postReviewRecommend(reviewItem: ReviewItemUiData) {
        reviewServiceKey?.let { serviceKey ->
            reviewListUseCase.postReviewRecommend(
                serviceKey = serviceKey.name,
                placeId = placeId,
                reviewId = reviewItem.review.reviewId
            ).viewModelIn {
                progress = { postReviewRecommendProgress(it) }
                onSuccess = { postReviewRecommendSuccess(it, reviewItem) }
                onError = { postReviewRecommendError(it) }
            }
        }
    }

    // Collapses the host comment module, if the list contains one.
    private fun collapseHostComment(current: PlaceDetailContract.UiState): PlaceDetailContract.UiState {
        // Reached through UpdateMoreComment, which onMoreComment posts; indexOfFirst gives -1
        // without a HostComment, getOrNull(-1) is null, and the state comes back with the same
        // modules.
        val index =
            current.modules.indexOfFirst { it is PlaceDetailUiData.HostComment }
        return current.copy(
            modules = current.modules.toMutableList().apply {
                getOrNull(index)?.let {
                    if (it is PlaceDetailUiData.HostComment) {
                        set(
                            index,
                            element = it.copy(isVisibleMoreText = false)
                        )
                    }
                }
            }.toPersistentList()
        )
    }

    fun onBack() {
        postEffect(PlaceDetailContract.UiEffect.Navigation.Back)
    }

    fun onBillInfo() {
        // Without a price-table link nothing happens, not even the load event.
        placeDetailDto?.link?.priceTable?.let { link ->
            analyticsAction.onLoad(BuildingDetailEvent.LoadPrice)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        title = WebviewTitleUiData(
                            title = stringResource(R.string.building_fee_info_title),
                        ),
                        url = link
                    )
                )
            )
        }

    }

    fun onBlackInstagramImage(index: Int) {
        // A DTO without Instagram images gives an empty list, while position still carries the
        // tapped index.
        val images = placeDetailDto?.item?.black?.instagram?.images ?: emptyList()

        // Each image keeps its position in the source list as its index, and a missing title
        // becomes an empty title.
        val imageModel = ImageItemModel(
            position = index,
            images = images.mapIndexed { idx, image ->
                ImageItemModel.Image(
                    position = idx,
                    imagePath = image.imageUrl,
                    title = image.title ?: ""
                )
            },
            pagerType = ImageItemModel.PagerType.BOTTOM,
        )

        postEffect(
            PlaceDetailContract.UiEffect.Navigation.BlackInstagramImage(
                image = imageModel
            )
        )
    }

    fun onBlackInstagramMore() {
        placeDetailDto?.item?.black?.instagram?.let { instagram ->
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        title = WebviewTitleUiData(
                            title = instagram.hashTag.toString()
                        ),
                        url = instagram.more,
                        isShared = false,
                        page = if (isBlackEvent()) Page.BlackBuilding else null
                    )
                )
            )
        }
    }

    fun onBlackSimilarPlace(uiData: BlackSimilarPlaceItemUiData) {
        // Opens another place with the current dates: largeObjectManager stores the Schedule and
        // only its id goes as calendarIdx. A missing id or price becomes -1 or -1.0.
        postEffect(
            PlaceDetailContract.UiEffect.Navigation.PlaceDetail(
                placeId = uiData.placeId?.toInt() ?: -1,
                placePrice = uiData.placePrice?.toDouble() ?: -1.0,
                strikePrice = uiData.strikePrice?.toDouble() ?: -1.0,
                calendarIdx = largeObjectManager.insertOrNull(schedule)
            )
        )
    }

    /**
     * The call action runs only after the CallPhone permission is granted; the click event is sent
     * before the request in every case.
     */
    fun onCallHouse() {
        analyticsAction.onClick(BuildingDetailEvent.ClickCall)
        permissionManager.requestPermission(PermissionKind.CallPhone())
            .permissionLaunchIn(viewModelScope) {
                setOnGranted(OnCallHousePermissionHandler(this@PlaceDetailViewModel))
            }
    }

    /**
     * Tag choice: black pages send BD_KI_1 for the person tab and BD_AS_14 otherwise; regular
     * pages send HD_KI_2 or HD_AS_15 from the sticky bar and HD_KI_1 or HD_AS_14 from the inline
     * one.
     */
    fun onDate(optionTab: OptionTab, isSticky: Boolean) {
        when (isBlackEvent()) {
            true -> {
                sendGTMLogEvent(
                    when (optionTab) {
                        OptionTab.Person -> BD_KI.BD_KI_1()
                        else -> BD_AS.BD_AS_14()
                    }
                )
            }

            false -> {
                sendGTMLogEvent(
                    when (isSticky) {
                        true -> {
                            when (optionTab) {
                                OptionTab.Person -> HD_KI.HD_KI_2()
                                else -> HD_AS.HD_AS_15()
                            }
                        }

                        false -> {
                            when (optionTab) {
                                OptionTab.Person -> HD_KI.HD_KI_1()
                                else -> HD_AS.HD_AS_14()
                            }
                        }
                    }
                )
            }
        }

        // Without an end date the day after start is used, e.g. a start on the 10th gives an end
        // on the 11th in both endDate and the item text.
        analyticsAction.onClick(
            HacklePDP.ClickCalendarArea(
                placeId = placeDetailDto?.item?.meta?.id ?: 0,
                category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category)
                    ?: "",
                isBlack = placeDetailDto?.item?.meta?.isBlack ?: false,

                nights = schedule.betweenDay,
                startDate = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
                endDate = DateUtils.YYYY_MM_DD_HYPHEN.print(
                    (schedule.end ?: schedule.start.getNextDay()).timeInMillis
                ),
                itemText = ResourceContext.getString(
                    R.string.date_format_hyphen,
                    DateUtils.M_D_E.print(schedule.start.timeInMillis),
                    DateUtils.M_D_E.print((schedule.end ?: schedule.start.getNextDay()).timeInMillis)
                )
            )
        )

        // The sheet opens on the tapped tab with the current schedule and count; prices are shown
        // unless the meta category equals 1, and black pages pass Page.BlackBuilding.
        postEffect(
            PlaceDetailContract.UiEffect.ShowCalendarPerson(
                page = when (isBlackEvent()) {
                    true -> Page.BlackBuilding
                    false -> null
                },
                category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category)
                    ?: "",
                serviceType = ServiceType.BUILDING,

                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                schedule = schedule,

                personCount = personCount,
                placeId = placeId,
                placeName = placeDetailDto?.item?.meta?.name,
                isShowPrice = !(placeDetailDto?.item?.meta?.category == 1),

                tabType = optionTab,

                dismissListener = { newSchedule, newPerson ->
                    // Reload only when the schedule or the person count changed
                    if (!schedule.isSameSchedule(newSchedule) || newPerson.count != personCount) {
                        // The save callback runs outside viewModelScope, so the calendar is
                        // stored in a coroutine tied to the ViewModel lifetime; the stored
                        // calendar comes back through updateCalendar and reloads the detail.
                        viewModelScope.launch {
                            OnDateCalendarInserter(this@PlaceDetailViewModel, newSchedule, newPerson)(this)
                        }
                    }
                }
            )
        )
    }

    /**
     * Saving the review's image row state lets reduceReviewItems and updateUserImagesLazyListState
     * keep its scroll position when the list is rebuilt.
     */
    fun onDisposeReviewItem(reviewId: Int, userImagesLazyListState: LazyListState) {
        postEvent(
            PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState(
                reviewId = reviewId,
                listState = userImagesLazyListState
            )
        )
    }

    /**
     * Acts only when the DTO has a black section; the label joins two strings with a space, and a
     * missing name, URI or cover image becomes empty text.
     */
    fun onEditorNote() {
        placeDetailDto?.item?.black?.let { blk ->
            val eventLabel =
                stringResource(R.string.black_selling_point_list_more_label) + " " + stringResource(R.string.black_selling_point_list_more_option)
            sendGTMLogEvent(
                when (isBlackEvent()) {
                    true -> BD_AS.BD_AS_13(itemText = eventLabel)
                    false -> HD_AS.HD_AS_13(itemText = eventLabel)
                }
            )

            val coverImage = blk.detailImages?.firstOrNull()?.imageUrl ?: ""

            analyticsAction.onClick(BuildingDetailEvent.ClickEditorNote)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.EditorNoteDetail(
                    name = blk.name ?: "",
                    editorNoteUri = blk.editorNoteUri ?: "",
                    imageUrl = coverImage
                )
            )
        }
    }

    /**
     * The GTM tag is sent on every tap, but the load event and the web page only when an event
     * link exists.
     */
    fun onEvent() {
        sendGTMLogEvent(
            when (isBlackEvent()) {
                true -> BD_AS.BD_AS_12()
                false -> HD_AS.HD_AS_12()
            }
        )
        placeDetailDto?.link?.event?.let { link ->
            analyticsAction.onLoad(BuildingDetailEvent.LoadEvent)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        title = WebviewTitleUiData(
                            title = stringResource(R.string.building_event),
                            type = WebviewTitleUiData.TitleType.TRANS_PIN_BACK
                        ),
                        url = link,
                        page = if (isBlackEvent()) Page.BlackBuilding else null
                    )
                )
            )
        }
    }

    fun onFacility() {
        // Uses the argument property for the tag; a DTO without theme items opens the facility
        // page with an empty list.
        val event = if (isBlackEvent) BD_AS.BD_AS_17() else HD_AS.HD_AS_18()
        sendGTMLogEvent(event)

        val facilities = placeDetailDto?.item?.theme?.items?.map {
            FacilityItemUiData(
                id = it.id ?: 0,
                name = it.name ?: "",
                iconImageUrl = it.iconImageUrl ?: ""
            )
        } ?: emptyList()
        postEffect(PlaceDetailContract.UiEffect.Navigation.FacilityDetail(items = facilities))
    }

    fun onLike(isLike: Boolean) {
        // The wish work is built once: logged-in users run it now, others get the login dialog,
        // which runs it after login. The GTM tag is sent in both cases, before any login.
        val wishProcess: () -> Unit = LikeWishProcess(isLike = isLike, viewModel = this)
        if (userManager.isLogin()) {
            wishProcess.invoke()
        } else {
            val loginAction: () -> Unit = LikeWishProcessInvoker(wishProcess)
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(doAfterLogin = loginAction))
        }
        sendWishGtmEvent(isLike = isLike)
    }

    /**
     * The two map entries differ only in the click event and GTM tag; navigateToMap fills in the
     * rest of MapData.
     */
    fun onMapDetail(mapData: MapData) {
        analyticsAction.onClick(BuildingDetailEvent.ClickMapDetail)

        val event = if (isBlackEvent) BD_AS.BD_AS_18() else HD_AS.HD_AS_19()
        sendGTMLogEvent(event)

        navigateToMap(mapData)
    }

    fun onMapTitle(mapData: MapData) {
        analyticsAction.onClick(BuildingDetailEvent.ClickMapView)

        val event = if (isBlackEvent) BD_AS.BD_AS_8() else HD_AS.HD_AS_8()
        sendGTMLogEvent(event)

        navigateToMap(mapData)
    }

    fun onMoreComment() {
        postEvent(PlaceDetailContract.UiEvent.UpdateMoreComment)
    }

    fun onPaymentBenefit(success: () -> Unit) {
        val event = if (isBlackEvent) BD_AS.BD_AS_11() else HD_AS.HD_AS_11()
        sendGTMLogEvent(event)

        // Category and black flag come from analyticsModel, so before the first load they are
        // empty text and false; the same pair goes to PaymentBenefitUpdater.
        val categoryId: Number? = analyticsModel.categoryId
        val category: String = categoryId?.let { CategoryInfo.getCategoryNameOrNull(it.toInt()) ?: "" } ?: ""
        val isBlack: Boolean = analyticsModel.isBlack
        analyticsAction.onLoad(HacklePDP.ClickPaymentBenefit(
            category = category,
            isBlack = isBlack
        ))

        viewModelIn(placeUseCase.getPaymentBenefits()) {
            // On success the benefits go into the state and success shows the sheet.
            onSuccess = PaymentBenefitUpdater(this@PlaceDetailViewModel, category, isBlack, success)

            // On failure an error dialog shows and success is never invoked.
            onError = PaymentBenefitErrorHandler(this@PlaceDetailViewModel)
        }
    }

    fun onPlaceThumbnail(index: Int, uiData: PlaceThumbnailUiData) {
        val event = if (isBlackEvent) BD_AS.BD_AS_6(itemIndex = index.toString()) else HD_AS.HD_AS_6(itemIndex = index.toString())
        sendGTMLogEvent(event)

        // Black takes precedence over the B type, so a place with both flags opens the black list.
        val type: ImageItemModel.ListType = when {
            placeDetailDto?.item?.meta?.isBlack == true -> ImageItemModel.ListType.BLACK
            placeDetailDto?.item?.meta?.isBType == true -> ImageItemModel.ListType.BTYPE
            else -> ImageItemModel.ListType.NORMAL
        }

        postEffect(PlaceDetailContract.UiEffect.Navigation.ImageList(
            ImageItemModel(
                position = index,
                title = placeDetailDto?.item?.meta?.name ?: "",
                images = uiData.images.toList(),
                listType = type
            )
        ))
    }

    fun onQuickCoupon(uiData: PlaceDetailUiData.QuickCoupon) {
        val category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category) ?:""

        analyticsAction.onClick(
            HacklePDP.ClickQuickCoupon(
                category = category,
                itemId = (placeDetailDto?.item?.meta?.id ?: 0).toString(),
                couponName = uiData.text,
                couponValue = uiData.accentText
            )
        )
        // saleDay is the schedule start as text, the same value reducePlaceDetailScreen uses for
        // the quick coupon request.
        postEffect(PlaceDetailContract.UiEffect.Navigation.PlaceCoupon(
            placeId = placeId,
            saleDay = schedule.getCalendarToString(ScheduleType.START)
        ))
    }

    /**
     * Toggles by the review's current flag. A logged-out user gets the login dialog, which after
     * login only reloads reviews, using reviewServiceKey or the review's own key; the tap itself
     * is not repeated.
     */
    fun onRecommend(reviewItem: ReviewItemUiData) {
        if (userManager.isLogin()) {
            if (reviewItem.review.isRecommended) {
                deleteReviewRecommend(reviewItem)
            } else {
                postReviewRecommend(reviewItem)
            }
        } else {
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(
                isReview = true,
                doAfterLogin = { requestPDPReviews(placeId = placeId, userId = if (userManager.isLogin()) userManager.userNo else null, serviceKey = reviewServiceKey ?: reviewItem.review.serviceKey) }
            ))
        }
    }

    /**
     * Uses the argument property for the tag; the list opens through postEffectReviewList.
     */
    fun onReviewAtf() {
        val event = if (isBlackEvent) BD_AS.BD_AS_9() else HD_AS.HD_AS_9()
        sendGTMLogEvent(event)

        analyticsAction.onClick(BuildingDetailEvent.ClickHeaderReview)
        postEffectReviewList(meta = placeDetailDto?.item?.meta)
    }

    /**
     * Always sends the regular HD_AS_41 tag, black page or not, with the top button name.
     */
    fun onReviewBtf() {
        val event = HD_AS.HD_AS_41()
        sendGTMLogEvent(event)

        analyticsAction.onClick(BuildingDetailEvent.ClickAllReview(itemName = "top_see_all_btn"))
        postEffectReviewList(meta = placeDetailDto?.item?.meta)
    }

    fun onReviewImage(selectedIndex: Int, images: List<ReviewItem.Image>) {
        postEffect(PlaceDetailContract.UiEffect.Navigation.ReviewImage(
            selectedIndex = selectedIndex,
            images = images
        ))
    }

    fun onReviewListMore() {
        analyticsAction.onClick(BuildingDetailEvent.ClickAllReview(itemName = "btm_see_all_btn"))
        postEffectReviewList(meta = placeDetailDto?.item?.meta)
    }

    /**
     * Logged-in users get the more dialog; others get the same reload-after-login flow as
     * onRecommend.
     */
    fun onReviewMore(reviewItem: ReviewItemUiData) {
        if (userManager.isLogin()) {
            postEffect(PlaceDetailContract.UiEffect.ShowReviewMoreDialog(reviewItem = reviewItem))
        } else {
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(
                isReview = true,
                doAfterLogin = { requestPDPReviews(placeId = placeId, userId = if (userManager.isLogin()) userManager.userNo else null, serviceKey = reviewServiceKey ?: reviewItem.review.serviceKey) }
            ))
        }
    }

    /**
     * Only expands; reduceReviewOwnerReadMore has no path that collapses the reply again.
     */
    fun onReviewMoreOwnerReply(reviewId: Int) {
        postEvent(PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore(reviewId))
    }

    fun onReviewMoreUserComment(reviewId: Int) {
        postEvent(PlaceDetailContract.UiEvent.UpdateReviewUserReadMore(reviewId))
    }

    /**
     * Stores the room's report data first, then sends analytics and opens room detail with the
     * current stay, guest count, page and category.
     */
    fun onRoomItem(uiData: PlaceDetailUiData.RoomItem) {
        val roomItemId = uiData.id
        val room: Room? = uiData.room

        saveReportData(room)
        val meta = placeDetailDto?.item?.meta

        room?.let {
            analyticsAction.onClick(
                BuildingDetailEvent.ClickRoomDetail(
                    placeId = meta?.id ?: 0,
                    space = it,
                    position = roomItemId ?: 0
                )
            )
        }

        // only the room-item click tags are forwarded
        if (uiData.appear.gtmEvent is BD_AS.BD_AS_15 || uiData.appear.gtmEvent is HD_AS.HD_AS_16) {
            uiData.appear.gtmEvent?.let {
                sendGTMLogEvent(it)
            }
        }

        val category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category) ?: ""

        // A missing discount price goes through toString() and arrives as the text "null".
        analyticsAction.onLoad(HacklePDP.ClickItem(category, room?.stay?.price?.discountPrice.toString() , analyticsModel.isBlack))

        // Without an end date checkOut is start plus one day; isBlack uses the argument property
        // and missing ids fall back to 0.
        postEffect(
            PlaceDetailContract.UiEffect.Navigation.RoomDetail(
            roomItemModel = RoomItemModel(
                placeId = meta?.id ?: 0,
                placeTitle = meta?.name ?: "",
                categoryId = meta?.category ?: 0,
                roomId = room?.id ?: 0,
                roomName = room?.name,
                checkIn = DateTime(schedule.start.time),
                checkOut = DateTime(
                    (schedule.end ?: schedule.start.getNextDay()).time
                ),
                phone = meta?.tel ?: "",
                page = this.page,
                address = meta?.address,
                reviewCount = meta?.review?.count ?: 0,
                isBlack = isBlackEvent,
                categoryUiData = this.categoryUiData,
                person = this.personCount
            )))
    }

    /**
     * 숙소 예약하기 클릭
     */
    fun onRoomReservation(roomItemUiData: PlaceDetailUiData.RoomItem, isRent: Boolean) {

        // The click event is sent before the room check, so it goes out even for an item without a
        // room; navigation needs a room.
        analyticsAction.onClick(
            HacklePDP.ClickReservation(
                name = if(isRent) ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.reservation_rent) else ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.reservation_stay),
                category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category).orEmpty()
            )
        )

        val room = roomItemUiData.room ?: return
        postEffect(PlaceDetailContract.UiEffect.Navigation.RoomReservation(isRent, room))
    }

    /**
     * 객실 선택 클릭 시 날짜 영역으로 스크롤
     */
    fun onRoomSelect() {
        analyticsAction.onClick(BuildingDetailEvent.ClickScrollRoom)
        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_20()
            else HD_AS.HD_AS_21()
        )
        postEvent(PlaceDetailContract.UiEvent.ScrollToDate)
    }

    /**
     * 판매자 정보 클릭 -> 링크로 이동
     */
    fun onSellerInfo() {
        // Without a contract link the method returns before the GTM tag is sent.
        val placeContract = placeDetailDto?.link?.placeContract ?: return

        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_19()
            else HD_AS.HD_AS_20()
        )

        postEffect(
            PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                WebRandingModel(
                    title = WebviewTitleUiData(
                        title = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_seller_info)
                    ),
                    url = placeContract
                )
            )
        )
    }

    /**
     * 공유하기 클릭
     */
    fun onShare() {
        analyticsAction.onClick(BuildingDetailEvent.ClickShare)
        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_4()
            else HD_AS.HD_AS_4()
        )
        postEffect(PlaceDetailContract.UiEffect.ShowShareSheet)
    }

    /**
     * 여행테마 보기
     */
    fun onTheme() {
        postEffect(PlaceDetailContract.UiEffect.Navigation.ThemeDetail(placeId))
    }

    /**
     * 쿠폰
     */
    fun onVoucherCoupon(uiData: PlaceDetailUiData.VoucherCoupon) {

        // The analytics need meta; the coupon download below does not.
        placeDetailDto?.item?.meta?.let {
            analyticsAction.onClick(HacklePDP.ClickVoucherCoupon(
                category = CategoryInfo.getCategoryNameOrNull(placeDetailDto?.item?.meta?.category).orEmpty(),
                itemId = (it.id ?: 0).toString(),
                couponName = uiData.text,
                couponValue = uiData.couponValue
            ))
            sendGTMLogEvent(
                if(isBlackEvent()) BD_AS.BD_AS_10(uiData.text)
                else HD_AS.HD_AS_10(itemText = uiData.text)
            )
        }

        analyticsAction.onClick(BuildingDetailEvent.ClickVoucher)

        // Local function, so the same download can run now or be passed by reference to the login
        // dialog.
        fun doAfterLogin() {
            requestAuthCouponsAffiliatesVouchers(placeId, uiData.text, uiData.couponValue)
        }

        if(userManager.isLogin()) {
            doAfterLogin()
        } else {
            postEffect(
                PlaceDetailContract.UiEffect.ShowLoginDialog(
                    titleTextRes = kr.solvavik.abouthere.common.ui.R.string.coupon_download_with_login,
                    doAfterLogin = ::doAfterLogin
                )
            )
        }
    }

    /**
     * vr 아이콘 클릭
     */
    fun onVrIcon(images: List<ImageItemModel.Image>) {
        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_7()
            else HD_AS.HD_AS_7()
        )
        analyticsAction.onClick(BuildingDetailEvent.ClickVR)
        analyticsAction.onLoad(BuildingVREvent.Load)

        // The images are copied into a new ArrayList for the navigation effect.
        postEffect(
            PlaceDetailContract.UiEffect.Navigation.VrImageList(
                ArrayList(images)
            )
        )
    }

    /**
     * 숙소 정보 리듀서
     */
    fun reducePlaceDetailScreen(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen
    ): PlaceDetailContract.UiState {

        // Besides building the state, this reducer starts network work: a QuickCoupon module
        // requests the quick coupon for the start date and a VoucherCoupon module requests the
        // voucher coupon, again on every screen update.
        val quickCoupon = event.modules.filterIsInstance<PlaceDetailUiData.QuickCoupon>()
            .firstOrNull()
        quickCoupon?.let {
            requestPlaceQuickCoupon(placeId, schedule.getCalendarToString(ScheduleType.START))
        }

        val voucherCoupon = event.modules.filterIsInstance<PlaceDetailUiData.VoucherCoupon>()
            .firstOrNull()
        voucherCoupon?.let {
            requestPlaceVoucherCoupon(placeId)
        }

        // Only the four screen fields are replaced; paymentBenefits, scrollToPosition and the rest
        // of the state stay as they were.
        return current.copy(
            topNavigation = event.topNavigation,
            placeThumbnail = event.placeThumbnail,
            modules = event.modules,
            placeDetailBottomBar = event.placeDetailBottomBar
        )
    }

    /**
     * 리뷰 작성글 숨기기
     */
    fun postReviewHide(reviewId: Int) {
        reviewListUseCase.postReviewHide(reviewId)
            .viewModelIn {
                progress = { setProgress(it) }
                onSuccess = { postReviewHideSuccess() }
                onError = { postReviewHideError(it) }
            }
    }

    /**
     * 퀵쿠폰 리듀서
     */
    fun reduceQuickCoupon(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdateQuickCoupon
    ): PlaceDetailContract.UiState {
        // Only the first QuickCoupon is updated, and only its two texts; a list without one comes
        // back unchanged.
        val targetIndex: Int = current.modules.indexOfFirst { it is PlaceDetailUiData.QuickCoupon }

        val newModules = current.modules.toMutableList().also {
            it.getOrNull(targetIndex)?.let { item ->
                if (item is PlaceDetailUiData.QuickCoupon) {
                    it[targetIndex] = item.copy(
                        text = event.quickCoupon.text,
                        accentText = event.quickCoupon.accentText
                    )
                }
            }
        }

        return current.copy(
            modules = newModules.toPersistentList()
        )
    }

    /**
     * 리뷰 정보
     * reviewList가 비어있지 않으면 기존 리뷰 아이템을 지우고
     * 더 보기(ReviewListMore) 모듈 앞에 새 리뷰 목록을 넣는다.
     * reviewList가 비어있으면 리뷰 관련 모듈을 모두 지운다.
     */
    fun reduceReviewItems(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdateReviewItems
    ): PlaceDetailContract.UiState {

        // Worked case: modules [A, ReviewBtf, R1, R2, ReviewListMore, B] with incoming [R2', R3]
        // drop R1 and R2, so ReviewListMore is at index 2 and the result is [A, ReviewBtf, R2',
        // R3, ReviewListMore, B]; R2' keeps R2's flags and list state, and R3 starts collapsed
        // with a new LazyListState.
        val previousModules = if(event.reviewList.isNotEmpty()) {
            val previousReviewItems: List<PlaceDetailUiData.ReviewItem> =
                current.modules.filterIsInstance<PlaceDetailUiData.ReviewItem>()

            val toRemovedModules = current.modules.filter { it !is PlaceDetailUiData.ReviewItem }
                .toMutableList()
            val targetIndex = toRemovedModules.indexOfFirst { it is PlaceDetailUiData.ReviewListMore }

            // Without a ReviewListMore module the old review items are removed and the new ones
            // are not added.
            if (targetIndex != -1) {
                // This mapping builds ReviewItemUiData that carry over the expanded flags and
                // LazyListState of items with the same reviewId, and the insert below adds them in
                // place of the incoming review items.
                event.reviewList.map { data ->
                    previousReviewItems.firstOrNull { previousReviewItem ->
                        previousReviewItem.uiData.review.reviewId == data.uiData.review.reviewId
                    }.let {
                        ReviewItemUiData(
                            review = data.uiData.review,
                            isUserCommentExpanded = it?.uiData?.isUserCommentExpanded ?: false,
                            isOwnerReplyExpanded = it?.uiData?.isOwnerReplyExpanded ?: false,
                            userImagesLazyListState = it?.uiData?.userImagesLazyListState ?: LazyListState()
                        )
                    }
                }.let {
                    // zip pairs each incoming item with its rebuilt uiData in order; both lists
                    // have the same length because one is mapped from the other.
                    toRemovedModules.addAll(targetIndex, event.reviewList.zip(it) { data, uiData -> data.copy(uiData = uiData) })
                }
            }
            toRemovedModules
        } else {
            // An empty list removes the review header, the items and the more module together.
            current.modules.filter {
                it !is PlaceDetailUiData.ReviewBtf && it !is PlaceDetailUiData.ReviewItem && it !is PlaceDetailUiData.ReviewListMore
            }
        }


        return current.copy(
            modules = previousModules.toPersistentList()
        )
    }

    /**
     * 캘린더 변경으로 정보 다시 가져오기
     */
    fun refreshByCalendar(calendarData: CalendarData) {
        gcLogD("calendarEntity.person = ${calendarData.person} personCount = $personCount")

        // Returns early when dates and count both match, e.g. the same dates with 2 guests again;
        // a change in either one reloads.
        if(schedule.isSameSchedule(calendarData.schedule)
            && calendarData.person == personCount
        ) return

        // A null schedule or person keeps the current value; the clone keeps later changes to the
        // calendar's Schedule from altering this screen's schedule.
        calendarData.schedule?.let {
            schedule = it.clone()
        }

        calendarData.person?.let { personCount = it }

        // The GTM property is updated before the reload, so tags sent during it carry the new
        // dates.
        changeGTMScreenProperty(PlaceDetailGtmScheduleUpdate(this))

        refreshPlaceDetail()
    }

    /**
     * 리뷰 owner 더보기 액션
     */
    fun reduceReviewOwnerReadMore(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore
    ): PlaceDetailContract.UiState {

        val targetIndex: Int = current.modules.indexOfFirst {
            it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
        }

        val newModules = current.modules.toMutableList().also { modules ->
            modules.getOrNull(targetIndex)?.let { data ->
                if (data is PlaceDetailUiData.ReviewItem) {
                    modules[targetIndex] = data.copy(
                        uiData = data.uiData.copy(
                            isOwnerReplyExpanded = true
                        )
                    )
                }
            }
        }

        return current.copy(
            modules = newModules.toPersistentList()
        )
    }

    fun sendLogEvent(code: TagCode) {
        sendGTMLogEvent(code)
    }

    /**
     * When showPersonChange is false, the person count is passed as null.
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        roomCalendarUseCase.showToastMessage(calendarData.schedule, if(showPersonChange) calendarData.person else null)
    }

  /**
   * Last loaded place; null until the first success. Most click handlers read it and fall back to
   * defaults or do nothing while it is null.
   */
  var placeDetailDto: PlaceDetailDto? = null

  var resultCount: Int = 0

  private val _updateCalendar: MutableSharedFlow<SingleEvent<CalendarData>> = MutableSharedFlow()

  private val _toastCalendar: MutableSharedFlow<Pair<CalendarData, ComparableObject<Int>>> = MutableSharedFlow()

  /**
   * zzim status
   */
  fun updateTopNavigationZzim() {
    // Liked means a wish row exists for placeId; the GTM property gets the row, and the state
    // changes through an UpdateTopNavigationZzim event.
    viewModelScope.launch {
      val selectData = wishDao.selectById(placeId.toLong())

      // gtm
      changeGTMScreenProperty(UpdateTopNavigationZzimLambda(selectData))

      postEvent(
        PlaceDetailContract.UiEvent.UpdateTopNavigationZzim(
          selectData != null
        )
      )
    }
  }

  // region // ui event

  override suspend fun reduceState(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent
  ) = when (event) {
    is PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen -> reducePlaceDetailScreen(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateReviewItems -> reduceReviewItems(current, event)

    is PlaceDetailContract.UiEvent.UpdateQuickCoupon -> reduceQuickCoupon(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateVoucherCoupon -> updateVoucherCoupon(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateTopNavigationZzim -> current.copy(
      topNavigation = current.topNavigation.copy(
        isLiked = event.isLiked
      )
    )

    // ScrollToDate and UpdateMoreComment are objects matched by equality rather than by is; every
    // branch returns a new UiState.
    PlaceDetailContract.UiEvent.ScrollToDate -> scrollToDate(current)
    PlaceDetailContract.UiEvent.UpdateMoreComment -> collapseHostComment(current)
    is PlaceDetailContract.UiEvent.UpdateReviewRecommend -> updateReviewRecommend(current, event)
    is PlaceDetailContract.UiEvent.UpdateReviewUserReadMore -> updateReviewUserReadMore(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore -> reduceReviewOwnerReadMore(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState -> updateUserImagesLazyListState(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdatePaymentBenefits -> updatePaymentBenefits(current, event)
  }

  /**
   * Sets the recommend flag and count of the review with the given id; with no match the modules
   * stay as they were.
   */
  fun updateReviewRecommend(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateReviewRecommend
  ) = current.run {
    val index = modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    val modules = modules.toMutableList()

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          review = it.uiData.review.copy(
            isRecommended = event.isRecommended,
            recommendCount = event.recommendCount
          )
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  /**
   * Expands the user comment of the matching review; no branch collapses it again.
   */
  fun updateReviewUserReadMore(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateReviewUserReadMore
  ) = current.run {
    val index = modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    val modules = modules.toMutableList()

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          isUserCommentExpanded = true
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  // scrolls to the module right after the date module, if there is one
  fun scrollToDate(current: PlaceDetailContract.UiState): PlaceDetailContract.UiState {
    // The target is the module after the date, e.g. a Date at index 3 gives position 4; without a
    // Date the state comes back unchanged.
    val index = current.modules.indexOfFirst { it is PlaceDetailUiData.Date }

    return if (index != -1) {
      current.copy(
        scrollToPosition = PlaceDetailContract.UiState.ScrollToPosition(index + 1)
      )
    } else {
      current
    }
  }

  fun updatePaymentBenefits(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdatePaymentBenefits
  ) = current.run {
    copy(paymentBenefits = event.paymentBenefits)
  }

  /**
   * Keeps the LazyListState posted from onDisposeReviewItem on the matching review, so its image
   * row scroll position survives recomposition.
   */
  fun updateUserImagesLazyListState(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState
  ) = current.run {
    val modules = modules.toMutableList()

    val index = current.modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          userImagesLazyListState = event.listState
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  // replaces the voucher coupon module and marks the quick coupon when the voucher text is not blank
  fun updateVoucherCoupon(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateVoucherCoupon
  ): PlaceDetailContract.UiState {
    val voucherIndex = current.modules.indexOfFirst { it is PlaceDetailUiData.VoucherCoupon }

    if (voucherIndex != -1) {
      val quickCouponIndex = current.modules.indexOfFirst { it is PlaceDetailUiData.QuickCoupon }

      val modules = current.modules.toMutableList()
      modules[voucherIndex] = event.voucherCoupon

      // isShowDivider follows the new text on each update, so an empty or blank voucher text sets
      // it back to false.
      if (quickCouponIndex != -1) {
        (modules.getOrNull(quickCouponIndex) as? PlaceDetailUiData.QuickCoupon)?.let {
          modules[quickCouponIndex] = it.copy(
            isShowDivider = event.voucherCoupon.text.isNotBlank()
          )
        }
      }

      return current.copy(
        modules = modules.toPersistentList()
      )
    }

    // Without a voucher module the quick coupon is left as it was.
    return current.copy(
      modules = current.modules
    )
  }
}
