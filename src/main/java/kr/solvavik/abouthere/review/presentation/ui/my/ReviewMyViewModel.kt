/*
 * Backs a screen that shows a paged list of review items and runs delete, profile-masking and
 * profile-opening requests through the review use cases. Item-level UI events (profile masking,
 * comment expand, owner-reply expand) go through reduceState into pendingEvents. getMyReviews
 * combines that list with the cached paging flow, so each snapshot is rebuilt with every queued
 * update; applyPagingDataUpdateEvents maps one such event over a snapshot. The UI reports the
 * items it holds through onUpdateReviewMyUiDatas, and that cache is what getUiData and
 * sendGtmLogEvent search. Analytics details can therefore only be filled for items already
 * reported.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.model.external.response.ReviewData
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyLegacyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

@HiltViewModel
class ReviewMyViewModel @Inject constructor(
    val eventBus: EventBus,
    private val reviewMyUseCase: ReviewMyUseCase,
    private val legacyReviewsUseCase: ReviewMyLegacyUseCase,
    @BaseQualifier
    private val firebaseAnalyticsManager: FirebaseAction,
) : ComposeBaseViewModel<ReviewMyContract.UiEvent, ReviewMyContract.UiState, ReviewMyContract.UiEffect>(
    initialState = ReviewMyContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {

    /**
     * Last item list the UI reported through onUpdateReviewMyUiDatas; null until the first report.
     * getUiData and sendGtmLogEvent search it, so they find nothing for items the UI hasn't
     * reported yet.
     */
    var currentUiDatas: List<ReviewMyUiData>? = null

    /**
     * Keeps one PagingData for replay, so a collector that subscribes late still gets the latest
     * snapshot. With no extra buffer and DROP_OLDEST, an emit replaces the held value instead of
     * suspending.
     */
    internal val mutableEventFlow = MutableSharedFlow<PagingData<ReviewMyUiData>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val pagingDataFlow: SharedFlow<PagingData<ReviewMyUiData>> = mutableEventFlow.asSharedFlow()

    /**
     * Item-level updates waiting to be applied to each paging snapshot. Because it is a StateFlow,
     * every append makes the combine in getMyReviews run again with the latest snapshot.
     */
    private val pendingEvents = MutableStateFlow<List<ReviewMyContract.UiEvent>>(emptyList())

    internal var isFirstLoad = true
    internal var isRefreshable = true

    init {
        // Starts collecting the paged reviews as soon as the ViewModel is created, so the list
        // loads without any UI event.
        getMyReviews()
    }

    /**
     * Deletes a review through ReviewMyUseCase; progress, success and failure are routed to the
     * matching show functions.
     */
    fun deleteReview(reviewId: Int) = viewModelIn(reviewMyUseCase.deleteMyReview(reviewId)) {
        setProgress { showDeleteReviewProgress(it) }
        setOnSuccess { showDeleteReviewSuccess() }
        setOnError { showDeleteReviewError(it) }
    }

    /**
     * Same wiring as deleteReview, but for ticket reviews through the legacy use case; errors go
     * to a handler object that receives this ViewModel.
     */
    fun deleteTicketReview(reviewId: Int) = viewModelIn(legacyReviewsUseCase.deleteMyTicketReview(reviewId)) {
        setProgress { showDeleteTicketReviewProgress(it) }
        setOnSuccess { showDeleteTicketReviewSuccess() }
        setOnError(DeleteTicketReviewErrorHandler(this@ReviewMyViewModel))
    }

    /**
     * Converts a ReviewItem into the legacy bundle with isModify set to true. Booleans become
     * "Y"/"N" strings, so isRecommended true gives "Y". The legacy arrate1 and arrate2 values
     * become the satisfied and recommend points as Float, and every image becomes a ReviewMedia
     * with media code IMAGE.
     */
    fun getTicketReviewBundle(review: ReviewItem): TicketReviewBundle {
        return TicketReviewBundle(
            productId = review.place.id,
            name = review.place.name,
            thumbnail = review.place.imageUrl,
            isModify = true,
            reviewData = ReviewData(
                adcno = review.addition.legacyInfo.adcno,
                reviewUid = review.reviewId,
                productUid = review.place.id,
                memberUid = review.writtenBy.id,
                memberName = review.writtenBy.nickName,
                productName = review.place.name,
                satisfiedPoint = review.addition.legacyInfo.arrate1.toFloat(),
                recommendPoint = review.addition.legacyInfo.arrate2.toFloat(),
                _likeYn = if (review.isRecommended) "Y" else "N",
                _editableYn = if (review.isEditable) "Y" else "N",
                isBest = review.isBestReview,
                medias = review.images.map { item ->
                    ReviewMedia(filePath = item.url, mediaCode = "IMAGE", mediaUid = item.id)
                },
                thumbnail = review.place.imageUrl,
                content = review.content,
                likeCount = review.recommendCount
            )
        )
    }

    /**
     * Returns the first cached item of type T. Items of type ReviewMyUiData.ReviewItem also need a
     * matching reviewId, while other types match on type alone. The result is null when nothing
     * matches or before the UI has reported any items. With the default null reviewId, a
     * ReviewItem matches only if its review id chain resolves to null.
     */
    inline fun <reified T : ReviewMyUiData> getUiData(reviewId: Int? = null): T? {
        return currentUiDatas?.find { uiData ->
            uiData is T && (uiData !is ReviewMyUiData.ReviewItem || uiData.reviewItem?.review?.reviewId == reviewId)
        } as? T
    }

    private fun addPendingEvent(event: ReviewMyContract.UiEvent) {
        // Builds a new list instead of mutating the old one, so the StateFlow sees an unequal
        // value and emits.
        pendingEvents.value = pendingEvents.value + event
    }

    /**
     * Applies one update event to a whole snapshot by mapping every item through the matching
     * extension. Any other event returns the snapshot unchanged.
     */
    fun applyPagingDataUpdateEvents(
        pagingData: PagingData<ReviewMyUiData>,
        event: ReviewMyContract.UiEvent,
    ): PagingData<ReviewMyUiData> {
        return when (event) {
            is ReviewMyContract.UiEvent.UpdateProfileMasking -> pagingData.map { it.applyProfileMasking(event) }
            is ReviewMyContract.UiEvent.UpdateUserReviewComment -> pagingData.map { it.applyUserReviewCommentExpanded(event) }
            is ReviewMyContract.UiEvent.UpdateOwnerReviewReply -> pagingData.map { it.applyOwnerReviewReplyExpanded(event) }
            else -> pagingData
        }
    }

    private fun getMyReviews() {
        // Collection runs in viewModelScope and ends when the ViewModel is cleared. cachedIn keeps
        // already loaded pages when a new pending event recombines the flows, so loading doesn't
        // restart.
        viewModelScope.launch {
            // Every paging snapshot gets all pending UI updates applied on top of it.
            combine(
                MappedReviewFlow(reviewMyUseCase.getMyReviews(), this@ReviewMyViewModel).cachedIn(viewModelScope),
                pendingEvents,
                GetMyReviewsUiEventReducer(this@ReviewMyViewModel),
            ).collect(ProfilePrivateTooltipCollector<Unit>(this@ReviewMyViewModel))
        }
    }

    /**
     * Item-level updates are not kept in UiState; they are queued for the paging pipeline, and the
     * current state is returned unchanged. Only the tooltip flag changes UiState.
     */
    override suspend fun reduceState(
        current: ReviewMyContract.UiState,
        event: ReviewMyContract.UiEvent,
    ): ReviewMyContract.UiState {
        return when (event) {
            is ReviewMyContract.UiEvent.UpdateProfileMasking -> {
                addPendingEvent(event)
                current
            }

            is ReviewMyContract.UiEvent.UpdateUserReviewComment -> {
                addPendingEvent(event)
                current
            }

            is ReviewMyContract.UiEvent.UpdateOwnerReviewReply -> {
                addPendingEvent(event)
                current
            }

            is ReviewMyContract.UiEvent.UpdateShowProfilePrivateTooltip -> {
                current.copy(
                    isShowProfilePrivateTooltip = event.isShowProfilePrivateTooltip,
                )
            }
        }
    }

    /**
     * Masks the profile on the given review; the success handler also receives reviewId so it can
     * target that item.
     */
    fun maskingReviewProfile(reviewId: Int) =
        viewModelIn(reviewMyUseCase.maskingMyReviewProfile(reviewId)) {
            setProgress(ReviewMaskingProgressListener(this@ReviewMyViewModel))
            setOnSuccess(ReviewProfileMaskingSuccessHandler(this@ReviewMyViewModel, reviewId))
            setOnError(MaskingReviewProfileErrorHandler(this@ReviewMyViewModel))
        }

    fun onClickBack() = postEffect(ReviewMyContract.UiEffect.FinishActivity)

    /**
     * Home navigation is done by posting a scheme effect rather than a page effect.
     */
    fun onClickHome() = postEffect(
        ReviewMyContract.UiEffect.ExecuteScheme(
            "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]"
        )
    )

    /**
     * Place image, place name and room name clicks all open the same place detail page.
     */
    fun onClickPlaceImage(serviceKey: ReviewServiceKey, placeId: Int) =
        postEffect(ReviewMyContract.UiEffect.OpenPlaceDetailPage(serviceKey, placeId))

    fun onClickPlaceName(serviceKey: ReviewServiceKey, placeId: Int) =
        postEffect(ReviewMyContract.UiEffect.OpenPlaceDetailPage(serviceKey, placeId))

    fun onClickReviewImage(selectedImage: ReviewItem.Image, images: List<ReviewItem.Image>) =
        postEffect(ReviewMyContract.UiEffect.OpenImagePagerPage(selectedImage, images))

    /**
     * Logs YP_AS_39 with this review's id before opening the pop-up; the logged details come from
     * the cached item with that id.
     */
    fun onClickReviewMore(review: ReviewItemUiData) {
        sendGtmLogEvent(YP_AS.YP_AS_39(), review.review.reviewId)
        postEffect(ReviewMyContract.UiEffect.OpenReviewMorePopUp(review))
    }

    fun onClickRoomName(serviceKey: ReviewServiceKey, placeId: Int) =
        postEffect(ReviewMyContract.UiEffect.OpenPlaceDetailPage(serviceKey, placeId))

    /**
     * Goes through postEvent and reduceState into pendingEvents, so the expansion is reapplied to
     * later snapshots. Unlike the comment expand, no analytics event is sent here.
     */
    fun onExpandOwnerReviewReply(reviewId: Int) =
        postEvent(ReviewMyContract.UiEvent.UpdateOwnerReviewReply(reviewId, true))

    /**
     * Logs YP_AS_40 first, then queues the expand event the same way as the owner reply.
     */
    fun onExpandUserReviewComment(reviewId: Int) {
        sendGtmLogEvent(YP_AS.YP_AS_40(), reviewId)
        postEvent(ReviewMyContract.UiEvent.UpdateUserReviewComment(reviewId, true))
    }

    fun onUpdateProgressState(isProgress: Boolean) = setProgress(isProgress)

    /**
     * Called by the UI with the items it currently holds.
     */
    fun onUpdateReviewMyUiDatas(uiDatas: List<ReviewMyUiData>) {
        // The page view is logged once, when the first non-empty list arrives.
        if (currentUiDatas.isNullOrEmpty() && uiDatas.isNotEmpty()) {
            // Stored before logging because YP_AS_1 reads the TotalCount item from currentUiDatas,
            // and without one the event is dropped. If the cache becomes empty and then fills
            // again, the page view is logged again.
            currentUiDatas = uiDatas
            sendGtmLogEvent(YP_AS.YP_AS_1())
            return
        }
        currentUiDatas = uiDatas
    }

    /**
     * Opens the review's profile; the success handler gets both reviewId and the response.
     */
    fun openReviewProfile(reviewId: Int) =
        viewModelIn(reviewMyUseCase.openMyReviewProfile(reviewId)) {
            setProgress(OpenReviewProfileProgressListener(this@ReviewMyViewModel))
            setOnSuccess { handleReviewProfileOpenSuccess(reviewId, it) }
            setOnError { handleReviewProfileOpenError(it) }
        }

    /**
     * Fills tagCode's fields from cached items and logs it. Details come from the TotalCount entry
     * and the ReviewItem whose id equals reviewId; when either is missing, the fields derived from
     * it stay null.
     */
    fun sendGtmLogEvent(tagCode: TagCode, reviewId: Int? = null) {
        // Set to null for tag types this method doesn't fill, or for a page view without a total
        // count, which suppresses logging.
        var result: TagCode? = tagCode

        val totalReviewCount =
            currentUiDatas?.find { uiData -> uiData is ReviewMyUiData.TotalCount } as? ReviewMyUiData.TotalCount
        val reviewItem =
            currentUiDatas?.find { uiData -> uiData is ReviewMyUiData.ReviewItem && uiData.reviewItem?.review?.reviewId == reviewId } as? ReviewMyUiData.ReviewItem

        val totalCount = totalReviewCount?.count?.toString()
        val placeId = reviewItem?.reviewItem?.review?.place?.id?.toString()
        val categoryId =
            ServiceCode.getServiceCode(reviewItem?.reviewItem?.review?.place?.categoryId)?.name
        val writtenByReviewCount =
            reviewItem?.reviewItem?.review?.writtenBy?.reviewCount?.toString()
        val writtenByReviewImageCount =
            reviewItem?.reviewItem?.review?.writtenBy?.reviewImageCount?.toString()
        val writtenByReviewPlaceCount =
            reviewItem?.reviewItem?.review?.writtenBy?.reviewPlaceCount?.toString()
        val writtenByIsTripHolic =
            reviewItem?.reviewItem?.review?.writtenBy?.isTripHolic?.toUpperText()
        // Halved before logging, e.g. a rating of 8 is logged as 4.
        val rating = reviewItem?.reviewItem?.review?.rating?.div(2)?.toString()
        // With no matching item, timestamp 0 is formatted instead.
        val writtenDate = DateUtils.getTimeFromTimeStamp(
            reviewItem?.reviewItem?.review?.createdAtTimeInMillis ?: 0L
        )
        val pictureCount = reviewItem?.reviewItem?.review?.images?.size?.toString()
        val content = reviewItem?.reviewItem?.review?.content
        val recommendCount = reviewItem?.reviewItem?.review?.recommendCount?.toString()

        // Each case mutates tagCode itself; the callers in this class create a new instance per
        // call.
        when (tagCode) {
            is YZ_AS.YZ_AS_7 -> {
                tagCode.tooltipText = ResourceContext.getString(R.string.review_profile_private_popup)
            }

            is YP_AS.YP_AS_1 -> {
                if (totalCount != null) {
                    tagCode.title = ResourceContext.getString(R.string.review_my_review)
                    tagCode.myReviewCount = totalCount
                } else {
                    // A page view without a total count isn't logged.
                    result = null
                }
            }

            is YP_AS.YP_AS_39 -> {
                // YP_AS_39 and YP_AS_40 carry the same set of review detail fields.
                tagCode.title = ResourceContext.getString(R.string.review_my_review)
                tagCode.parentId = placeId
                tagCode.reviewId = reviewId?.toString()
                tagCode.reviewCategory = categoryId
                tagCode.reviewerReviewCount = writtenByReviewCount
                tagCode.reviewerPictureCount = writtenByReviewImageCount
                tagCode.reviewerPlaceCount = writtenByReviewPlaceCount
                tagCode.reviewerIsTripHolic = writtenByIsTripHolic
                tagCode.reviewRate = rating
                tagCode.reviewWrittenDate = writtenDate
                tagCode.reviewPictureCount = pictureCount
                tagCode.reviewText = content
                tagCode.reviewRecommendCount = recommendCount
            }

            is YP_AS.YP_AS_40 -> {
                tagCode.title = ResourceContext.getString(R.string.review_my_review)
                tagCode.parentId = placeId
                tagCode.reviewId = reviewId?.toString()
                tagCode.reviewCategory = categoryId
                tagCode.reviewerReviewCount = writtenByReviewCount
                tagCode.reviewerPictureCount = writtenByReviewImageCount
                tagCode.reviewerPlaceCount = writtenByReviewPlaceCount
                tagCode.reviewerIsTripHolic = writtenByIsTripHolic
                tagCode.reviewRate = rating
                tagCode.reviewWrittenDate = writtenDate
                tagCode.reviewPictureCount = pictureCount
                tagCode.reviewText = content
                tagCode.reviewRecommendCount = recommendCount
            }

            is YP_AS.YP_AS_41 -> {
                // The three management tags carry only the title and the review id.
                tagCode.title = ResourceContext.getString(R.string.review_manage)
                tagCode.reviewId = reviewId?.toString()
            }

            is YP_AS.YP_AS_42 -> {
                tagCode.title = ResourceContext.getString(R.string.review_manage)
                tagCode.reviewId = reviewId?.toString()
            }

            is YP_AS.YP_AS_43 -> {
                tagCode.title = ResourceContext.getString(R.string.review_manage)
                tagCode.reviewId = reviewId?.toString()
            }

            else -> {
                // Tag types not listed here aren't logged.
                result = null
            }
        }

        result?.let {
            // Logs tagCode, which is the same object result points to whenever result is non-null.
            firebaseAnalyticsManager.logEvent(tagCode)
        }
    }

    /**
     * Forwards to the base class toast display.
     */
    fun showYdsToastMessage(uiData: ToastViewUiData) = ydsToastShow(uiData)
}
