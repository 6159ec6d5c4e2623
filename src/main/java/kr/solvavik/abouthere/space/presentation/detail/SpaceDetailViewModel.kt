/*
 * Drives the detail screen of one rental space. It reads the place and category from saved state,
 * loads the full place detail once, and afterwards refetches only the per-date cell list whenever
 * the schedule changes. The result is published as a module list through LiveData, and one-shot
 * navigation and refresh requests go out on a shared flow. Review actions find the matching review
 * module in the current list and change it there. Analytics, recent-place recording and the phone
 * number are all fed from the stored detail response after it arrives, and a product dismiss event
 * is sent in onCleared.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.braze.BrazePDP
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSpace
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract
import kr.solvavik.abouthere.space.databinding.CellSpaceDetailDatePopupBinding
import kr.solvavik.abouthere.space.domain.usecase.SpacePDPUseCase
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherBottomSheetDialog
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.report.types.ServiceType as ReportServiceType

/**
 * Several dependencies and fields are internal so that the handler objects built with this view
 * model, such as the click lambdas and result handlers, can reach them.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
class SpaceDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val eventBus: EventBus,
    private val spacePDPUseCase: SpacePDPUseCase,
    @BaseQualifier private val recentManager: IRecentManager,
    internal val toastManager: ToastManager,
    private val permissionManager: PermissionManager,
    internal val largeObjectManager: LargeObjectManager,
    private val preferencesManager: PreferencesManager,
    internal val roomCalendarUseCase: RoomCalendarUseCase,
    private val reviewListUseCase: ReviewListUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    internal val spaceWishDao: SpaceWishDao,
    @BaseQualifier private val dialogManager: IDialogManager,
    @BaseQualifier internal val analyticsManager: AnalyticsAction,
    @BaseQualifier internal val userManager: IUserManager,
    @BaseQualifier internal val firebase: FirebaseAction,
) : SpaceBaseViewModel() {

    /**
     * Defaults to 0 when the extra is absent. Review, wish and analytics calls use this value,
     * while getPlaceUid reads the id from the loaded response and is null until the load finishes.
     */
    internal val placeUid: Int = savedStateHandle.get<Int>("EXTRA_PLACE_UID") ?: 0
    /**
     * Nullable with no default, unlike the other extras.
     */
    internal val itemUid: Long? = savedStateHandle["EXTRA_ITEM_UID"]
    internal val categoryUid: Int = savedStateHandle.get<Int>("EXTRA_CATEGORY_UID") ?: 0
    internal val categoryName: String = savedStateHandle.get<String>("EXTRA_CATEGORY_NAME") ?: ""
    private val maxCount: Int = savedStateHandle.get<Int>("EXTRA_MAX_COUNT") ?: 90
    internal val people: Int? = savedStateHandle["EXTRA_PEOPLE"]

    /**
     * Built by createScheduleNotSelectedPopupWindow and shown at popupAnchor, which the view sets
     * through modifyPopupViewLocation.
     */
    private var popupWindow: PopupWindow? = null
    private var popupAnchor: View? = null
    internal var placeItem: SpacePlaceResponse.Item? = null
    /**
     * Null until the first getPlaceDetail callback. updateSchedule and getPlaceCellDetail use its
     * nullity to choose between a full detail load and a cell-only load.
     */
    var spaceDetailResponse: SpaceDetailResponse? = null
    /**
     * Replaced on every detail or cell fetch. sendGTM reports the size of its cell list as the
     * result count.
     */
    var spaceCellDetailResponse: SpaceCellDetailResponse? = null
    internal var voucherBottomSheetDialog: SpaceVoucherBottomSheetDialog? = null
    /**
     * The last schedule after validCurrentScheduleOnTime. Set in init and updateSchedule, and read
     * by the date picker and sendGTM.
     */
    internal var schedule: Schedule? = null

    internal fun getPlaceName() = spaceDetailResponse?.place?.name

    /**
     * Review handlers change items inside this list without posting a new list. Redraws are
     * requested separately through UiFlow.RefreshItems.
     */
    internal val _spacePDPModule = MutableLiveData<List<SpacePDPUiData>>()
    val spacePDPModule: LiveData<List<SpacePDPUiData>> = _spacePDPModule

    internal val _spaceHeaderModule = MutableLiveData<SpacePDPUiData>()
    val spaceHeaderModule: LiveData<SpacePDPUiData> = _spaceHeaderModule

    /**
     * Filled from the place's detail media after the detail loads, and read by
     * onImageClickListener.
     */
    private val _expandImages = MutableLiveData<List<ImageItemModel.Image>>()
    val expandImages: LiveData<List<ImageItemModel.Image>> = _expandImages

    private val _imagePosition = MutableLiveData(1)
    val imagePosition: LiveData<Int> = _imagePosition

    /**
     * Holds an empty string until the detail loads, then the place phone number, or an empty
     * string if the place has none.
     */
    private val _spacePhone = MutableLiveData("")
    val spacePhone: LiveData<String> = _spacePhone

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is lost,
     * and emit suspends until the current collectors take it.
     */
    internal val _uiFlow = MutableSharedFlow<UiFlow>()
    val uiFlow: SharedFlow<UiFlow> = _uiFlow.asSharedFlow()

    /**
     * 브레이즈 이벤트 로딩을 PDP Data가 갱신될 때 호출하기 위해 Job을 가지고 있는다.
     */
    private var jobBrazeLoad = viewModelScope.launch(start = CoroutineStart.LAZY) {
        // Runs once, when onLoad starts the job, and reads the response as it is at that moment.
        // Splitting on single spaces makes the first token the city and the second the town, for
        // example "Seoul Mapo-gu Street 1" gives "Seoul" and "Mapo-gu".
        val addressSplit = spaceDetailResponse?.place?.totalAddress?.split(" ")
        analyticsManager.onLoad(
            BrazePDP.LoadPDP(
                AnalyticsProduct(
                    categoryId = CategoryConst.SPACERENTAL.categoryId,
                    categoryName = CategoryConst.SPACERENTAL.label,
                    city = addressSplit?.getOrNull(0),
                    productId = placeUid,
                    productName = spaceDetailResponse?.place?.name,
                    town = addressSplit?.getOrNull(1)
                )
            )
        )
    }

    /**
     * Opens the image list at the tapped index using the current expandImages. Before the detail
     * loads, the list is empty and uid and title are null.
     */
    val onImageClickListener: (View, Int, Any) -> Unit = { view, index, _ ->
        ImageListActivity.startActivity(
            view.context,
            ImageItemModel(
                position = index,
                title = getPlaceName(),
                listType = ImageItemModel.ListType.NORMAL,
                images = expandImages.value.orEmpty(),
                uid = getPlaceUid(),
                name = getPlaceName()
            ),
            Page.SpaceBuilding
        )
    }

    /**
     * Applied as a receiver block to the module click holder that the use case wires into each
     * module, so taps on modules land in these handlers. Most handlers log an analytics click
     * before acting.
     */
    private val onClick: SpacePDPUiData.OnClick.() -> Unit = {
        onChangeDate = { view ->
            analyticsManager.onClick(SpacePlaceDetail.ClickChangeDate)
            // the picked day goes to the calendar table, which updateCalendar hands back to the detail
            CalendarPersonActivity.startActivity(
                context = view.context,
                page = Page.SpaceRental,
                serviceType = ServiceType.SPACE_RENTAL,
                selectMode = SelectMode.SINGLE,
                schedule = schedule ?: Schedule(),
                isShowPerson = false,
                saleableDates = spaceDetailResponse?.place?.saleableDate?.let { ArrayList(it) },
                dismissListener = ScheduleSelectionHandler(this@SpaceDetailViewModel),
                calendarResetType = CalendarResetType.DATE_UNNECESSARY,
            )
        }

        onTitleMap = {
            analyticsManager.onClick(SpacePlaceDetail.ClickLocation)
            viewModelScope.launch {
                // The title tap and the map tap lead to the same map event.
                _uiFlow.emit(UiFlow.StartMapActivity)
            }
        }

        onMap = { _, _ ->
            analyticsManager.onClick(SpacePlaceDetail.ClickMap)
            viewModelScope.launch {
                _uiFlow.emit(UiFlow.StartMapActivity)
            }
        }

        onVoucher = { view, item ->
            analyticsManager.onClick(SpacePlaceDetail.ClickVoucher)
            SpaceDetailCouponClickLambda(this@SpaceDetailViewModel)(view, item)
        }

        onHost = {
            analyticsManager.onClick(SpacePlaceDetail.ClickOwnerInfo)
            SpaceDetailHostClickLambda(this@SpaceDetailViewModel)(it)
        }

        onInfo = { _, _, _ ->
            analyticsManager.onClick(SpacePlaceDetail.ClickMoreInfo)
        }

        onReadMore = { _, _ ->
            viewModelScope.launch {
                // Read-more changes no data here and only asks the screen to redraw.
                _uiFlow.emit(UiFlow.RefreshItems)
            }
        }

        // Without a chosen schedule the handler points the user to the date picker; with one it
        // opens the option screen of the product
        onCellItem = SpaceDetailProductClickLambda(this@SpaceDetailViewModel)

        onCellImageItem = SpaceDetailImageClickLambda(this@SpaceDetailViewModel)

        onMoreReview = {
            viewModelScope.launch {
                // Uses placeUid from saved state, so this works even before the detail response
                // exists.
                _uiFlow.emit(UiFlow.ReviewListMore(placeUid))
            }
        }

        onAdditionalPrice = {
            analyticsManager.onClick(SpacePlaceDetail.ClickAdditionalPricing)
        }

        onAdditionalOptionDetail = {
            analyticsManager.onClick(SpacePlaceDetail.ClickCellOption)
        }
    }

    /*****************
     * Review Part
     ****************/

    private val reviewPDPOnClick = ReviewPDPContract.OnClick().apply {
        // The place rating tap in the review section also opens the map.
        btfPlaceRating = {
            viewModelScope.launch {
                _uiFlow.emit(UiFlow.StartMapActivity)
            }
        }

        more = { review ->
            viewModelScope.launch {
                _uiFlow.emit(UiFlow.ReviewMore(review))
            }
        }

        image = { position, images ->
            viewModelScope.launch {
                _uiFlow.emit(UiFlow.StartImagePagerActivity(position, images))
            }
        }

        // Toggles based on the review's current flag. A logged-out user only gets a toast, and no
        // request is made.
        recommend = { reviewItem ->
            if (userManager.isLogin()) {
                if (reviewItem.review.isRecommended) {
                    deleteReviewRecommend(reviewItem)
                } else {
                    postReviewRecommend(reviewItem)
                }
            } else {
                viewModelScope.launch {
                    _uiFlow.emit(UiFlow.ToastMessage(R.string.login_need_service))
                }
            }
        }

        listMore = {
            viewModelScope.launch {
                _uiFlow.emit(UiFlow.ReviewListMore(placeUid))
            }
        }

        // Expansion is only ever set to true here. The copied item replaces the module's
        // reviewItem, and no refresh is emitted from this handler.
        userComment = {
            toggleUserComment(it, true)
        }

        ownerReply = {
            toggleOwnerReply(it, true)
        }
    }

    /**
     * When a review item leaves composition, its image row scroll state is written back into that
     * review's module.
     */
    private val reviewPDPOnListener = ReviewPDPContract.OnListener().apply {
        disposeReviewItem = { reviewId, userImagesLazyListState ->
            updateReviewListState(reviewId, userImagesLazyListState)
        }
    }

    /**
     * Receives calendar changes for space rental only, each wrapped in a SingleEvent so that a
     * collector handles it once.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) {
            it.serviceType == ServiceType.SPACE_RENTAL
        }.sharedFlowMapNotNull(viewModelScope) {
            SingleEvent(it)
        }

    /**
     * The stored rental calendar is read first so that the first detail request already carries
     * the saved date. Because spaceDetailResponse is still null at that point, updateSchedule
     * takes the full getPlaceDetail path.
     */
    init {
        viewModelScope.launch {
            roomCalendarUseCase.getCalendar(ServiceType.SPACE_RENTAL)?.let {
                schedule = it.schedule?.validCurrentScheduleOnTime
            }
            updateSchedule(schedule)
        }

        // Likes made on other screens update the matching review here. A refresh event reloads the
        // reviews.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Yeogi.Review.Like -> {
                    updateReviewRecommend(it.reviewId, it.isLike, it.count)
                }

                is Bus.Yeogi.Review.Refresh -> {
                    getPDPReviews(placeUid)
                }

                else -> Unit
            }
        }

        // Wish and review loads run as sibling coroutines next to the detail load. If the review
        // request starts before a module list is posted, it passes null as the current review
        // items.
        viewModelScope.launch {
            launch {
                getWish()
            }

            launch {
                getPDPReviews(placeUid)
            }
        }

        analyticsManager.onLoad(HackleSpace.PDPLoad)
    }

    /**
     * Returns null when no list is set yet, and -1 when the list has no module of type T.
     */
    inline fun <reified T> getModuleIndex(): Int? = spacePDPModule.value?.indexOfFirst { it is T }

    /**
     * The count is adjusted only after the server succeeds, starting from the count at tap time,
     * for example 5 becomes 4.
     */
    private fun deleteReviewRecommend(reviewItem: ReviewItemUiData) {
        viewModelIn(
            reviewListUseCase.deleteReviewRecommend(
                ReviewServiceKey.RENT_PLACE.name,
                placeUid,
                reviewItem.review.reviewId,
            )
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                updateReviewRecommend(reviewItem.review.reviewId, false, reviewItem.review.recommendCount - 1)
            }
            onError = {
                setError(it)
            }
        }
    }

    /**
     * Mirrors deleteReviewRecommend. On success the flag is set and the count rises by one, for
     * example 5 becomes 6.
     */
    private fun postReviewRecommend(reviewItem: ReviewItemUiData) {
        viewModelIn(
            reviewListUseCase.postReviewRecommend(
                ReviewServiceKey.RENT_PLACE.name,
                placeUid,
                reviewItem.review.reviewId,
            )
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                updateReviewRecommend(reviewItem.review.reviewId, true, reviewItem.review.recommendCount + 1)
            }
            onError = {
                setError(it)
            }
        }
    }

    /**
     * Changes the first review module whose reviewId matches, in place. RefreshItems is emitted
     * even when no module matches.
     */
    fun updateReviewRecommend(reviewId: Int, isRecommended: Boolean, recommendCount: Int) {
        val item = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()?.find { it.reviewItem?.review?.reviewId == reviewId }
        item?.reviewItem?.let {
            it.review.isRecommended = isRecommended
            it.review.recommendCount = recommendCount
        }
        viewModelScope.launch {
            _uiFlow.emit(UiFlow.RefreshItems)
        }
    }

    /**
     * ReviewItem's reviewItem is reassigned with a copy, so only the expansion flag differs from
     * before.
     */
    private fun toggleUserComment(reviewId: Int, isExpanded: Boolean) {
        val item = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()?.find { it.reviewItem?.review?.reviewId == reviewId }
        item?.reviewItem = item?.reviewItem?.copy(isUserCommentExpanded = isExpanded)
    }

    private fun toggleOwnerReply(reviewId: Int, isExpanded: Boolean) {
        val item = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()?.find { it.reviewItem?.review?.reviewId == reviewId }
        item?.reviewItem = item?.reviewItem?.copy(isOwnerReplyExpanded = isExpanded)
    }

    /**
     * Stores the scroll state so the review's image row can be given it again by whoever reads the
     * item.
     */
    private fun updateReviewListState(reviewId: Int, lastState: LazyListState) {
        val item = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()?.find { it.reviewItem?.review?.reviewId == reviewId }
        item?.reviewItem = item?.reviewItem?.copy(userImagesLazyListState = lastState)
    }

    fun deleteMyReview(reviewId: Int) {
        viewModelIn(
            reviewMyUseCase.deleteMyReview(reviewId)
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                onMyReviewDeleted()
            }
            onError = {
                setError(it)
            }
        }
    }

    /**
     * Success and failure are handled by separate objects that receive this view model.
     */
    fun deleteReviewHide(reviewId: Int) {
        viewModelIn(
            reviewListUseCase.deleteReviewHide(reviewId)
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = DeleteReviewHideSuccess(this@SpaceDetailViewModel)
            onError = DeleteReviewHideError(this@SpaceDetailViewModel)
        }
    }

    fun postReviewHide(reviewId: Int) {
        viewModelIn(
            reviewListUseCase.postReviewHide(reviewId)
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = {
                reviewHideSuccess(it)
            }
            onError = {
                reviewHideError(it)
            }
        }
    }

    /**
     * The handler is given the reviewId so it can tie the result back to the review that was asked
     * about.
     */
    fun getReviewReportability(reviewId: Int) {
        viewModelIn(
            reviewReportUseCase.getReviewReportability(reviewId)
        ) {
            progress = {
                showLoading(it)
            }
            onSuccess = ReviewReportabilityHandler(this@SpaceDetailViewModel, reviewId)
            onError = {
                setError(it)
            }
        }
    }

    /**
     * A wish counts as set when the local wish table has a row for placeUid. The query runs on the
     * IO dispatcher, and the result is reported only through onLike.
     */
    fun getWish(onLike: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val isLike = spaceWishDao.selectById(placeUid) != null
            onLike?.invoke(isLike)
        }
    }

    /**
     * Dialing happens through the confirm dialog, which is given this view model.
     */
    fun callPhoneNumber(context: Context, phoneNum: String) {
        globalDialogShow(context, CallPhoneNumberDialog(context, phoneNum, this))
    }

    /**
     * The user number is sent only for a logged-in user. The emitted list from the use case is not
     * posted here; success only emits RefreshItems.
     */
    fun getPDPReviews(placeId: Int) {
        val userNo = if (userManager.isLogin()) userManager.userNo else null
        val currentReviewItem = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()
        viewModelIn(
            spacePDPUseCase.getPDPReviews(placeId, userNo, currentReviewItem, reviewPDPOnClick, reviewPDPOnListener)
        ) {
            onSuccess = {
                _uiFlow.emit(UiFlow.RefreshItems)
            }
            progress = {
                showLoading(it)
            }
            onError = {
                setError(it)
            }
        }
    }

    /**
     * Falls back to a full load when no detail exists yet. Otherwise it reuses the stored response
     * and fetches cells for the schedule, and the callback stores the new cell response before the
     * list is posted.
     */
    fun getPlaceCellDetail(schedule: Schedule?) {
        val response = spaceDetailResponse
        if (response == null) {
            getPlaceDetail(schedule)
        } else {
            val currentReviewItem = spacePDPModule.value?.filterIsInstance<SpacePDPUiData.ReviewItem>()
            viewModelIn(
                spacePDPUseCase.getPlaceCellDetail(placeUid, schedule, response, onClick, currentReviewItem, reviewPDPOnClick) {
                    spaceCellDetailResponse = it
                }
            ) {
                onSuccess = {
                    _spacePDPModule.postValue(it)
                }
                onError = {
                    setError(it)
                }
                progress = {
                    showLoading(it)
                }
            }
        }
    }

    /**
     * The callback stores both responses before calling onLoad, because onLoad and the lazy
     * analytics job read spaceDetailResponse. The list is posted and the place recorded as recent
     * only on success.
     */
    fun getPlaceDetail(schedule: Schedule?) {
        viewModelIn(
            spacePDPUseCase.getPlaceDetail(placeUid, schedule, onClick, reviewPDPOnClick) { detail, cell ->
                this.spaceDetailResponse = detail
                this.spaceCellDetailResponse = cell
                this._spacePhone.postValue(detail.place?.phoneNumber ?: "")
                onLoad()
                updateExpandImages(detail.place?.detailMedias ?: emptyList())
            }
        ) {
            onSuccess = {
                _spacePDPModule.postValue(it)
                addRecentPlace()
            }
            // Without the place there is nothing to show: the error dialog closes the screen
            onError = PlaceDetailErrorHandler(this@SpaceDetailViewModel)
            progress = {
                showLoading(it)
            }
        }
    }

    /**
     * Null until the detail loads, unlike placeUid, which comes from saved state.
     */
    fun getPlaceUid(): Int? {
        return spaceDetailResponse?.place?.placeUid
    }

    /**
     * Result handling is configured by configureSaveLike, with the place id and callback passed
     * through.
     */
    fun saveLike(placeId: Int, onAfterSuccess: ((Boolean) -> Unit)?) {
        viewModelIn(
            spacePDPUseCase.postWishSpace(placeId)
        ) {
            configureSaveLike(this@SpaceDetailViewModel, placeId, onAfterSuccess)
        }
    }

    /**
     * The result block is built as an object and applied to the request's callback scope.
     */
    fun removeLike(placeId: Int, onAfterSuccess: ((Boolean) -> Unit)?) {
        viewModelIn(
            spacePDPUseCase.deleteWishSpace(placeId)
        ) {
            RemoveLikeResult(onAfterSuccess, this@SpaceDetailViewModel, placeId)(this)
        }
    }

    /**
     * isLike is the current state, so true removes the wish and false saves it. An id of 0 is used
     * when the detail has not loaded.
     */
    fun onClickLike(isLike: Boolean, onAfterSuccess: ((Boolean) -> Unit)? = null) {
        setLogin(R.string.login_need_service, onClickConfirm = {
            if (isLike) removeLike(getPlaceUid() ?: 0, onAfterSuccess) else saveLike(getPlaceUid() ?: 0, onAfterSuccess)
        })
    }

    /**
     * The product load is reported on every call. A lazy job that was never started is neither
     * active nor completed, so the guard starts it only on the first call after a response exists.
     */
    fun onLoad() {
        spaceDetailResponse?.let { response ->
            val addressSplit = response.place?.totalAddress?.split(" ")
            analyticsManager.loadProduct(
                AnalyticsProduct(
                    serviceType = ReportServiceType.VP,
                    productId = placeUid,
                    productName = response.place?.name,
                    categoryName = categoryName,
                    address = response.place?.totalAddress
                )
            )
            if (jobBrazeLoad.isActive.not() && jobBrazeLoad.isCompleted.not()) {
                jobBrazeLoad.start()
            }
        }
    }

    /**
     * Records the place as recently viewed, falling back to 0 and empty strings for missing id,
     * title, address and thumbnail.
     */
    fun addRecentPlace() {
        spaceDetailResponse?.let {
            it.place?.run {
                recentManager.insert(
                    serviceType = ServiceType.SPACE_RENTAL,
                    uid = this.placeUid ?: 0,
                    category = this@SpaceDetailViewModel.categoryUid,
                    title = this.name ?: "",
                    address = this.totalAddress ?: "",
                    thumbnail = this.detailMedias?.firstOrNull() ?: "",
                )
            }
        }
    }

    /**
     * Builds properties from the current state, lets the caller change them through property, and
     * logs only when createTagCode returns a tag.
     */
    fun sendGTM(code: TagTrigger, property: (VD_SI.Properties) -> Unit = {}) {
        viewModelScope.launch {
            val properties = VD_SI.Properties(
                title = getPlaceName(),
                categoryId = categoryUid.toString(),
                parentId = getPlaceUid()?.toString(),
                parentName = getPlaceName(),
                isZzim = (spaceWishDao.selectById(placeUid) != null).toUpperText(),
                itemLocationText = spaceDetailResponse?.place?.totalAddress,
                rate = spaceDetailResponse?.place?.reviewGrade?.toString(),
                reviewCount = spaceDetailResponse?.place?.reviewCount?.toString(),
                reservationBadge = spaceDetailResponse?.place?.reservationApproveType?.label,
                startDate = schedule?.start?.let { DateUtils.M_D_E.print(it.timeInMillis) },
                dateText = schedule?.getCalendarToString(ScheduleType.START),
                resultCount = spaceCellDetailResponse?.cells?.size?.toString(),
                itemLocationLat = spaceDetailResponse?.place?.latitude.toString(),
                itemLocationLon = spaceDetailResponse?.place?.longitude.toString()
            )
            property(properties)
            properties.createTagCode(code)?.let {
                analyticsManager.logEvent(it)
            }
        }
    }

    /**
     * Sends a dismiss event with the same product fields as the lazy load job before the scope is
     * cleared.
     */
    override fun onCleared() {
        voucherBottomSheetDialog = null
        val addressSplit = spaceDetailResponse?.place?.totalAddress?.split(" ")
        analyticsManager.dismissProduct(
            AnalyticsProduct(
                categoryId = CategoryConst.SPACERENTAL.categoryId,
                categoryName = CategoryConst.SPACERENTAL.label,
                city = addressSplit?.getOrNull(0),
                productId = placeUid,
                productName = spaceDetailResponse?.place?.name,
                town = addressSplit?.getOrNull(1)
            )
        )
        super.onCleared()
    }

    /**
     * The number is captured at tap time. It is dialed only if the call permission is granted,
     * through the confirm dialog.
     */
    fun onClickCallHouse(context: Context) {
        analyticsManager.onClick(SpacePlaceDetail.ClickCall)
        val phoneNum = spacePhone.value
        if (phoneNum != null) {
            permissionManager.requestPermission(PermissionKind.CallPhone()).permissionLaunchIn(viewModelScope) {
                onGranted = {
                    callPhoneNumber(context, phoneNum)
                }
            }
        } else {
            setError(ErrorEntity.ErrorResponse(Exception("전화번호가 없습니다.")))
        }
    }

    /**
     * Does nothing unless the view sits inside a fragment. Without a loaded detail, an empty extra
     * map is sent.
     */
    fun onClickShare(view: View) {
        view.fragmentOrNull()?.let { fragment ->
            analyticsManager.onClick(SpacePlaceDetail.ClickShare)
            val extra = spaceDetailResponse?.place?.let { place ->
                hashMapOf(
                    "img" to (place.detailMedias?.firstOrNull() ?: ""),
                    "productUid" to place.placeUid.toString(),
                    "name" to (place.name ?: "")
                )
            } ?: HashMap()
            dialogManager.showShareDialog(
                view.context,
                fragment.childFragmentManager,
                64600L,
                extra,
                productId = spaceDetailResponse?.place?.placeUid,
                productName = spaceDetailResponse?.place?.name
            )
        }
    }

    /**
     * Returns early while a popup is showing. Otherwise it builds a new popup and replaces the
     * stored reference.
     */
    fun createScheduleNotSelectedPopupWindow(context: Context) {
        if (popupWindow?.isShowing == true) return
        val binding = CellSpaceDetailDatePopupBinding.inflate(LayoutInflater.from(context))
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Does nothing until an anchor is set. Otherwise it shows the popup below the anchor, aligned
     * to the end, and dismisses it after 3 seconds.
     */
    fun showProfileImagePopupWindow() {
        popupAnchor?.run {
            popupWindow?.showAsDropDown(this, 0, -15.toDp(), Gravity.END)
            viewModelScope.launch {
                delay(3000)
                popupWindow?.dismiss()
            }
        }
    }

    fun setImagePosition(position: Int) {
        _imagePosition.value = position
    }

    /**
     * Every incoming schedule goes through validCurrentScheduleOnTime, and null clears the
     * schedule. The first call fetches the full detail, and later calls fetch only cells.
     */
    fun updateSchedule(newSchedule: Schedule?) {
        val validSchedule = newSchedule?.validCurrentScheduleOnTime
        schedule = validSchedule
        if (spaceDetailResponse == null) {
            getPlaceDetail(validSchedule)
        } else {
            getPlaceCellDetail(validSchedule)
        }
    }

    fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }

    fun modifyPopupViewLocation(popupAnchor: View?) {
        this.popupAnchor = popupAnchor
    }

    /**
     * Positions start at 0, so ["a", "b"] becomes images at positions 0 and 1.
     */
    private fun updateExpandImages(images: List<String>) {
        _expandImages.value = images.mapIndexed { index, image ->
            ImageItemModel.Image(
                title = "",
                imagePath = image,
                position = index,
            )
        }
    }

    /**
     * Overwrites the value stored under this fixed key on each call.
     */
    fun saveProductDetailData(prodDetailData: String) {
        preferencesManager.put("pref_report_vp_product_detail_data", prodDetailData)
    }

    /**
     * One-shot requests sent to the screen through uiFlow.
     */
    sealed class UiFlow {
        object RefreshItems : UiFlow()

        data class ReviewListMore(val placeId: Int) : UiFlow()

        data class ReviewMore(val reviewItem: ReviewItemUiData) : UiFlow()

        data class ReviewReportabilitySuccess(val reviewId: Int) : UiFlow()

        data class StartImagePagerActivity(
            val selectedIndex: Int,
            val images: List<ReviewItem.Image>
        ) : UiFlow()

        object StartMapActivity : UiFlow()

        data class ToastMessage(val msg: Int) : UiFlow()
    }
}
