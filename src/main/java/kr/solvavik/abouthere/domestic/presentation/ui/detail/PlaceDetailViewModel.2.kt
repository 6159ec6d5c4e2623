package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
  @BaseQualifier private val userManager: IUserManager,
  private val preferencesManager: PreferencesManager,
  private val placeUseCase: DomesticPlaceUseCase,
  private val roomCalendarUseCase: RoomCalendarUseCase,
  private val savedStateHandle: SavedStateHandle,
  private val largeObjectManager: LargeObjectManager,
  private val wishDao: WishDao,
  private val amplitudeManager: AmplitudeManager,
  @BaseQualifier private val analyticsManager: AnalyticsAction,
  @BaseQualifier private val recentManager: IRecentManager,
  private val permissionManager: PermissionManager,
  private val reviewListUseCase: ReviewListUseCase,
  private val reviewReportUseCase: ReviewReportUseCase,
  private val reviewMyUseCase: ReviewMyUseCase,
  private val eventBus: EventBus,
  private val gtmDelegate: PlaceDetailGTMDelegateImpl
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(
  PlaceDetailContract.UiState(),
  ComposeViewModelDelegate()
),
    GTMDelegate {

    var categoryUiData: CategoryUiData? = null
    var page: Page? = null

    /**
     * Reading these delegates gives the stated fallback when the argument is absent, e.g. -1.0 for
     * price and guestCount and 0 for placeId and coupon.
     */
    val placeId by argumentNotNull(savedStateHandle, 0)
    private val price by argumentNotNull(savedStateHandle, -1.0)
    private val guestCount by argumentNotNull(savedStateHandle, -1.0)
    private val coupon by argumentNotNull(savedStateHandle, 0)
    private val blackEvent by argumentNotNull(savedStateHandle, false)
    var schedule: Schedule = Schedule()
    /**
     * Stays 2 until the init coroutine resolves the real count, so reads before that see the
     * default.
     */
    var personCount: Int = 2
    private var isLoading = false

    val updateCalendar = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        {
            // Only building calendars reach this screen; other service types share the use case
            // and are filtered out.
            it.serviceType == ServiceType.BUILDING
        }
    ).sharedFlowMapNotNull(viewModelScope) {
        it
    }

    // Emits building calendar changes together with the current and the selected person count
    val toastCalendar = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        {
            // Calendar changes made while isLoading is true are dropped here, so no toast fires
            // for updates the screen triggers itself during a load.
            it.serviceType == ServiceType.BUILDING && !isLoading
        }
    ).sharedFlowMap(viewModelScope) {
        // Pairs the new calendar with a ComparableObject of the current personCount and the
        // calendar's person, so collectors can tell whether the guest count changed; the calendar
        // itself may be null.
        it to ComparableObject(personCount, it?.person)
    }

    init {
        // Schedule, category and page arrive as ids into largeObjectManager rather than as the
        // objects, so each is looked up here; a missing id leaves the default in place and an
        // unresolved schedule id falls back to an empty Schedule().
        viewModelScope.launch {
            savedStateHandle.get<Long>("schedule")?.let { id ->
                schedule = largeObjectManager.getDataOrNull<Schedule>(id) ?: Schedule()
            }

            savedStateHandle.get<Long>("categoryUiData")?.let { id ->
                categoryUiData = largeObjectManager.getDataOrNull<CategoryUiData?>(id)
            }

            savedStateHandle.get<Long>("page")?.let { id ->
                page = largeObjectManager.getDataOrNull<Page?>(id)
            }

            // An explicit "personCount" argument wins; otherwise the last building calendar's
            // person count is used, and 2 when there is no calendar or it has no count.
            personCount = savedStateHandle.get<Int>("personCount") ?: run {
                val personCount = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.person ?: 2
                personCount
            }

            gcLogD("personCount in PDP = $personCount")

            //GTM
            changeGTMScreenProperty {
                it.copy(peopleCount = personCount.toString())
            }

            // createPdpEvent may return null, in which case no Amplitude event is sent.
            val event = createPdpEvent()
            if (event != null) {
                amplitudeManager.sendEvent(event)
            }

            // Runs last so the request uses the schedule and person count restored above; moving
            // it earlier would load the detail with the defaults.
            requestPlaceDetail(placeId, schedule, personCount)
        }

        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Yeogi.Review.Like -> {
                    // Like changes from other screens are turned into a UI event so this screen's
                    // review counts stay in step.
                    PlaceDetailContract.UiEvent.UpdateReviewRecommend(
                        reviewId = it.reviewId,
                        like = it.isLike,
                        likeCount = it.count
                    ).run {
                        sendEvent(this)
                    }
                }
                is Bus.Yeogi.Review.Refresh -> {
                    // Reviews are reloaded only once reviewServiceKey is known; a refresh before
                    // that is ignored.
                    reviewServiceKey?.let {
                        requestPDPReviews(
                            placeId,
                            if (userManager.isLogin) userManager.getUserNo() else null,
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
                // BD_AS_15 is resent as BD_AS_16 with the same item fields plus the place name,
                // which is null until the detail has loaded.
                val tag = tagCode
                sendGA = BD_AS.BD_AS_16(
                    name = placeDetailDto?.item?.meta?.name,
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
                val tag = tagCode
                // HD_AS_17 takes its item fields from the incoming tag and its date, night, result
                // count, parent name and guest count from the current screen property, so it
                // reflects the state at send time.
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
                    guestCount = getGTMScreenProperty().peopleCount
                )
            }
            else -> {}
        }

        sendGA?.let { sendGTMLogEvent(it) }
    }
}
