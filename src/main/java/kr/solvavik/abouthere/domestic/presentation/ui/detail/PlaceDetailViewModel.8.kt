package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.foundation.lazy.LazyListState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingVREvent
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val wishDao: WishDao,
    private val amplitudeManager: AmplitudeManager,
    private val analyticsAction: AnalyticsAction,
    private val recentManager: IRecentManager,
    private val permissionManager: PermissionManager,
    private val reviewListUseCase: ReviewListUseCase
) : ComposeBaseViewModel<
        PlaceDetailContract.UiEvent,
        PlaceDetailContract.UiState,
        PlaceDetailContract.UiEffect>(), GTMDelegate {

    private var placeDetail: PlaceDetailDto? = null
    private var reviewServiceKey: ReviewServiceKey? = null



    /**
     * 숙소 예약하기 클릭
     */
    fun onRoomReservation(roomItemUiData: PlaceDetailUiData.RoomItem, isRent: Boolean) {

        // The click is logged before the room check, so it is recorded even when the room is null
        // and no navigation follows.
        analyticsAction.onClick(
            HacklePDP.ClickReservation(
                couponToggleStatus = if(isRent) ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.reservation_rent) else ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.reservation_stay),
                categoryValue = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category).orEmpty()
            )
        )

        // Without a room there is nothing to reserve, so the click only produces the log.
        val room = roomItemUiData.room ?: return
        sendUiEffect(PlaceDetailContract.UiEffect.Navigation.RoomReservation(isRent, room))
    }

    /**
     * 객실 선택 클릭 시 날짜 영역으로 스크롤
     */
    fun onRoomSelect() {
        analyticsAction.onClick(BuildingDetailEvent.ClickScrollRoom)
        // The black event variant selects the BD_AS tag set, and every other case uses HD_AS. The
        // same choice is made for each click below.
        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_20()
            else HD_AS.HD_AS_21()
        )
        sendUiEvent(PlaceDetailContract.UiEvent.ScrollToDate)
    }


    /**
     * 판매자 정보 클릭 -> 링크로 이동
     */
    fun onSellerInfo() {
        // With no seller contract link, nothing is logged and no page opens.
        val placeContract = placeDetail?.link?.placeContract ?: return

        sendGTMLogEvent(
            if(isBlackEvent()) BD_AS.BD_AS_19()
            else HD_AS.HD_AS_20()
        )

        sendUiEffect(
            PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                WebRandingModel(
                    webviewTitleUiData = WebviewTitleUiData(
                        title = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_seller_info)
                    ),
                    link = placeContract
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
        sendUiEffect(PlaceDetailContract.UiEffect.ShowShareSheet)
    }

    /**
     * 여행테마 보기
     */
    fun onTheme() {
        sendUiEffect(PlaceDetailContract.UiEffect.Navigation.ThemeDetail(getPlaceId()))
    }

    /**
     * 쿠폰
     */
    fun onVoucherCoupon(uiData: PlaceDetailUiData.VoucherCoupon) {

        // The Hackle and GTM coupon events are sent only when place meta is loaded. ClickVoucher
        // below is always sent. A null meta id is reported as "0".
        placeDetail?.item?.meta?.let {
            analyticsAction.onClick(HacklePDP.ClickVoucherCoupon(
                category = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category).orEmpty(),
                couponId = (it.id ?: 0).toString(),
                couponValue = uiData.text,
                couponPrice = uiData.couponValue
            ))
            sendGTMLogEvent(
                if(isBlackEvent()) BD_AS.BD_AS_10(uiData.text)
                else HD_AS.HD_AS_10(title = uiData.text)
            )
        }

        analyticsAction.onClick(BuildingDetailEvent.ClickVoucher)

        // The coupon request is a local function so the same action can run immediately or be
        // handed to the login dialog as its onConfirm callback.
        fun doAfterLogin() {
            requestAuthCoupons(getPlaceId(), uiData.text, uiData.couponValue)
        }

        // Logged-out users see a login dialog first, and the coupon is requested only if they
        // confirm.
        if(userManager.isLogin()) {
            doAfterLogin()
        } else {
            sendUiEffect(
                PlaceDetailContract.UiEffect.ShowLoginDialog(
                    title = kr.solvavik.abouthere.common.ui.R.string.coupon_download_with_login,
                    onConfirm = ::doAfterLogin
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

        // The images are copied into an ArrayList because the navigation effect expects that type.
        sendUiEffect(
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

        // Only the first QuickCoupon and the first VoucherCoupon module trigger a request. The
        // requests are started before the new state is returned, and their results arrive later
        // through UpdateQuickCoupon and other events.
        val quickCoupon = event.modules.filterIsInstance<PlaceDetailUiData.QuickCoupon>()
            .firstOrNull()
        quickCoupon?.let {
            // The quick coupon request uses the start date of the current schedule.
            requestPlaceQuickCoupon(getPlaceId(), schedule.getCalendarToString(ScheduleType.START))
        }

        val voucherCoupon = event.modules.filterIsInstance<PlaceDetailUiData.VoucherCoupon>()
            .firstOrNull()
        voucherCoupon?.let {
            requestPlaceVoucherCoupon(getPlaceId())
        }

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
                progress = ::reviewHideProgress
                onSuccess = ::reviewHideOnSuccess
                onError = ::reviewHideOnError
            }
    }

    /**
     * 퀵쿠폰 리듀서
     */
    fun reduceQuickCoupon(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdateQuickCoupon
    ): PlaceDetailContract.UiState {
        // If no QuickCoupon module exists, targetIndex is -1, getOrNull returns null and the
        // modules come back unchanged.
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

        // A non-empty reviewList replaces every ReviewItem. The new items go in just before the
        // first ReviewListMore, so with [Btf, Item1, Item2, More] and two new reviews the result
        // is [Btf, New1, New2, More]. If no ReviewListMore exists, old items are still removed and
        // nothing is inserted.
        val previousModules = if(event.reviewList.isNotEmpty()) {
            val previousReviewItems: List<PlaceDetailUiData.ReviewItem> =
                current.modules.filterIsInstance<PlaceDetailUiData.ReviewItem>()

            val toRemovedModules = current.modules.filter { it !is PlaceDetailUiData.ReviewItem }
                .toMutableList()
            val targetIndex = toRemovedModules.indexOfFirst { it is PlaceDetailUiData.ReviewListMore }

            if (targetIndex != -1) {
                // This mapping builds ReviewItemUiData that carry over the expanded flags and
                // LazyListState of items with the same reviewId. Its result is never used, because
                // the insert below adds event.reviewList as given.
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
                    toRemovedModules.addAll(targetIndex, event.reviewList)
                }
            }
            toRemovedModules
        } else {
            // An empty reviewList drops the whole review section (ReviewBtf, ReviewItem and
            // ReviewListMore), so no header or "more" button is left without items.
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

        // This returns early when neither schedule nor person count changed, so repeated calendar
        // confirmations trigger no reload and no GTM property update.
        if(isSameSchedule(schedule, calendarData.schedule)
            && calendarData.person == personCount
        ) return

        // A null schedule or person keeps the current value, so a partial CalendarData only
        // changes the fields it carries.
        calendarData.schedule?.let {
            // The schedule is cloned so that later changes to the caller's object do not change
            // this screen's state.
            schedule = it.clone()
        }

        calendarData.person?.let { personCount = it }

        // GTM screen properties are refreshed before reloading, so events sent during the reload
        // carry the new dates and person count.
        changeGTMScreenProperty {
            it.copy(
                dateText = schedule.dateText { value -> value.toString() },
                startDate = schedule.startDate(),
                endDate = schedule.endDate(),
                night = schedule.betweenDay.toString(),
                peopleCount = personCount.toString()
            )
        }

        loadPlaceDetail()
    }

    /**
     * 리뷰 owner 더보기 액션
     */
    fun reduceReviewOwnerReadMore(
        current: PlaceDetailContract.UiState,
        event: PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore
    ): PlaceDetailContract.UiState {

        // Only the ReviewItem whose reviewId matches is expanded. When nothing matches, the list
        // is left unchanged. The flag is only ever set to true here, never collapsed.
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

    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        // The person count is passed only when showPersonChange is true. Otherwise null is passed
        // so the toast leaves the person change out.
        roomCalendarUseCase.showToastMessage(calendarData.schedule, if(showPersonChange) calendarData.person else null)
    }
}
