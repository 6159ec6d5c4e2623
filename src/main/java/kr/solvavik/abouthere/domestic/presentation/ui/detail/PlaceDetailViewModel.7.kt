package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.hackle.HackleImpression
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import org.joda.time.DateTime

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val placeUseCase: DomesticPlaceUseCase,
    private val userManager: IUserManager,
    private val permissionManager: PermissionManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val wishDao: WishDao,
    private val largeObjectManager: LargeObjectManager,
    private val analyticsAction: AnalyticsAction
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(), GTMDelegate {
    /**
     * Stays null until details are loaded. Every reader below falls back to defaults (0 or "")
     * instead of failing.
     */
    private var placeDetail: PlaceDetailDto? = null
    /**
     * Read from the saved state at construction, so the page survives process recreation and is
     * passed on to room detail.
     */
    private var page: Page? = savedStateHandle.get<Page>(Screen.Args.PAGE)
    private var availableRoomCount: Int = 0
    private var categoryUiData: CategoryUiData? = null
    /**
     * The person count and schedule are snapshots taken from the user manager when the view model
     * is created. Later changes in the manager are not seen here.
     */
    private var personCount = userManager.personCount()
    private var schedule = userManager.schedule()
    private val eventFlow: SharedFlow<Pair<Boolean, Boolean>> = userManager.eventFlow

    fun onFacility() {
        val event = if (isBlackEvent) BD_AS.BD_AS_17() else HD_AS.HD_AS_18()
        sendGTMLogEvent(event)

        // A missing theme gives an empty list, so the facility screen still opens. Items without
        // an id get index 0, so indices may repeat.
        val facilities = placeDetail?.item?.theme?.items?.map {
            FacilityItemUiData(
                index = it.id ?: 0,
                name = it.name ?: "",
                iconUrl = it.iconImageUrl ?: ""
            )
        } ?: emptyList()
        postEffect(PlaceDetailContract.UiEffect.Navigation.FacilityDetail(items = facilities))
    }

    fun onLike(isLike: Boolean) {
        // Deferred so the same wish update can run now or after a login succeeds.
        val wishProcess: () -> Unit = {
            postEvent(PlaceDetailContract.UiEvent.UpdateWish(isLike = isLike))
        }
        if (userManager.isLogin()) {
            wishProcess.invoke()
        } else {
            // Runs only if the login dialog completes. A cancelled login never posts the wish
            // update.
            val loginAction: () -> Unit = { wishProcess.invoke() }
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(loginAction = loginAction))
        }
        // Sent on every tap, even when the user is not logged in and the wish may never be
        // applied.
        sendWishGtmEvent(isLike = isLike)
    }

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

        val categoryId: Number? = analyticsModel.categoryId
        // Empty when the category id is null or has no known name, so the analytics field is never
        // null.
        val category: String = categoryId?.let { CategoryInfo.getCategoryNameOrNull(it.toInt()) ?: "" } ?: ""
        val isBlack: Boolean = analyticsModel.isBlack
        analyticsAction.onLoad(HacklePDP.ClickPaymentBenefit(
            categoryName = category,
            isBlack = isBlack
        ))

        viewModelIn(placeUseCase.getPaymentBenefits()) {
            // On success the loading indicator is cleared here only for black places. Otherwise it
            // is left to whatever the success callback shows.
            onSuccess = {
                if(isBlack) {
                    postEffect(PlaceDetailContract.UiEffect.SetPaymentBenefitLoading(show = false))
                }
                val product = AnalyticsProduct.builder()
                    .categoryName(category)
                    .isBlack(isBlack)
                    .items(it)
                analyticsAction.onImpressions(listOf(HackleImpression.PaymentBenefitModal(product)))

                success.invoke()
            }

            // On failure the loading indicator is always cleared and success is never invoked.
            onError = {
                postEffect(PlaceDetailContract.UiEffect.SetPaymentBenefitLoading(show = false))
            }
        }
    }

    fun onPlaceThumbnail(index: Int, uiData: PlaceThumbnailUiData) {
        val event = if (isBlackEvent) BD_AS.BD_AS_6(itemPosition = index.toString()) else HD_AS.HD_AS_6(position = index.toString())
        sendGTMLogEvent(event)

        val type: ImageItemModel.ListType = when {
            // Black is checked first, so a place flagged both black and B-type opens the black
            // image list.
            placeDetail?.item?.meta?.isBlack == true -> ImageItemModel.ListType.BLACK
            placeDetail?.item?.meta?.isBType == true -> ImageItemModel.ListType.BTYPE
            else -> ImageItemModel.ListType.NORMAL
        }

        postEffect(PlaceDetailContract.UiEffect.Navigation.ImageList(
            ImageItemModel(
                selectedIndex = index,
                title = placeDetail?.item?.meta?.name ?: "",
                images = uiData.images.toList(),
                type = type
            )
        ))
    }

    fun onQuickCoupon(uiData: PlaceDetailUiData.QuickCoupon) {
        val category = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category) ?:""

        analyticsAction.onClick(
            HacklePDP.ClickQuickCoupon(
                categoryName = category,
                accommodationId = (placeDetail?.item?.meta?.id ?: 0).toString(),
                couponLabelName = uiData.text,
                couponName = uiData.accentText
            )
        )
        postEffect(PlaceDetailContract.UiEffect.Navigation.PlaceCoupon(
            accommodationId = placeId,
            startDate = schedule.getCalendarToString(ScheduleType.START)
        ))
    }

    fun onRecommend(reviewItem: ReviewItemUiData) {
        if (userManager.isLogin()) {
            if (reviewItem.review.isRecommended) {
                deleteReviewRecommend(reviewItem)
            } else {
                postReviewRecommend(reviewItem)
            }
        } else {
            // After login the reviews are reloaded instead of toggling the recommendation. The
            // refreshed data then reflects the new user's own recommendation state.
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(
                isReviewLogic = true,
                loginAction = { requestPDPReviews(placeId = placeId, userId = if (userManager.isLogin()) userManager.getUserNo() else null, serviceKey = reviewServiceKey ?: reviewItem.review.serviceKey) }
            ))
        }
    }

    fun onReviewAtf() {
        val event = if (isBlackEvent) BD_AS.BD_AS_9() else HD_AS.HD_AS_9()
        sendGTMLogEvent(event)

        analyticsAction.onClick(BuildingDetailEvent.ClickHeaderReview)
        postEffectReviewList(meta = placeDetail?.item?.meta)
    }

    fun onReviewBtf() {
        // Always uses the HD event, whatever the black state.
        val event = HD_AS.HD_AS_41()
        sendGTMLogEvent(event)

        analyticsAction.onClick(BuildingDetailEvent.ClickAllReview(type = "top_see_all_btn"))
        postEffectReviewList(meta = placeDetail?.item?.meta)
    }

    fun onReviewImage(selectedIndex: Int, images: List<ReviewItem.Image>) {
        postEffect(PlaceDetailContract.UiEffect.Navigation.ReviewImage(
            selectedIndex = selectedIndex,
            images = images
        ))
    }

    fun onReviewListMore() {
        analyticsAction.onClick(BuildingDetailEvent.ClickAllReview(type = "btm_see_all_btn"))
        postEffectReviewList(meta = placeDetail?.item?.meta)
    }

    fun onReviewMore(reviewItem: ReviewItemUiData) {
        if (userManager.isLogin()) {
            postEffect(PlaceDetailContract.UiEffect.ShowReviewMoreDialog(reviewItem = reviewItem))
        } else {
            postEffect(PlaceDetailContract.UiEffect.ShowLoginDialog(
                isReviewLogic = true,
                loginAction = { requestPDPReviews(placeId = placeId, userId = if (userManager.isLogin()) userManager.getUserNo() else null, serviceKey = reviewServiceKey ?: reviewItem.review.serviceKey) }
            ))
        }
    }

    fun onReviewMoreOwnerReply(reviewId: Int) {
        postEvent(PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore(reviewId))
    }

    fun onReviewMoreUserComment(reviewId: Int) {
        postEvent(PlaceDetailContract.UiEvent.UpdateReviewUserReadMore(reviewId))
    }

    fun onRoomItem(uiData: PlaceDetailUiData.RoomItem) {
        val roomItemId = uiData.id
        val room: Room? = uiData.room

        // Saved before any navigation, even when room is null.
        savePlaceReportData(room)
        val meta = placeDetail?.item?.meta

        room?.let {
            analyticsAction.onClick(
                BuildingDetailEvent.ClickRoomDetail(
                    categoryId = meta?.id ?: 0,
                    room = it,
                    roomItemId = roomItemId ?: 0
                )
            )
        }

        // only the room-item click tags are forwarded
        if (uiData.appear.gtmEvent is BD_AS.BD_AS_15 || uiData.appear.gtmEvent is HD_AS.HD_AS_16) {
            uiData.appear.gtmEvent?.let {
                sendGTMLogEvent(it)
            }
        }

        val category = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category) ?: ""

        // A missing room or price is sent as the string "null", not as an empty value.
        analyticsAction.onLoad(HacklePDP.ClickItem(category, room?.stay?.price?.discountPrice.toString() , analyticsModel.isBlack))

        postEffect(
            PlaceDetailContract.UiEffect.Navigation.RoomDetail(
            model = RoomItemModel(
                categoryId = meta?.id ?: 0,
                name = meta?.name ?: "",
                category = meta?.category ?: 0,
                id = room?.id ?: 0,
                title = room?.name,
                enter = DateTime(schedule.start.time),
                exit = DateTime(
                    schedule.end?.time
                ),
                tel = meta?.tel ?: "",
                page = this.page,
                address = meta?.address,
                reviewCount = meta?.review?.count ?: 0,
                isBlackEvent = isBlackEvent,
                categoryUiData = this.categoryUiData,
                personCount = this.personCount
            )))
    }

}
