/*
 * State holder for the review write and edit screen. It loads either the order's write info or the
 * existing review and turns it into a list of sections (overall rating, detail ratings, text area,
 * pictures), keeping that list, the submit button state and UI flags in UiState through
 * reduceState. User edits go through updateUiData, which rewrites the section list and recomputes
 * the button from the same new list. Submitting happens in two steps: onClickReviewWrite only
 * posts an effect, and postReview or putReview take the display metrics and a directory path, into
 * which postReviewImages resizes local pictures before uploading them. Drafts of new reviews are
 * saved and deleted through the use case, keyed by order number.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import android.util.DisplayMetrics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.extension.replaceSpaceAndEnter
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteTemporaryDto
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteMapper
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewModifyInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteButtonState
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemScore
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiEffect
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiEvent
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiState
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * 후기 작성 / 수정 화면
 *
 * A new review (WRITE) is keyed by its order number and starts from the draft the caller hands in; leaving the screen
 * keeps the draft, a posted review drops it. An edit (MODIFY) is keyed by the review id.
 */
@HiltViewModel
class ReviewWriteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val firebaseAction: FirebaseAction,
    val reviewWriteUseCase: ReviewWriteUseCase,
    val eventBus: EventBus,
    private val permissionManager: PermissionManager,
    private val preferencesManager: PreferencesManager,
    private val toastManager: ToastManager,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
    initialState = UiState(),
    delegate = ComposeViewModelDelegate()
) {
    val reviewWriteType: ReviewWriteType by savedStateHandle.argumentNotNull(ReviewWriteType.WRITE)
    val serviceKey: ReviewServiceKey by savedStateHandle.argumentNotNull(ReviewServiceKey.RENT_PLACE)
    val orderNumber: String by savedStateHandle.argumentNotNull("")
    // 수정할 후기 (getReviewId() 로 읽는다)
    private val modifyReviewId: Int = savedStateHandle["reviewId"] ?: 0

    // 임시 저장된 후기 (작성 화면을 연 쪽에서 넘겨준다)
    private val savedRating: Float by savedStateHandle.argumentNotNull(0f)
    private val savedDetailRatings: HashMap<String, Float> by savedStateHandle.argumentNotNull(HashMap())
    private val savedTextContent: String by savedStateHandle.argumentNotNull("")
    /**
     * Decides where navigateAfterReviewWrite goes, and is reported as isReviewPush in the
     * analytics event.
     */
    private val isOpenedByPush: Boolean by savedStateHandle.argumentNotNull(false)

    /**
     * Both start empty. init loads only the info that matches reviewWriteType, so the other one
     * keeps its default; checkReviewWriteStatus, refreshUiDatas and sendGtmLogEvent read from
     * these fields.
     */
    var reviewWriteInfoResponse: ReviewWriteInfo = ReviewWriteInfo()
    var reviewModifyInfoResponse: ReviewModifyInfo = ReviewModifyInfo()

    /**
     * Loading starts during construction, so the saved-state arguments above must already be
     * present when the ViewModel is created; the type decides which request runs.
     */
    init {
        when (reviewWriteType) {
            ReviewWriteType.WRITE -> getReviewWriteInfo()
            ReviewWriteType.MODIFY -> getReviewModifyInfo()
        }
    }

    fun getReviewId(): Int = modifyReviewId

    /**
     * The use case result is handed to viewModelIn along with the progress, success and error
     * handler objects, each given this ViewModel to act on.
     */
    private fun getReviewWriteInfo() = viewModelIn(reviewWriteUseCase.getReviewWriteInfo(orderNumber)) {
        setProgress(ReviewWriteInfoProgressCallback(this@ReviewWriteViewModel))
        setOnSuccess { ReviewWriteInfoSuccessHandler(this@ReviewWriteViewModel)(it) }
        setOnError { ReviewWriteInfoErrorHandler(this@ReviewWriteViewModel)(it) }
    }

    private fun getReviewModifyInfo() = viewModelIn(reviewWriteUseCase.getReviewModifyInfo(modifyReviewId)) {
        setProgress(ReviewModifyProgressCallback(this@ReviewWriteViewModel))
        setOnSuccess { ReviewModifyInfoSuccessHandler(this@ReviewWriteViewModel)(it) }
        setOnError { ReviewModifyInfoErrorHandler(this@ReviewWriteViewModel)(it) }
    }

    /**
     * Only a writable order opens the form; one already reviewed or out of its period says why and closes.
     */
    fun checkReviewWriteStatus() {
        when (reviewWriteInfoResponse.statusInfo.type) {
            ReviewWriteInfo.StatusInfo.Type.WRITABLE -> {
                // The sections are posted first and the button is computed afterwards in a
                // launched coroutine, so it judges the new sections rather than the empty initial
                // list.
                refreshUiDatas()
                updateReviewButtonState()
                // The benefit tooltip is shown only when the loaded info carries tooltip text.
                if (reviewWriteInfoResponse.screenText.pointTooltip.isNotBlank()) {
                    postEvent(UiEvent.UpdateShowBenefitTooltip(true))
                }
                postEffect(UiEffect.SendBrazeEvent)
            }

            ReviewWriteInfo.StatusInfo.Type.WRITTEN -> postEffect(
                UiEffect.OpenDialog(
                    descriptionResIds = listOf(R.string.review_write_already),
                    positiveButtonTextResId = CommonR.string.confirm,
                    onClickPositiveButton = { postEffect(UiEffect.Finish) }
                )
            )

            ReviewWriteInfo.StatusInfo.Type.NOT_WRITABLE -> postEffect(
                UiEffect.OpenDialog(
                    titleResId = R.string.review_write_impossible_title,
                    descriptionResIds = listOf(R.string.review_write_impossible_content),
                    positiveButtonTextResId = CommonR.string.confirm,
                    onClickPositiveButton = { postEffect(UiEffect.Finish) }
                )
            )
        }
    }

    /**
     * Rebuilds the sections from the loaded info: a new review from the draft, an edit from the review itself.
     */
    fun refreshUiDatas() {
        // WRITE merges the loaded info with the draft arguments, so reopening an order resumes the
        // saved rating, detail ratings and text. MODIFY builds only from the loaded review.
        val uiDatas = when (reviewWriteType) {
            ReviewWriteType.WRITE -> ReviewWriteMapper.toPresentation(
                serviceKey = serviceKey,
                writeInfo = reviewWriteInfoResponse,
                savedRating = savedRating,
                savedDetailRatings = savedDetailRatings,
                savedTextContent = savedTextContent,
            )

            ReviewWriteType.MODIFY -> ReviewWriteMapper.toPresentation(
                serviceKey = serviceKey,
                modifyInfo = reviewModifyInfoResponse,
            )
        }
        postEvent(UiEvent.UpdateReviewWriteType(reviewWriteType))
        postEvent(UiEvent.UpdateReviewWriteUiDatas(uiDatas))
    }

    /**
     * The button turns on once every required rating is given and the text, spaces and line breaks aside, reaches
     * [MIN_TEXT_LENGTH].
     */
    fun updateReviewButtonState() {
        viewModelScope.launch {
            // Runs after the events already posted, so it judges the sections they set.
            sendEvent(UiEvent.UpdateReviewWriteButtonState(buttonStateOf(state.value.uiDatas)))
        }
    }

    /**
     * Worked example: a required overall rating of 4.0, every required detail rating above 0 and a
     * text of 25 characters once spaces and line breaks are removed gives ENABLED. A 19-character
     * text, or a required detail item missing from the map (read as 0), gives DISABLED. An empty
     * list is DISABLED because of the isNotEmpty check, even though all() over no sections would
     * be true.
     */
    private fun buttonStateOf(uiDatas: List<ReviewWriteUiData>): ReviewWriteButtonState {
        val isRated = uiDatas.all { uiData ->
            when (uiData) {
                is ReviewWriteUiData.RoomInfoAndRating -> !uiData.ratingItem.required || uiData.rating > 0f
                is ReviewWriteUiData.DetailRatings -> uiData.ratingItems.all { item ->
                    !item.required || (uiData.detailRatings[item.type.name] ?: 0f) > 0f
                }
                else -> true
            }
        }
        val textLength = uiDatas.filterIsInstance<ReviewWriteUiData.TextArea>().firstOrNull()
            ?.textFieldValue?.text?.replaceSpaceAndEnter().graphemeLength()
        val isEnabled = uiDatas.isNotEmpty() && isRated && (textLength ?: 0) >= MIN_TEXT_LENGTH
        return if (isEnabled) ReviewWriteButtonState.ENABLED else ReviewWriteButtonState.DISABLED
    }

    /**
     * Sections and button state are posted from the same new list, so the button is judged on the
     * edited sections without waiting for state to catch up. Each transform changes only its own
     * section type and passes the others through unchanged.
     */
    private fun updateUiData(transform: (ReviewWriteUiData) -> ReviewWriteUiData) {
        val uiDatas = state.value.uiDatas.map(transform).toPersistentList()
        postEvent(UiEvent.UpdateReviewWriteUiDatas(uiDatas))
        postEvent(UiEvent.UpdateReviewWriteButtonState(buttonStateOf(uiDatas)))
    }

    fun onChangeRating(rating: Float) = updateUiData {
        if (it is ReviewWriteUiData.RoomInfoAndRating) it.copy(rating = rating) else it
    }

    fun onChangeDetailRating(ratingItemType: ReviewWriteRatingItemType, rating: Float) = updateUiData {
        if (it is ReviewWriteUiData.DetailRatings) {
            // The item type's name is the map key, the same key buttonStateOf looks up. Rating the
            // same type again overwrites the earlier score.
            it.copy(detailRatings = (it.detailRatings + (ratingItemType.name to rating)).toPersistentMap())
        } else it
    }

    fun onChangeTextContent(textFieldValue: TextFieldValue) = updateUiData {
        if (it is ReviewWriteUiData.TextArea) it.copy(textFieldValue = textFieldValue) else it
    }

    fun updateReviewSelectImagesUiData(selectedImages: List<ReviewWriteImage>) = updateUiData {
        if (it is ReviewWriteUiData.SelectImages) it.copy(selectedImages = selectedImages.toPersistentList()) else it
    }

    fun onClickDeleteImage(deletedIndex: Int, images: ImmutableList<ReviewWriteImage>) {
        // Pictures are dropped by position, so the index must refer to the list passed in; an
        // index out of range removes nothing.
        updateReviewSelectImagesUiData(images.filterIndexed { index, _ -> index != deletedIndex })
    }

    fun onClickSelectImage() {
        // The keyboard flag is cleared before the permission request. The picker effect is posted
        // only from the granted callback, so a denial opens nothing.
        postEvent(UiEvent.UpdateShowKeyboard(false))
        // 사진 고르기는 저장소 권한을 받은 뒤에 연다.
        permissionManager.requestPermission(PermissionKind.Storage()).permissionLaunchIn(viewModelScope) {
            onGranted = ReviewWriteStoragePermissionCallback { postEffect(UiEffect.OpenImageSelectPage) }
        }
    }

    fun onClickReviewWrite() {
        if (state.value.reviewWriteButtonState != ReviewWriteButtonState.ENABLED) return
        // WRITE posts a new review and MODIFY replaces the existing one. The effect carries no
        // data; the values are read from state when postReview or putReview runs.
        postEffect(
            when (reviewWriteType) {
                ReviewWriteType.WRITE -> UiEffect.PostReview
                ReviewWriteType.MODIFY -> UiEffect.PutReview
            }
        )
    }

    fun onClickBack() = postEffect(UiEffect.BackPressed)

    fun onClickBackHome() = postEffect(UiEffect.ExecuteScheme(SCHEME_URL_HOME))

    fun onDismissRecommendImageBottomSheet() = postEvent(UiEvent.UpdateRecommendImageBottomSheet(false))

    fun onHideKeyboard() {
        postEvent(UiEvent.UpdateShowKeyboard(false))
        postEffect(UiEffect.HideKeyboard)
    }

    fun updateKeyboardState(isShowKeyboard: Boolean) = postEvent(UiEvent.UpdateShowKeyboard(isShowKeyboard))

    fun updateBenefitTooltip(isShow: Boolean) = postEvent(UiEvent.UpdateShowBenefitTooltip(isShow))

    fun setEvent(event: UiEvent) = postEvent(event)

    fun setEffect(effect: UiEffect) = postEffect(effect)

    /**
     * Pictures marked REMOVE are left out, so uploads and the logged picture count see only the
     * kept ones. Without a pictures section the result is an empty list.
     */
    private fun selectedImages(): List<ReviewWriteImage> =
        state.value.uiDatas.filterIsInstance<ReviewWriteUiData.SelectImages>().firstOrNull()
            ?.selectedImages?.filter { it.state != ReviewWriteImage.State.REMOVE }.orEmpty()

    private fun textContent(): String =
        state.value.uiDatas.filterIsInstance<ReviewWriteUiData.TextArea>().firstOrNull()?.textFieldValue?.text.orEmpty()

    /**
     * 평점: 해외 객실은 전체 평점 하나, 국내는 항목별 평점.
     */
    private fun ratingItemScores(): List<ReviewWriteRatingItemScore> = state.value.uiDatas.flatMap { uiData ->
        when (uiData) {
            is ReviewWriteUiData.RoomInfoAndRating -> listOf(ReviewWriteRatingItemScore(uiData.ratingItem.type, uiData.rating))
            is ReviewWriteUiData.DetailRatings -> uiData.detailRatings.map { (type, score) ->
                ReviewWriteRatingItemScore(ReviewWriteRatingItemType.getType(type) ?: ReviewWriteRatingItemType.DEFAULT, score)
            }
            else -> emptyList()
        }
    }

    /**
     * Returns 0 when there is no overall rating section, and that 0 is what a draft then stores.
     */
    private fun rating(): Float =
        state.value.uiDatas.filterIsInstance<ReviewWriteUiData.RoomInfoAndRating>().firstOrNull()?.rating ?: 0f

    private fun detailRatings(): Map<String, Float> =
        state.value.uiDatas.filterIsInstance<ReviewWriteUiData.DetailRatings>().firstOrNull()?.detailRatings.orEmpty()

    /**
     * Progress is shown at once, while the section values are read from the current state when the
     * launched coroutine runs.
     */
    fun postReview(displayMetrics: DisplayMetrics, filePath: String) {
        setProgress(true)
        viewModelScope.launch {
            postReviewCoroutine(
                selectedImages = selectedImages(),
                metrics = displayMetrics,
                absolutePath = filePath,
                textContent = textContent(),
                ratingItemScores = ratingItemScores(),
            )
        }
    }

    /**
     * Takes the same inputs as postReview, but the request object also receives the ViewModel and
     * is invoked with the launched coroutine scope.
     */
    fun putReview(displayMetrics: DisplayMetrics, filePath: String) {
        setProgress(true)
        viewModelScope.launch {
            PutReviewRequest(
                selectedImages = selectedImages(),
                viewModel = this@ReviewWriteViewModel,
                metrics = displayMetrics,
                absolutePath = filePath,
                textContent = textContent(),
                ratingItemScores = ratingItemScores(),
            )(this)
        }
    }

    suspend fun postReviewSuccess(dto: ReviewWriteDto) = PostReviewSuccessHandler(this)(dto)

    /**
     * Resizes the local pictures into [absolutePath] and uploads them; null when a picture could not be read or the
     * upload failed (the dialog is shown by then).
     */
    suspend fun postReviewImages(
        metrics: DisplayMetrics,
        absolutePath: String,
        images: List<ReviewWriteImage>,
    ): List<ReviewWriteUploadImage>? {
        // Decoding and file writing run on the IO dispatcher, and only pictures with a local file
        // path are converted. The index counts positions among those filtered pictures; for
        // example, id 7 at index 0 becomes review_7_0.jpg, so the names stay distinct even when
        // ids repeat.
        val files = withContext(Dispatchers.IO) {
            images.filter { it.hasFilePath }.mapIndexed { index, image ->
                val bitmap = ImageUtil.decodeSampledBitmapFromFile(metrics, image.filePath!!, MAX_IMAGE_PIXELS, image.degree)
                ImageUtil.convertBitmapToFile(bitmap, "$absolutePath/review_${image.id}_$index.jpg")
            }
        }
        // A single picture that could not be converted fails the whole batch: the dialog is posted
        // and null is returned before anything is uploaded.
        if (files.isEmpty() || files.any { it == null }) {
            postEffect(
                UiEffect.OpenDialog(
                    descriptionResIds = listOf(R.string.review_write_some_items_upload_fail_dialog_content),
                    positiveButtonTextResId = CommonR.string.confirm
                )
            )
            return null
        }
        val parts = files.filterNotNull().map { file ->
            MultipartBody.Part.createFormData(
                "files",
                file.name,
                file.asRequestBody(MEDIA_TYPE_MULTI_PART_FORM_DATA.toMediaType())
            )
        }
        // The user's number is sent as a plain-text part alongside the file parts.
        val creator = userManager.userNo.toString().toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType())

        // The use case call is bridged into this suspend function: postReviewImageUploadResult
        // receives the continuation, and this function returns whatever that continuation is
        // resumed with.
        return suspendCancellableCoroutine { continuation ->
            viewModelIn(reviewWriteUseCase.postReviewImages(creator, parts)) {
                postReviewImageUploadResult(continuation, it)
            }
        }
    }

    /**
     * 임시 저장 (새 후기만): 다음에 같은 주문으로 열면 이어서 쓴다.
     */
    fun saveReview() {
        // Edits and screens whose sections have not loaded yet save nothing, so an empty section
        // list never replaces a stored draft.
        if (reviewWriteType != ReviewWriteType.WRITE || state.value.uiDatas.isEmpty()) return
        val draft = ReviewWriteTemporaryDto(
            orderNumber = orderNumber,
            rating = rating(),
            detailRatings = detailRatings(),
            textContent = textContent(),
        )
        // The draft is built before launching, so edits made while the save runs do not change
        // what gets stored.
        viewModelScope.launch(Dispatchers.IO) {
            reviewWriteUseCase.saveTemporaryReview(draft)
        }
    }

    suspend fun deleteSavedReview() {
        reviewWriteUseCase.deleteTemporarySavedReview(orderNumber)
    }

    /**
     * After a posted review: a review opened from a push goes on to the user's reviews, any other closes; lists
     * showing reviews refresh.
     */
    fun navigateAfterReviewWrite() {
        // Refresh is published before the navigation effect, whichever of the two destinations
        // follows.
        eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
        postEffect(if (isOpenedByPush) UiEffect.OpenMyReviewPage else UiEffect.Finish)
    }

    fun sendGtmLogEvent(tagCode: YC_AS) {
        // The place comes from whichever info was loaded for this mode, while the ratings and
        // picture count are read from the sections as they are when the event is logged.
        val place = when (reviewWriteType) {
            ReviewWriteType.WRITE -> reviewWriteInfoResponse.place
            ReviewWriteType.MODIFY -> reviewModifyInfoResponse.order.place
        }
        val detailRatings = detailRatings()
        tagCode.apply {
            title = ResourceContext.getString(R.string.review_write_toolbar_title)
            service = serviceKey.name
            category = place.categoryId.toString()
            parentId = place.id.toString()
            // A blank order number, such as on an edit opened without one, falls back to the order
            // number in the loaded edit info.
            reservationNo = orderNumber.ifBlank { reviewModifyInfoResponse.order.orderNumber }
            userRate = rating().toString()
            // Each detail field is set to null when that item has no score in the map.
            userCleanRate = detailRatings[ReviewWriteRatingItemType.CLEANLINESS.name]?.toString()
            userFacilityRate = detailRatings[ReviewWriteRatingItemType.FACILITIES.name]?.toString()
            userServiceRate = detailRatings[ReviewWriteRatingItemType.SERVICES.name]?.toString()
            userPictureCount = selectedImages().size.toString()
            isReviewPush = isOpenedByPush.toString()
        }
        firebaseAction.logEvent(tagCode)
    }

    /**
     * UpdateReviewWriteUiDatas replaces the whole list, while the per-section events swap only the
     * section with the same key, keeping the list order and the other sections intact.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState = when (event) {
        is UiEvent.UpdateReviewWriteUiDatas -> current.copy(uiDatas = event.uiDatas)
        is UiEvent.UpdateRoomInfoAndRatingUiData -> current.copy(uiDatas = current.uiDatas.replace(event.uiData))
        is UiEvent.UpdateDetailRatingsUiData -> current.copy(uiDatas = current.uiDatas.replace(event.uiData))
        is UiEvent.UpdateTextAreaUiData -> current.copy(uiDatas = current.uiDatas.replace(event.uiData))
        is UiEvent.UpdateSelectImagesUiData -> current.copy(uiDatas = current.uiDatas.replace(event.uiData))
        is UiEvent.UpdateReviewWriteButtonState -> current.copy(reviewWriteButtonState = event.state)
        is UiEvent.UpdateReviewWriteType -> current.copy(reviewWriteType = event.type)
        is UiEvent.UpdateShowErrorPage -> current.copy(isShowErrorPage = event.isShowErrorPage)
        is UiEvent.UpdateShowKeyboard -> current.copy(isShowKeyboard = event.isShowKeyboard)
        is UiEvent.UpdateRecommendImageBottomSheet -> current.copy(isShowRecommendImageBottomSheet = event.isShowRecommendImageBottomSheet)
        is UiEvent.UpdateShowBenefitTooltip -> current.copy(isShowBenefitTooltip = event.isShowBenefitTooltip)
    }

    // The section of the same kind (same key) is swapped for the new one.
    private fun ImmutableList<ReviewWriteUiData>.replace(uiData: ReviewWriteUiData) =
        map { if (it.key == uiData.key) uiData else it }.toPersistentList()

    companion object {
        // the same values as ReviewWriteActivity's
        private const val MEDIA_TYPE_MULTI_PART_FORM_DATA = "multipart/form-data"
        private const val MEDIA_TYPE_TEXT_PLAIN = "text/plain"
        // Handed unchanged to the ExecuteScheme effect by onClickBackHome.
        private const val SCHEME_URL_HOME = "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]"

        // Compared in buttonStateOf against the text length after spaces and line breaks are
        // removed.
        const val MIN_TEXT_LENGTH = 20
        // 약 0.9MP: 올리는 사진의 최대 픽셀 수
        const val MAX_IMAGE_PIXELS = 943718
    }
}
