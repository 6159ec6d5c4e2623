/*
 * Drives the detail screen of one overseas stay: it reads the place id from the saved state, loads
 * the detail sections through the building use case and keeps them as a list of ui data in
 * UiState. Clicks become effects for the screen (postEffect) or events (postEvent, sendEvent) that
 * reduceState folds into a new state. Network calls run through viewModelIn with handler classes
 * that receive this view model and use its internal members and the setProgress, setErrorDialog
 * and ydsToastShow wrappers. The schedule, guest counts and kids ages live in the schedule use
 * case and are read fresh at each use, so loadSchedule must update them before the detail reloads.
 * Analytics events are built from the last loaded report data and that same schedule state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.gtm.event.OD_HA
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingDetailUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCouponUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.model.braze.BrazeForeignZzim
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceRecentV2Data
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiEffect
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiState
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * 해외숙소 상세 (PDP)
 */
@HiltViewModel
class ForeignPlaceDetailComposeViewModel @Inject constructor(
    @BaseQualifier private val analyticsAction: AnalyticsAction,
    @BaseQualifier private val userManager: IUserManager,
    internal val foreignWishDao: ForeignWishDao,
    internal val eventBus: EventBus,
    private val foreignRecentSearchDao: ForeignRecentSearchDao,
    @BaseQualifier private val recentManager: IRecentManager,
    private val foreignBuildingDetailUseCase: ForeignBuildingDetailUseCase,
    private val foreignCouponUseCase: ForeignCouponUseCase,
    private val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    savedStateHandle: SavedStateHandle,
    internal val toastManager: ToastManager,
    private val locationManager: GCLocationManager,
    @BaseQualifier private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    private val reviewListUseCase: ReviewListUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    private val foreignCouponUseCase2: ForeignCouponUseCase,
    @BaseQualifier private val firebaseAction: FirebaseAction,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
    UiState(),
    ComposeViewModelDelegate()
) {

    /**
     * Null when the saved state holds no id; most loaders below then return early or skip, while
     * onClickReviewRecommend falls back to 0.
     */
    val placeId: Long? by argument(savedStateHandle)

    /** The pieces beside this class publish through either name. */
    internal val bus get() = eventBus
    internal val busChannel get() = eventBus

    /**
     * Set when a detail load hands back its report; until then placeName and the analytics fields
     * built from it are null.
     */
    private var reportData: ForeignPlaceDetailV2ReportData? = null

    val placeName: String?
        get() = reportData?.productName

    /**
     * These three read the schedule use case's current values at each access, so a change made
     * through loadSchedule is seen by the next recent-search entry, share link or analytics event.
     */
    private val schedule get() = foreignScheduleInfoUseCase.schedule.value
    private val countInfo get() = foreignScheduleInfoUseCase.countInfo.value
    private val kidsInfo get() = foreignScheduleInfoUseCase.kidsInfo.value

    // The pieces beside this class call the delegate's ViewModel extensions with the owner first.
    internal fun setProgress(owner: ViewModel, isLoading: Boolean) = owner.setProgress(isLoading)
    internal fun setErrorDialog(owner: ViewModel, errorEntity: ErrorEntity, retry: (() -> Unit)? = null) =
        owner.setErrorDialog(errorEntity, retry)
    internal fun setErrorDialog(owner: ViewModel, title: String? = null, message: String) =
        owner.setErrorDialog(title, message)
    internal fun ydsToastShow(context: ViewModel, data: ToastViewUiData) = context.ydsToastShow(data)

    /**
     * Order matters: the cached detail is cleared before the first load starts, so nothing left
     * from an earlier screen is read while this one loads.
     */
    init {
        // A detail response kept by a previous screen belongs to another place.
        foreignBuildingDetailUseCase.clearForeignProductDetailResponse()
        placeId?.let { loadPlaceDetail(it) }

        // The subscription lives in viewModelScope, so it ends with the view model; a review
        // refresh reloads only the review section, a PDP refresh reloads the whole detail, and
        // every other event is ignored.
        eventBus.subscribeIn(viewModelScope) { event ->
            when (event) {
                is Bus.Yeogi.Review.Refresh -> loadReviews()
                is Bus.Foreign.PDP.RefreshPDP -> placeId?.let { loadPlaceDetail(it) }
                else -> {}
            }
        }
    }

    /**
     * Loads the detail through the building use case; the loaded sections then bring the wish
     * state, the reviews and the coupon title.
     */
    fun loadPlaceDetail(placeId: Long) {
        // The result callback receives the report and recent data: it keeps the report for
        // placeName and the analytics events, then records the place as recently viewed.
        viewModelIn(
            foreignBuildingDetailUseCase.getForeignProductDetailCompose(
                result = { report, recent ->
                    reportData = report
                    insertRecent(recent)
                },
                placeId = placeId
            )
        ) {
            // The progress, success and error handlers are separate classes, and each one receives
            // this view model.
            setProgress(ProductDetailProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess(ProductDetailLoaded(this@ForeignPlaceDetailComposeViewModel))
            setOnError(ProductDetailErrorAction(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    /**
     * Writes the place to two stores: the recent-items manager, where a missing id becomes 0 and
     * missing text becomes empty, and the recent-search use case, whose flow is started with
     * launchIn so it runs on its own in viewModelScope and is cancelled with it.
     */
    private fun insertRecent(recent: ForeignPlaceRecentV2Data) {
        recentManager.insert(
            serviceType = ServiceType.FOREIGN_BUILDING,
            uid = recent.placeId?.toInt() ?: 0,
            category = CategoryConst.OVERSEAS.categoryId,
            title = recent.productName ?: "",
            address = recent.city ?: "",
            thumbnail = recent.thumbnail ?: "",
        )
        // The entry carries the schedule, counts and kids ages current at this moment and is keyed
        // as a place-id destination.
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            schedule, countInfo, kidsInfo,
            recent.productName, recent.placeId,
            null, null,
            ForeignDestinationType.PLACE_ID,
            null, null
        ).launchIn(viewModelScope)
    }

    /** 찜 여부는 로컬에 저장된 찜 목록으로 판단 */
    suspend fun getWish() {
        // With no placeId no event is sent at all, so the like state stays as it was.
        val id = placeId ?: return
        // Liked only when both hold: the user is logged in and the local wish table has a row for
        // this id; a stored row still shows as not liked while logged out.
        sendEvent(UiEvent.UpdateLike(userManager.isLogin() && foreignWishDao.selectById(id) != null))
    }

    fun loadReviews(onAfterSuccess: (() -> Unit)? = null) {
        val id = placeId ?: return
        // Reviews reload only when a review section is already in the state; before the detail has
        // loaded this returns without a request.
        val prev = state.value.foreignPlaceDetailComposeUiData
            .filterIsInstance<ForeignPlaceDetailComposeUiData.Review>().firstOrNull() ?: return
        // The section now shown goes in as prevReviewUiData, and the user number is sent only for
        // a logged-in user.
        viewModelIn(
            foreignBuildingDetailUseCase.getComposePDPReviews(
                userId = if (userManager.isLogin()) userManager.userNo else null,
                placeId = id.toInt(),
                prevReviewUiData = prev
            )
        ) {
            setProgress(PdpReviewProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess(PdpReviewUpdated(onAfterSuccess, this@ForeignPlaceDetailComposeViewModel))
        }
    }

    /** 바우처 쿠폰 버튼 문구 */
    fun updateUi() {
        val id = placeId ?: return
        // No progress handler is set here, unlike the detail and review loads.
        viewModelIn(foreignCouponUseCase.getVoucherCouponButtonTitle(id)) {
            setOnSuccess(VoucherCouponTitleSuccess(this@ForeignPlaceDetailComposeViewModel))
            setOnError(VoucherCouponTitleError())
        }
    }

    /** 쿠폰 적용 여부가 다른 화면에서 바뀌었으면 최저가 객실 금액을 다시 만든다 */
    fun syncApplyCoupon() {
        // Both the cached detail response and a coupon-and-room section on screen must exist;
        // otherwise nothing is rebuilt.
        val response = foreignBuildingDetailUseCase.foreignPlaceDetailResponse ?: return
        val current = state.value.foreignPlaceDetailComposeUiData
            .filterIsInstance<ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom>().firstOrNull() ?: return
        // The room part is rebuilt from the cached response while the voucher part is copied from
        // the section on screen, so only the room part changes.
        val room = foreignBuildingDetailUseCase.convertVoucherCouponAndRoom(response.roomData)
        postEvent(UiEvent.UpdateCouponAndRoom(room.copy(voucher = current.voucher)))
    }

    /**
     * Each setter must finish before loadPlaceDetail runs, because the getters above, and so the
     * recent-search entry of the next load, read these values from the same use case.
     */
    suspend fun loadSchedule(countInfo: CountInfo, kidsInfo: List<Int>, schedule: Schedule) {
        foreignScheduleInfoUseCase.changeSchedule(schedule)
        foreignScheduleInfoUseCase.setCountInfoFlow(countInfo)
        foreignScheduleInfoUseCase.setKidsInfoFlow(kidsInfo)
        // The list screen is asked to refresh with the new schedule before this detail reloads.
        eventBus.tryPublish { Bus.Foreign.PLP.RefreshPLP }
        placeId?.let { loadPlaceDetail(it) }
    }

    /**
     * Built anew on each read from the current coupon, filter, referrer, schedule, count and
     * location state; a missing referrer module type becomes 0.
     */
    val foreignLoadEvent: ForeignPlaceDetail.Load
        get() = ForeignPlaceDetail.Load(
            isCoupon = foreignBuildingDetailUseCase.activatedCoupon.value,
            roomFiltersParam = foreignBuildingDetailUseCase.getParams(),
            referrerModuleType = foreignScheduleInfoUseCase.referrerModuleType.value ?: 0,
            schedule = schedule,
            countInfo = countInfo,
            location = locationManager.myRealLocationWithFakeGPS,
        )

    /**
     * Also rebuilt on each read; the night and guest counts are written as text, and the report
     * fields stay null until a detail has loaded.
     */
    val gTMPDPLoadEvent: OD_HA.OD_HA_1
        get() = OD_HA.OD_HA_1(
            dateText = ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(schedule),
            startDate = schedule.getCalendarToString(ScheduleType.START),
            endDate = schedule.getCalendarToString(ScheduleType.END),
            night = "${schedule.betweenDay}",
            parentId = placeId?.toString(),
            parentName = reportData?.productName,
            parentNameEn = reportData?.productNameEn,
            roomCount = "${countInfo.roomCount}",
            people = "${countInfo.personCount()}",
            peopleAdult = "${countInfo.adultCount}",
            peopleChild = "${countInfo.childCount}",
            rate = reportData?.rating?.toString(),
            reviewCount = reportData?.reviewCount?.toString(),
            couponBtn = foreignBuildingDetailUseCase.activatedCoupon.value.toString(),
        )

    /**
     * productId is the place id narrowed to Int, or null with no place id; the like flag stays a
     * Boolean here, unlike the event below.
     */
    fun getForeignWishEvent(isLike: Boolean) = BrazeWish.ClickWish(
        categoryId = CategoryConst.OVERSEAS.categoryId,
        productId = placeId?.toInt(),
        productName = reportData?.productName,
        isWish = isLike
    )

    /**
     * The same click in a second event shape: ids and the like flag are written as text, the flag
     * as "true" or "false", and the place fields come from the last report.
     */
    fun getBrazeForeignClickZzimEvent(isLike: Boolean) = BrazeForeignZzim.ClickForeignZzim(
        country = reportData?.country,
        city = reportData?.city,
        productId = placeId?.toString(),
        productName = reportData?.productName,
        isWish = isLike.toString().lowercase(),
        brandId = reportData?.brandId?.toString(),
        brandName = reportData?.brandName,
        chainId = reportData?.chainId?.toString(),
        chainName = reportData?.chainName,
        accomodationType = reportData?.accommodationType,
        continent = reportData?.continent
    )

    // region click
    fun onLookReview(type: Int) = postEffect(UiEffect.OpenReviewList(type))
    fun onMapClick(data: ForeignMapData) = postEffect(UiEffect.OpenMap(data))
    fun onAddressCopyClick(address: String) = postEffect(UiEffect.CopyAddress(address))

    /**
     * The calendar hands back the picked schedule and counts through a plain callback, so
     * loadSchedule, which suspends, is started in viewModelScope.
     */
    fun onScheduleInfoClick(date: DateUiData, optionTab: OptionTab) {
        postEffect(UiEffect.OpenCalendar(date, optionTab) { schedule, countInfo, kidsInfo ->
            viewModelScope.launch { loadSchedule(countInfo, kidsInfo, schedule) }
        })
    }

    fun onTopBannerClick(data: ForeignPlaceDetailComposeUiData.TopImageBanner, position: Int) =
        postEffect(UiEffect.OpenImageList(data, position))

    fun onClickBack() = postEffect(UiEffect.OnBack)
    fun onClickShare() = postEffect(UiEffect.OpenShareDialog)
    fun onClickViewAllRoom() = postEffect(UiEffect.OpenItemCardList)
    /**
     * The lowest-price room opens the same room list as the view-all button.
     */
    fun onClickLowestPriceRoom() = postEffect(UiEffect.OpenItemCardList)

    /** 찜 버튼: 로그인 후 화면에서 찜 처리 */
    fun onClickLike(isLike: Boolean) {
        if (userManager.isLogin()) {
            postEffect(UiEffect.OnLike(isLike))
        } else {
            // A logged-out user sees the login dialog first; its doAfterLogin posts the same
            // OnLike effect, so the tap carries over the login.
            postEffect(UiEffect.OpenLoginDialog(doAfterLogin = { postEffect(UiEffect.OnLike(isLike)) }))
        }
    }

    /** 찜 등록/해제 요청, 성공하면 최종 찜 여부를 넘긴다 */
    fun onClickLike(isLike: Boolean, onAfterSuccess: ((Boolean) -> Unit)?) {
        val id = placeId ?: return
        // isLike is the state wanted: true sends a wish, false removes it.
        if (isLike) {
            viewModelIn(foreignBuildingDetailUseCase.postWish(id)) {
                // WishStateConfig is called with the request builder to set it up; the callback
                // may stay null on this path.
                WishStateConfig(onAfterSuccess, this@ForeignPlaceDetailComposeViewModel, id)(it)
            }
        } else {
            viewModelIn(foreignBuildingDetailUseCase.deleteWish(id)) {
                // A missing callback is replaced by a no-op before it reaches the delete handler.
                DeleteWishResultHandler(onAfterSuccess ?: {}, this@ForeignPlaceDetailComposeViewModel, id)(it)
            }
        }
    }

    fun updateLike(isLike: Boolean) = postEvent(UiEvent.UpdateLike(isLike))

    /**
     * The copy with isVisibleMoreText off is swapped in for the comment section by reduceState.
     */
    fun onClickCommentMoreText(comment: ForeignPlaceDetailComposeUiData.Comment) =
        postEvent(UiEvent.UpdateComment(comment.copy(isVisibleMoreText = false)))

    fun onClickAttractionDetail(uiData: ForeignPlaceDetailComposeUiData.Attractions) =
        postEffect(UiEffect.OpenAttractionDetail(uiData))

    fun onClickFacilityDetail(uiData: ForeignPlaceDetailComposeUiData.Facility) =
        postEffect(UiEffect.OpenFacilityDetail(uiData))
    // endregion

    // region review
    fun onClickReviewRatingPDPBTF() = postEffect(UiEffect.OpenReviewList(1))
    /**
     * Opens the review list with type 2, while the rating tap above uses type 1; both numbers are
     * passed on unchanged.
     */
    fun onClickReviewListMore() = postEffect(UiEffect.OpenReviewList(2))

    fun onClickReviewMore(review: ReviewItemUiData) {
        // A logged-out user gets the login dialog, flagged as a review case, instead of the review
        // menu.
        if (userManager.isLogin()) postEffect(UiEffect.OpenReviewMoreDialog(review))
        else postEffect(UiEffect.OpenLoginDialog(isReview = true))
    }

    fun onClickReviewImage(index: Int, images: List<ReviewItem.Image>) =
        postEffect(UiEffect.OpenReviewImagePager(index, images))

    fun onClickReviewRecommend(review: ReviewItemUiData) {
        if (!userManager.isLogin()) {
            postEffect(UiEffect.OpenLoginDialog(isReview = true))
            return
        }
        val reviewId = review.review.reviewId
        val serviceKey = ReviewServiceKey.STAY_OVERSEA.name
        // A missing place id is sent as 0.
        val id = placeId?.toInt() ?: 0
        // The call toggles: a review already recommended is un-recommended, any other review is
        // recommended.
        viewModelIn(
            if (review.review.isRecommended) reviewListUseCase.deleteReviewRecommend(serviceKey, id, reviewId)
            else reviewListUseCase.postReviewRecommend(serviceKey, id, reviewId)
        ) {
            setProgress(ReviewRecommendProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess { dto ->
                updateReviewItem(reviewId) {
                    // The item takes the recommend flag and count from the server's answer rather
                    // than flipping them locally; for example, an answer of true and 4 sets
                    // exactly those, whatever was shown. This update runs before the success
                    // handler.
                    it.copy(review = it.review.copy(isRecommended = dto.isRecommended, recommendCount = dto.recommendCount))
                }
                ReviewRecommendSuccessHandler(this@ForeignPlaceDetailComposeViewModel, reviewId)(dto)
            }
            setOnError(ReviewRecommendErrorHandler(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    fun onClickReviewTranslate(review: ReviewItemUiData) {
        val reviewId = review.review.reviewId
        // Only the DoTranslate state fetches a translation; from any other state the tap just
        // returns the item to DoTranslate locally, with no request and with its translated text
        // kept.
        if (review.translateState != ReviewItemTranslateState.DoTranslate) {
            applyReviewTranslateState(reviewId, ReviewItemTranslateState.DoTranslate)
            return
        }
        viewModelIn(reviewListUseCase.getForeignSupplierTranslatedReview(reviewId)) {
            setOnSuccess(TranslateReviewSuccess(this@ForeignPlaceDetailComposeViewModel, review))
            setOnError(TranslateReviewError(this@ForeignPlaceDetailComposeViewModel, review))
        }
    }

    /**
     * A null title or contents keeps the text already stored, so changing the state alone never
     * drops a fetched translation.
     */
    fun applyReviewTranslateState(
        reviewId: Int,
        nextTranslateState: ReviewItemTranslateState,
        title: String? = null,
        contents: String? = null,
    ) {
        updateReviewItem(reviewId) {
            it.copy(
                translateState = nextTranslateState,
                translatedTitle = title ?: it.translatedTitle,
                translatedContent = contents ?: it.translatedContent
            )
        }
    }

    fun onExpandReviewUserComment(reviewId: Int) =
        updateReviewItem(reviewId) { it.copy(isUserCommentExpanded = true) }

    fun onExpandReviewOwnerReply(reviewId: Int) =
        updateReviewItem(reviewId) { it.copy(isOwnerReplyExpanded = true) }

    /**
     * Only the first review section is used; with none nothing is posted, and a null review list
     * stays null.
     */
    private fun updateReviewItem(reviewId: Int, update: (ReviewItemUiData) -> ReviewItemUiData) {
        val review = state.value.foreignPlaceDetailComposeUiData
            .filterIsInstance<ForeignPlaceDetailComposeUiData.Review>().firstOrNull() ?: return
        // Every review whose id matches is updated and the rest are kept as they are; for ids 5, 7
        // and 9, updating 7 changes only the middle item.
        val reviews = review.reviews?.map { if (it.review.reviewId == reviewId) update(it) else it }
        // The rebuilt section goes through reduceState, which swaps it in for the review section
        // in the list.
        postEvent(UiEvent.UpdateReview(review.copy(reviews = reviews?.toPersistentList())))
    }

    fun getReviewReportability(reviewId: Int) {
        viewModelIn(reviewReportUseCase.getReviewReportability(reviewId)) {
            setProgress(ReviewReportabilityProgress(this@ForeignPlaceDetailComposeViewModel))
            // The reviewId is passed on to the success handler along with the answer.
            setOnSuccess(ReviewReportabilityResult(this@ForeignPlaceDetailComposeViewModel, reviewId))
            setOnError(ReviewReportabilityError(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    fun hideReview(reviewId: Int) {
        viewModelIn(reviewListUseCase.postReviewHide(reviewId)) {
            setProgress(HideReviewProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess(HideReviewSuccess(this@ForeignPlaceDetailComposeViewModel))
            setOnError(HideReviewError(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    fun unHideReview(reviewId: Int) {
        viewModelIn(reviewListUseCase.deleteReviewHide(reviewId)) {
            setProgress(UnHideReviewProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess(UnHideReviewSuccess(this@ForeignPlaceDetailComposeViewModel))
            setOnError(UnHideReviewErrorAction(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    fun deleteReview(reviewId: Int) {
        viewModelIn(reviewMyUseCase.deleteMyReview(reviewId)) {
            setProgress(DeleteReviewProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess { deleteReviewSuccess(this@ForeignPlaceDetailComposeViewModel) }
            setOnError { deleteReviewError(this@ForeignPlaceDetailComposeViewModel, it) }
        }
    }
    // endregion

    // region coupon
    /** 바우처 쿠폰 목록을 받은 뒤 바텀시트를 연다 */
    fun onClickVoucherCouponDownload(show: () -> Unit) {
        val id = placeId ?: return
        viewModelIn(foreignCouponUseCase2.getVoucherCouponList(id)) {
            setProgress(VoucherCouponListProgress(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess(VoucherCouponListSuccess(this@ForeignPlaceDetailComposeViewModel, show))
            setOnError(VoucherCouponListError(this@ForeignPlaceDetailComposeViewModel))
        }
    }

    fun postDownloadCoupon(voucher: ForeignVoucherCouponResponse.Voucher) {
        viewModelIn(foreignCouponUseCase2.postDownloadCoupon(voucher.couponId)) {
            // The tapped voucher goes to the download handler together with the answer.
            setOnSuccess { handleCouponDownload(this@ForeignPlaceDetailComposeViewModel, voucher, it) }
            setOnError { handleCouponError(this@ForeignPlaceDetailComposeViewModel, it) }
        }
    }

    fun postDownloadAllCoupon() {
        // Nothing happens until a coupon list is in the state.
        val list = state.value.couponUiState?.voucherList ?: return
        // Gathers, across both voucher lists, the coupon ids whose isEnable() is false; lists
        // holding ids 1, 2 and 3 with only 2 enabled give [1, 3]. With none left no request is
        // sent.
        val ids = (list.normalVoucherList + list.dupVoucherList).filterNot { it.isEnable() }.map { it.couponId }
        if (ids.isEmpty()) return
        // All gathered ids go out in a single request.
        viewModelIn(foreignCouponUseCase2.postDownloadAllCoupon(ids)) {
            setProgress(AllCouponProgressCallback(this@ForeignPlaceDetailComposeViewModel))
            setOnSuccess { handleAllCouponDownload(this@ForeignPlaceDetailComposeViewModel, it) }
            setOnError { handleAllCouponError(this@ForeignPlaceDetailComposeViewModel, it) }
        }
    }
    // endregion

    fun makeShareDialog(): ShareDialog = ShareDialog.newInstance().apply {
        // SMS sharing is turned off for this dialog.
        useSms = false
        val dialog = this
        // The listener runs with the dialog as receiver, so getString and requireContext resolve
        // against the dialog, not the view model.
        kakaoListener = object : ShareDialog.OnKakaoCallback { override fun onClickKakao() {
            // The place id, the stay dates in epoch milliseconds, the room and adult counts and
            // the comma-joined kids ages fill the share scheme; a stay with no end date writes the
            // text null.
            val schemeUri = getString(
                kr.solvavik.lib.kakao.R.string.kakaolink_foreign_scheme_share,
                placeId,
                "${schedule.start.timeInMillis}",
                "${schedule.end?.timeInMillis}",
                "${countInfo.roomCount}",
                "${countInfo.adultCount}",
                kidsInfo.joinToString(",")
            )
            // Splits the query-style string into a map: each '&' piece is cut at '=' and its first
            // and last parts kept, so "a=1" becomes a to 1; a piece without '=' maps to itself,
            // and a repeated key keeps its last value.
            val params = schemeUri.split("&").map {
                val temp = it.split("=")
                temp.first() to temp.last()
            }.associate { it.first to it.second }
            // Both platforms get the same execution parameters.
            val link = Link(androidExecutionParams = params, iosExecutionParams = params)
            val content = Content(
                title = "",
                imageUrl = reportData?.mainPhotoPath ?: "",
                link = link,
                description = getString(R.string.foreign_share_kakao_content, reportData?.productName, reportData?.city, reportData?.accommodationType),
                imageWidth = 386,
                imageHeight = 134
            )
            val buttons = listOf(Button(title = getString(R.string.share_kakao_link_button), link = link))
            // Progress is turned on through the view model's delegate before sharing starts; the
            // result callback receives the dialog and this view model.
            with(this@ForeignPlaceDetailComposeViewModel) { setProgress(true) }
            ShareClient.instance.shareDefault(
                requireContext(),
                FeedTemplate(content = content, buttons = buttons),
                ShareDialogResultCallback(dialog, this@ForeignPlaceDetailComposeViewModel)
            )
        } }
    }

    /**
     * Each event yields a new state from the current one. UpdateCouponAndRoom, UpdateDate,
     * UpdateComment and UpdateReview swap in one item by its type and leave order and the other
     * sections alone. UpdateAllDownload ORs its flag into each voucher, so true marks all
     * downloaded and false clears none; both coupon events leave a null coupon state null.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState = when (event) {
        is UiEvent.LoadForeignPlaceDetailComposeUiData ->
            current.copy(foreignPlaceDetailComposeUiData = event.foreignPlaceDetailComposeUiData.toPersistentList())
        is UiEvent.UpdateLike -> current.copy(isLike = event.isLike)
        is UiEvent.ScrollToPosition -> current.copy(scrollToPosition = UiState.ScrollToPosition(event.index))
        is UiEvent.UpdateTopNavigationTitle -> current.copy(topNavigationTitle = event.title)
        is UiEvent.UpdateCouponAndRoom -> current.replace<ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom>(event.uiData)
        is UiEvent.UpdateDate -> current.replace<ForeignPlaceDetailComposeUiData.Date>(event.date)
        is UiEvent.UpdateComment -> current.replace<ForeignPlaceDetailComposeUiData.Comment>(event.comment)
        is UiEvent.UpdateReview -> current.replace<ForeignPlaceDetailComposeUiData.Review>(event.review)
        is UiEvent.UpdateCouponVoucher -> current.copy(couponUiState = event.coupon)
        is UiEvent.UpdateAllDownload -> current.copy(
            couponUiState = current.couponUiState?.let { coupon ->
                coupon.copy(
                    isAllDownload = event.isAllDownload,
                    voucherList = coupon.voucherList.map { it.copy(isDownload = it.isDownload || event.isAllDownload) }
                )
            }
        )
        is UiEvent.UpdateCoupon -> current.copy(
            couponUiState = current.couponUiState?.let { coupon ->
                val voucherList = coupon.voucherList.map { if (it.couponId == event.couponId) it.copy(isDownload = true) else it }
                // The matching coupon is marked downloaded, then the all-downloaded flag is
                // recomputed over both lists: true only when every voucher's isEnable() holds, and
                // also true when both lists are empty.
                coupon.copy(
                    isAllDownload = (voucherList.normalVoucherList + voucherList.dupVoucherList).all { it.isEnable() },
                    voucherList = voucherList
                )
            }
        )
    }

    /**
     * Replaces every element of type T with item and keeps positions; if no element has that type,
     * the list is unchanged and item is not added.
     */
    private inline fun <reified T : ForeignPlaceDetailComposeUiData> UiState.replace(item: T): UiState =
        copy(foreignPlaceDetailComposeUiData = foreignPlaceDetailComposeUiData.map { if (it is T) item else it }.toPersistentList())

    /**
     * Applies transform to each list separately, so every voucher stays in the list it came from.
     */
    private fun UiState.CouponUiState.VoucherList.map(
        transform: (ForeignVoucherCouponResponse.Voucher) -> ForeignVoucherCouponResponse.Voucher
    ) = UiState.CouponUiState.VoucherList(
        normalVoucherList.map(transform).toPersistentList(),
        dupVoucherList.map(transform).toPersistentList()
    )
}
