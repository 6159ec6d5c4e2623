/*
 * Drives a review list screen for one place. It loads paged reviews for the current sort and image
 * filter, keeps per-review changes (helpful counts, translations, expanded comments and replies)
 * in a pending-event buffer, and sends analytics events built from the rows last shown. Each
 * UiEvent reaches reduceState, which either updates the small UiState (user id, service key,
 * selected sort) or appends list-level events to pendingEvents. getReviews combines the cached
 * paging flow with pendingEvents, so a newly buffered event re-emits the loaded pages instead of
 * reloading them, and applyEvents maps one such event onto PagingData. Network actions run through
 * viewModelIn with separate progress, success and error handlers, navigation goes out as
 * UiEffects, and sendGtmLogEvent depends on onUpdateReviewListUiDatas having stored the latest
 * rows.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.takeUntilTimeout
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemRecommend
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListFilterType
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import timber.log.Timber

/**
 * Hilt injects this class. The SavedStateHandle supplies the service key, place id and initial
 * image-filter flag, and the base class starts from an empty UiState.
 */
@HiltViewModel
class ReviewListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val eventBus: EventBus,
    private val realReviewsUseCase: ReviewListUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    @BaseQualifier
    val userManager: IUserManager,
    @BaseQualifier
    private val firebaseAnalyticsManager: FirebaseAction
): ComposeBaseViewModel<ReviewListContract.UiEvent, ReviewListContract.UiState, ReviewListContract.UiEffect>(
    ReviewListContract.UiState(),
    ComposeViewModelDelegate()
) {

    /**
     * Read from the navigation arguments and may be null. In that case the network calls below
     * send an empty service name.
     */
    val serviceKey by savedStateHandle.argument<ReviewServiceKey>()
    /**
     * Computed once, on first access, from the service key held at that moment. onClickSortItem
     * indexes into this list.
     */
    val sortsList: List<ReviewListSortType> by lazy {
        ReviewListSortType.getTypes(serviceKey)
    }
    /**
     * Defaults to 0 when absent, and every call below also falls back to 0 if it is null.
     */
    val placeId by savedStateHandle.argument<Int>(0)
    /**
     * Null until a sort is picked. While it is null, getReviews sends an empty sort key and
     * analytics sends no sort.
     */
    var selectedSort : ReviewListSortType? = null
    // 현재 리스트 Ui 데이터
    var currentUiDatas: List<ReviewListUiData>? = null
    /**
     * Starts as the image-review filter only when the saved "isCheckedImageReviewFilter" flag is
     * exactly true; a missing or false flag means no filter. getReviews reads this value at call
     * time, so it must be set before any reload.
     */
    private var filterType: ReviewListFilterType =
        if (savedStateHandle.get<Boolean>("isCheckedImageReviewFilter") == true) ReviewListFilterType.IMAGE_REVIEW
        else ReviewListFilterType.NONE
    // 이벤트 버퍼
    private val pendingEvents = MutableStateFlow<List<ReviewListContract.UiEvent>>(emptyList())
    /**
     * replay = 1 hands the latest PagingData to collectors that subscribe later. DROP_OLDEST means
     * an emit never suspends: a newer value replaces the unread one.
     */
    internal val mutablePagingDataFlow = MutableSharedFlow<PagingData<ReviewListUiData>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val pagingDataFlow: SharedFlow<PagingData<ReviewListUiData>> = mutablePagingDataFlow.asSharedFlow()
    // 현재 리뷰 목록 수집 작업
    private var reviewsJob: Job? = null

    /**
     * Posts the service key first and then the current user id, so UiState holds both from the
     * start.
     */
    init {
        postEvent(ReviewListContract.UiEvent.UpdateServiceKey(serviceKey))
        updateUserId()
    }

    /**
     * Returns the first stored row of type T. For ReviewItem rows the review id must also match,
     * while any other row type matches whatever reviewId is. With no stored rows or no match, the
     * result is null; reified T lets the type check run at runtime.
     */
    inline fun <reified T : ReviewListUiData> getUiData(reviewId: Int? = null): T? {
        return currentUiDatas?.firstOrNull { it is T && (it !is ReviewListUiData.ReviewItem || it.reviewItem?.review?.reviewId == reviewId) } as? T
    }

    /**
     * 리뷰 번역
     */
    private fun ReviewItemUiData.toggleTranslate() {
        // A review in ViewOriginal only switches to DoTranslate and makes no network call.
        if (this.translateState == ReviewItemTranslateState.ViewOriginal) {
            postEvent(ReviewListContract.UiEvent.UpdateReviewTranslate(copy(translateState = ReviewItemTranslateState.DoTranslate)))
        } else {
            val title = translatedTitle
            val content = translatedContent
            // When the translated title and content are both already present, the item switches
            // back to ViewOriginal from the cached text with no new request. A blank or missing
            // one forces a request.
            if (!title.isNullOrBlank() && !content.isNullOrBlank()) {
                postEvent(ReviewListContract.UiEvent.UpdateReviewTranslate(copy(translateState = ReviewItemTranslateState.ViewOriginal)))
                return
            }

            // The item shows the in-progress state before the request starts.
            postEvent(ReviewListContract.UiEvent.UpdateReviewTranslate(copy(translateState = ReviewItemTranslateState.InTranslation)))

            // takeUntilTimeout cuts the request off after 3000 ms, and on an exception the catch
            // reverts the item to DoTranslate. Every copy here comes from the snapshot the method
            // was called on, so later changes to that review are not merged into these updates.
            viewModelIn(
                realReviewsUseCase.getForeignSupplierTranslatedReview(review.reviewId)
                    .takeUntilTimeout(3000L)
                    .catch {
                        postEvent(
                            ReviewListContract.UiEvent.UpdateReviewTranslate(
                                review = this@toggleTranslate.copy(
                                    translateState = ReviewItemTranslateState.DoTranslate
                                )
                            )
                        )
                    },
                block = {
                    setOnSuccess(TranslateReviewSuccessHandler(this@ReviewListViewModel, this@toggleTranslate))
                    setOnError(TranslateReviewErrorHandler(this@ReviewListViewModel, this@toggleTranslate))
                }
            )
        }
    }

    /**
     * Helpful 취소 처리
     * @param reviewId 리뷰 고유번호
     * @param onAfterSuccess 목록 업데이트 처리. 서버 응답 성공 후 단위 아템안의 상태를 업데이트한다.
     */
    private fun deleteRecommend(
        reviewId: Int,
        onAfterSuccess: (ReviewItemRecommend) -> Unit
    ) {
        // Sends an empty service name and place id 0 when those arguments are missing.
        viewModelIn(
            realReviewsUseCase.deleteReviewRecommend(serviceKey?.name ?: "", placeId ?: 0, reviewId)
        ) {
            // The progress and error handlers receive the ViewModel itself, while the success
            // handler only gets the callback passed in by onClickReviewRecommend.
            setProgress(DeleteReviewRecommendProgressListener(this@ReviewListViewModel))
            // onAfterSuccess runs only on success. A failure leaves the item unchanged.
            setOnSuccess(ReviewItemRecommendSuccess(onAfterSuccess))
            setOnError(DeleteReviewRecommendError(this@ReviewListViewModel))
        }
    }

    /**
     * Helpful 처리
     * @param reviewId 리뷰 고유번호
     * @param onAfterSuccess 목록 업데이트 처리. 서버 응답 성공 후 단위 아템안의 상태를 업데이트한다.
     */
    private fun postRecommend(
        reviewId: Int,
        onAfterSuccess: (ReviewItemRecommend) -> Unit
    ) {
        // Works like deleteRecommend but adds the mark. On success the callback receives the
        // server's ReviewItemRecommend, and its count and flag are what the list shows afterwards.
        viewModelIn(
            realReviewsUseCase.postReviewRecommend(serviceKey?.name ?: "", placeId ?: 0, reviewId)
        ) {
            setProgress(PostReviewLikeProgress(this@ReviewListViewModel))
            setOnSuccess(PostReviewLikeSuccessHandler(onAfterSuccess))
            setOnError(PostReviewLikeErrorHandler(this@ReviewListViewModel))
        }
    }

    /**
     * Deletes the user's own review. Success shows the delete-success message, and failure passes
     * the error to handleDeleteReviewError.
     */
    fun deleteReview(reviewId: Int) {
        viewModelIn(
            flow = reviewMyUseCase.deleteMyReview(
                reviewId = reviewId
            ),
            block = {
                setProgress(DeleteReviewProgressListener(this@ReviewListViewModel))
                setOnSuccess { showDeleteReviewSuccess() }
                setOnError { handleDeleteReviewError(it) }
            }
        )
    }

    /**
     * Asks whether the review may be reported. The success handler also receives reviewId, so the
     * result stays tied to that review.
     */
    fun getReviewReportability(reviewId: Int) {
        viewModelIn(
            reviewReportUseCase.getReviewReportability(reviewId),
            block = {
                setProgress(ReviewReportabilityProgress(this@ReviewListViewModel))
                setOnSuccess(ReviewReportabilityResult(this@ReviewListViewModel, reviewId))
                setOnError(ReviewReportabilityError(this@ReviewListViewModel))
            }
        )
    }

    /**
     * 리뷰 목록 조회
     */
    fun getReviews() {
        // Each call cancels the earlier collector before launching a new one, so only the latest
        // sort and filter emit into mutablePagingDataFlow.
        reviewsJob?.cancel()
        // The order of steps matters here. The mapped paging flow is cached in viewModelScope
        // before the combine, so each new pendingEvents value reuses the loaded pages instead of
        // re-running the request. Missing sort or filter keys are sent as empty strings.
        reviewsJob = viewModelScope.launch {
            ReviewListMapFlow(
                realReviewsUseCase.getReviewList(
                    serviceKey = serviceKey?.name ?: "",
                    placeId = placeId ?: 0,
                    sort = selectedSort?.key ?: "",
                    filter = filterType.key ?: ""
                ),
                this@ReviewListViewModel
            )
                .cachedIn(viewModelScope)
                .combine(pendingEvents, ReviewListEventFold(this@ReviewListViewModel))
                .collect(ReviewListPagingCollector(this@ReviewListViewModel))
        }
    }

    /**
     * Hides a review and reports progress, success and failure through the three handlers.
     */
    fun hideReview(reviewId: Int) {
        viewModelIn(
            realReviewsUseCase.postReviewHide(reviewId),
            block = {
                setProgress(HideReviewProgress(this@ReviewListViewModel))
                setOnSuccess(HideReviewSuccessHandler(this@ReviewListViewModel))
                setOnError(HideReviewErrorHandler(this@ReviewListViewModel))
            })
    }

    /**
     * Appends to the end, so events keep their arrival order. Assigning a new list to the
     * StateFlow makes the combine in getReviews emit again.
     */
    private fun addPendingEvent(events: ReviewListContract.UiEvent) {
        pendingEvents.value = pendingEvents.value + events
    }

    // Paging Data에 UI 이벤트 적용
    internal fun applyEvents(pagingData: PagingData<ReviewListUiData>, event: ReviewListContract.UiEvent): PagingData<ReviewListUiData> =
        when(event) {
            is ReviewListContract.UiEvent.UpdateReviewRecommend -> pagingData.map { applyUpdateReviewRecommend(it, event) }
            is ReviewListContract.UiEvent.UpdateUserReviewComment -> pagingData.map { applyUpdateUserReviewComment(it, event) }
            is ReviewListContract.UiEvent.UpdateOwnerReviewReply -> pagingData.map { applyUpdateOwnerReviewReply(it, event) }
            is ReviewListContract.UiEvent.UpdateReviewTranslate -> pagingData.map { applyUpdateReviewTranslate(it, event) }
            is ReviewListContract.UiEvent.UpdateImageFilter -> pagingData.map { applyUpdateImageFilter(it, event) }
            else -> pagingData
        }

    // 로그인한 사용자가 작성한 리뷰인지 확인
    fun isReviewWrittenBySelf(writtenUserId: Int): Boolean {
        // Returns false whenever the user is logged out, even if the ids would match.
        return userManager.isLogin() && writtenUserId == userManager.userNo
    }

    // 사용자 아이디 업데이트
    fun updateUserId() {
        // A logged-out user is stored as null, never as a previous user number.
        postEvent(ReviewListContract.UiEvent.UpdateUserId(if(userManager.isLogin()) userManager.userNo else null))
    }

    /**
     * Only user id, service key and selected sort change UiState. The list-item events go to
     * pendingEvents and return the state unchanged. The when has no else branch, so a new UiEvent
     * subtype needs a case here, and a list-level one also needs a case in applyEvents or it
     * passes through unchanged.
     */
    override suspend fun reduceState(
        current: ReviewListContract.UiState,
        event: ReviewListContract.UiEvent
    ): ReviewListContract.UiState = when(event) {
        is ReviewListContract.UiEvent.UpdateReviewRecommend -> {
            addPendingEvent(event)
            current
        }
        is ReviewListContract.UiEvent.UpdateUserReviewComment -> {
            addPendingEvent(event)
            current
        }
        is ReviewListContract.UiEvent.UpdateOwnerReviewReply -> {
            addPendingEvent(event)
            current
        }
        is ReviewListContract.UiEvent.UpdateReviewTranslate -> {
            addPendingEvent(event)
            current
        }
        is ReviewListContract.UiEvent.UpdateUserId -> {
            current.copy(userId = event.userId)
        }
        is ReviewListContract.UiEvent.UpdateServiceKey -> {
            current.copy(serviceKey = event.serviceKey)
        }
        is ReviewListContract.UiEvent.UpdateSelectedSort -> {
            current.copy(selectedSort = event.selectedSort)
        }
        is ReviewListContract.UiEvent.UpdateImageFilter -> {
            addPendingEvent(event)
            current
        }
    }

    /**
     * 운영 정책 이동
     */
    fun onClickOperatingPolicy() {
        // Asks the screen to open the operating policy page.
        postEffect(ReviewListContract.UiEffect.OpenOperatingPolicyPage)
    }

    fun onClickReviewImage(index: Int, images: ImmutableList<ReviewItem.Image>) {
        // Opens the image pager on the tapped image's index within the given list.
        postEffect(ReviewListContract.UiEffect.OpenImagePagerPage(index, images))
    }

    fun onClickReviewImageFilter(checked: Boolean) {
        viewModelScope.launch {
            // filterType is set before the reload because getReviews reads it at call time.
            filterType = if (checked) ReviewListFilterType.IMAGE_REVIEW else ReviewListFilterType.NONE
            postEvent(ReviewListContract.UiEvent.UpdateImageFilter(checked))
            // After posting UpdateImageFilter, waits 100 ms and then reloads. The reload cancels
            // the earlier collector.
            delay(100)
            getReviews()
        }
    }


    /**
     * 목록 닫기
     */
    fun onClickReviewListBack() {
        // Asks the screen to close.
        postEffect(ReviewListContract.UiEffect.FinishActivity)
    }


    /**
     * 홈 화면 이동 버튼 클릭
     */
    fun onClickReviewListErrorButton() {
        // The error button leads to the home page rather than retrying the load.
        postEffect(ReviewListContract.UiEffect.OpenHomePage)
    }


    /**
     * 단위 리뷰 더보기 처리
     */
    fun onClickReviewMore(index: Int, review: ReviewItemUiData) {
        // The analytics index is the list position minus 2, so index 5 is sent as "3". The click
        // is logged before the login check, so guests are logged too.
        sendGtmLogEvent(tagCode = YC_AS.YC_AS_9(itemIndex = (index - 2).toString()), reviewId = review.review.reviewId)
        if (userManager.isLogin()) {
            postEffect(ReviewListContract.UiEffect.OpenReviewMorePopUp(review))
        } else {
            postEffect(ReviewListContract.UiEffect.OpenLoginPopUp)
        }
    }

    /**
     * Helpful 처리
     */
    fun onClickReviewRecommend(index: Int, review: ReviewItemUiData) {
        // Guests get the login prompt and no request is sent.
        if (userManager.isLogin().not()) {
            postEffect(ReviewListContract.UiEffect.OpenLoginPopUp)
            return
        }

        // The current isRecommended flag picks the call: true removes the helpful mark and false
        // adds it. Both callbacks run only after a successful response, and they use the server's
        // count and flag, not the local ones.
        if (review.review.isRecommended) {
            deleteRecommend(review.review.reviewId) { data ->
                sendGtmLogEvent(
                    tagCode = YC_AS.YC_AS_25(
                        itemIndex = (index - 2).toString(),
                        reviewRecommendCount = data.recommendCount.toString(),
                        reviewIsRecommend = data.isRecommended.toUpperText()
                    ),
                    reviewId = review.review.reviewId
                )

                // Buffers the new count and flag so the paged list shows them without a reload.
                postEvent(
                    ReviewListContract.UiEvent.UpdateReviewRecommend(
                        reviewId = review.review.reviewId,
                        isRecommend = data.isRecommended,
                        recommendCount = data.recommendCount
                    )
                )

                // Removing the mark publishes SecondRecommendLikeBus with the item and the server
                // result; adding it publishes FirstRecommendLikeBus below.
                eventBus.tryPublish(SecondRecommendLikeBus(review, data))
            }
        } else {
            postRecommend(review.review.reviewId) { data ->
                sendGtmLogEvent(
                    tagCode = YC_AS.YC_AS_25(
                        itemIndex = (index - 2).toString(),
                        reviewRecommendCount = data.recommendCount.toString(),
                        reviewIsRecommend = data.isRecommended.toUpperText()
                    ),
                    reviewId = review.review.reviewId
                )

                postEvent(ReviewListContract.UiEvent.UpdateReviewRecommend(
                    reviewId = review.review.reviewId,
                    isRecommend = data.isRecommended,
                    recommendCount = data.recommendCount
                ))

                eventBus.tryPublish(FirstRecommendLikeBus(review, data))
            }
        }
    }

    /**
     * 리뷰 번역하기/번역 취소하기 클릭 이벤트
     */
    fun onClickReviewTranslate(review: ReviewItemUiData) {
        // Logs the label text of the translate state as it was before the toggle.
        sendGtmLogEvent(
            tagCode = YC_AS.YC_AS_24(reviewId = review.review.reviewId.toString(), itemText = ResourceContext.getString(review.translateState.textResId))
        )

        review.toggleTranslate()
    }

    /**
     * 정렬 항목 선택
     */
    fun onClickSortItem(index: Int) {
        // An out-of-range index gives null. selectedSort is then cleared, but no event is posted
        // and the list is not reloaded.
        val sort = sortsList.getOrNull(index)
        selectedSort = sort
        if (sort != null) {
            postEvent(ReviewListContract.UiEvent.UpdateSelectedSort(sort))
            getReviews()
        }
    }

    /**
     * 업체댓글 펼치기
     */
    fun onExpandOwnerReviewComment(reviewId: Int) {
        // Marks the owner's reply as expanded. Unlike the comment expand below, it sends no
        // analytics event.
        postEvent(ReviewListContract.UiEvent.UpdateOwnerReviewReply(reviewId, true))
    }


    /**
     * 댓글 영역 펼치기
     */
    fun onExpandUserReviewComment(index: Int, reviewId: Int) {
        // Uses the same minus-2 index rule as onClickReviewMore.
        sendGtmLogEvent(tagCode = YC_AS.YC_AS_10(itemIndex = (index - 2).toString()), reviewId = reviewId)
        postEvent(ReviewListContract.UiEvent.UpdateUserReviewComment(reviewId, true))
    }

    fun onUpdateReviewListUiDatas(uiDatas: List<ReviewListUiData>) {
        // YC_AS_8 is logged only on the first non-empty list, that is, when the stored rows were
        // null or empty and the new rows are not; every other update just replaces the rows. The
        // rows are stored before logging so that sendGtmLogEvent reads them. For example, null to
        // 10 rows logs once, 10 to 12 rows does not, and after an empty list the next non-empty
        // one logs again.
        if (currentUiDatas?.isNotEmpty() == true || uiDatas.isEmpty()) {
            this.currentUiDatas = uiDatas
        } else {
            this.currentUiDatas = uiDatas
            sendGtmLogEvent(tagCode = YC_AS.YC_AS_8())
        }
    }

    fun showYdsToastMessage(uiData: ToastViewUiData) {
        // Hands the toast data to the base class's toast display.
        ydsToastShow(uiData)
    }

    /**
     * 리뷰 숨김 해제 처리
     */
    fun unHideReview(reviewId: Int) {
        // Follows the hideReview pattern, but the handlers are built inside lambdas, so a new
        // handler is created for each result.
        viewModelIn(
            realReviewsUseCase.deleteReviewHide(reviewId),
            block = {
                setProgress(UnhideReviewProgress(this@ReviewListViewModel))
                setOnSuccess { UnHideReviewSuccessHandler(this@ReviewListViewModel)(it) }
                setOnError { UnHideReviewErrorHandler(this@ReviewListViewModel)(it) }
            })
    }

    /**
     * @param tagCode 구글 로깅 태그 코드
     * @param reviewId GTM 로그에서 필요한 reviewId(null 값일 가능성 배제할 수 없음)
     */
    fun sendGtmLogEvent(tagCode: TagCode, reviewId: Int? = null) {
        // Everything below reads the rows last stored by onUpdateReviewListUiDatas. If none were
        // stored, every place and review field is null.
        val currentPlaceId = placeId
        val placeInfo = currentUiDatas?.firstOrNull { it is ReviewListUiData.PlaceRatingInfo } as? ReviewListUiData.PlaceRatingInfo?
        val filterAndSorting = currentUiDatas?.firstOrNull { it is ReviewListUiData.FilterAndSorting } as? ReviewListUiData.FilterAndSorting
        // When no ReviewItem row matches reviewId, every reviewer and review field below is null.
        val targetReview = currentUiDatas?.firstOrNull { it is ReviewListUiData.ReviewItem && it.reviewItem?.review?.reviewId == reviewId } as? ReviewListUiData.ReviewItem?

        // 공통
        val service = ServiceCode.getServiceCode(placeInfo?.categoryId)?.name
        // Both the category and the service name derived from it through ServiceCode are null when
        // there is no PlaceRatingInfo row.
        val category = placeInfo?.categoryId?.toString()
        val parentId = currentPlaceId?.toString()
        // The place rating is converted to Double and then formatted by
        // StringUtil.changeRatingByPolicy.
        val parentRate = StringUtil.changeRatingByPolicy(placeInfo?.rating?.toDouble())
        val parentReviewCount = placeInfo?.ratingCount?.toString()
        val parentPictureExists = filterAndSorting?.isImageFilterChecked?.toUpperText()
        val sort = selectedSort?.displayText
        val reviewerReviewCount = targetReview?.reviewItem?.review?.writtenBy?.reviewCount?.toString()
        val reviewerPictureCount = targetReview?.reviewItem?.review?.writtenBy?.reviewImageCount?.toString()
        val reviewerPlaceCount = targetReview?.reviewItem?.review?.writtenBy?.reviewPlaceCount?.toString()
        val reviewerIsTripHolic = targetReview?.reviewItem?.review?.writtenBy?.isTripHolic?.toUpperText()
        // The stored review rating is divided by 2 before it becomes text, so a rating of 8 is
        // sent as 4.
        val reviewRate = targetReview?.reviewItem?.review?.rating?.let { (it/2).toString() }
        val reviewWrittenDate = DateUtils.getTimeFromTimeStamp(targetReview?.reviewItem?.review?.createdAtTimeInMillis ?: 0)
        val reviewPictureCount = targetReview?.reviewItem?.review?.images?.size?.toString()
        val reviewText = targetReview?.reviewItem?.review?.content
        val reviewRecommendCount = targetReview?.reviewItem?.review?.recommendCount?.toString()
        val reviewIsRecommend = targetReview?.reviewItem?.review?.isRecommended?.toUpperText()
        val reviewOaCategory = targetReview?.reviewItem?.review?.supplierKey?.name

        // The passed tag object is filled in place through apply and then logged. Each tag type
        // gets its own subset of fields, and any tag not listed maps to null, so nothing is logged
        // for it.
        val event: YC_AS? = when(tagCode) {
            is YC_AS.YC_AS_8 -> {
                val cat = category
                // YC_AS_8 is sent only when the place category is known. Without a PlaceRatingInfo
                // row the event is dropped.
                if (cat != null) {
                    tagCode.apply {
                        title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                        this.service = service
                        this.category = cat
                        this.parentId = parentId
                        this.parentRate = parentRate
                        this.parentReviewCount = parentReviewCount
                        // The parent comment count is always sent as the fixed text "0" for the
                        // tags that carry it.
                        this.parentCommentCount = "0"
                        this.isPicture = parentPictureExists
                        this.sort = sort
                    }
                } else null
            }
            is YC_AS.YC_AS_9 -> {
                // Per-review tags carry the place fields plus the details of the matched review.
                tagCode.apply {
                    title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                    this.service = service
                    this.category = category
                    this.parentId = parentId
                    this.reviewId = reviewId?.toString()
                    this.parentRate = parentRate
                    this.parentReviewCount = parentReviewCount
                    this.parentCommentCount = "0"
                    this.reviewerReviewCount = reviewerReviewCount
                    this.reviewerPictureCount = reviewerPictureCount
                    this.reviewerPlaceCount = reviewerPlaceCount
                    this.reviewerIsTripHolic = reviewerIsTripHolic
                    this.reviewRate = reviewRate
                    this.reviewWrittenDate = reviewWrittenDate
                    this.reviewPictureCount = reviewPictureCount
                    this.reviewText = reviewText
                    this.reviewRecommendCount = reviewRecommendCount
                    this.reviewIsRecommend = reviewIsRecommend
                    this.reviewOaCategory = reviewOaCategory
                }
            }
            is YC_AS.YC_AS_10 -> {
                tagCode.apply {
                    title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                    this.service = service
                    this.category = category
                    this.parentId = parentId
                    this.reviewId = reviewId?.toString()
                    this.parentRate = parentRate
                    this.parentReviewCount = parentReviewCount
                    this.parentCommentCount = "0"
                    this.reviewerReviewCount = reviewerReviewCount
                    this.reviewerPictureCount = reviewerPictureCount
                    this.reviewerPlaceCount = reviewerPlaceCount
                    this.reviewerIsTripHolic = reviewerIsTripHolic
                    this.reviewRate = reviewRate
                    this.reviewWrittenDate = reviewWrittenDate
                    this.reviewPictureCount = reviewPictureCount
                    this.reviewText = reviewText
                    this.reviewRecommendCount = reviewRecommendCount
                    this.reviewIsRecommend = reviewIsRecommend
                    this.reviewOaCategory = reviewOaCategory
                }
            }
            is YC_AS.YC_AS_11 -> {
                tagCode.apply {
                    this.service = service
                    this.category = category
                    this.category = category
                }
            }
            is YC_AS.YC_AS_12 -> {
                tagCode.apply {
                    this.service = service
                    this.category = category
                }
            }
            is YC_AS.YC_AS_13 -> {
                tagCode.apply {
                    this.service = service
                    this.category = category
                }
            }
            is YC_AS.YC_AS_14 -> {
                tagCode.apply {
                    // These management tags take their title from the common UI resources, while
                    // the other tags use the review module's review_title.
                    title = ResourceContext.getString(R.string.review_manage)
                    this.service = service
                    this.category = category
                }
            }
            is YC_AS.YC_AS_15 -> {
                tagCode.apply {
                    title = ResourceContext.getString(R.string.review_manage)
                    this.service = service
                    this.category = category
                }
            }
            is YC_AS.YC_AS_16 -> {
                tagCode.apply {
                    title = ResourceContext.getString(R.string.review_manage)
                    this.service = service
                    this.category = category
                }
            }
            is YC_AS.YC_AS_22 -> {
                tagCode.apply {
                    title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                    this.service = service
                    this.category = category
                    this.parentId = parentId
                    this.parentRate = parentRate
                    this.parentReviewCount = parentReviewCount
                    this.parentCommentCount = "0"
                    this.isPicture = parentPictureExists
                    this.sort = sort
                }
            }
            is YC_AS.YC_AS_23 -> {
                // YC_AS_23 sets only the category.
                tagCode.apply {
                    this.category = category
                }
            }
            is YC_AS.YC_AS_24 -> {
                // YC_AS_24 already carries the review id and label from its constructor, so only
                // place-level fields are added here.
                tagCode.apply {
                    title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                    this.service = service
                    this.category = category
                    this.parentId = parentId
                }
            }
            is YC_AS.YC_AS_25 -> {
                // YC_AS_25 already carries the index, count and flag given by
                // onClickReviewRecommend, so those fields are not set again here.
                tagCode.apply {
                    title = ResourceContext.getString(kr.solvavik.abouthere.review.presentation.R.string.review_title)
                    this.service = service
                    this.category = category
                    this.parentId = parentId
                    this.reviewId = reviewId?.toString()
                    this.reviewerReviewCount = reviewerReviewCount
                    this.reviewerPictureCount = reviewerPictureCount
                    this.reviewerPlaceCount = reviewerPlaceCount
                    this.reviewerIsTripHolic = reviewerIsTripHolic
                    this.reviewRate = reviewRate
                    this.reviewWrittenDate = reviewWrittenDate
                    this.reviewPictureCount = reviewPictureCount
                    this.reviewText = reviewText
                    this.reviewOaCategory = reviewOaCategory
                }
            }
            else -> null
        }

        // Only a tag that was built reaches the Firebase analytics manager.
        event?.let {
            firebaseAnalyticsManager.logEvent(it)
        }
    }
}
