/*
 * Holds the state of a ticket review form (text, star rating and a list of media tiles) and sends
 * it to the repository, either as a new review or as an edit of an existing one. initMediaList
 * seeds the list with an add-media tile, and addImage and removeImage dereference the current
 * value with !!, so it must run first. For edits, init records the original text and rating so
 * hasChanges can compare against them before postUpdateReview uploads anything. createImageParts
 * and getMediaRequests turn the media tiles into multipart file parts and per-image status
 * entries, and results reach the screen as one-shot UiFlow events.
 */
package kr.solvavik.abouthere.ui.review.ticket.write

import android.location.Location
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.createPartFromString
import kr.solvavik.abouthere.base.model.external.response.ReviewData
import kr.solvavik.abouthere.base.model.external.response.convertImage
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.model.external.request.WriteReviewRequest
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class TicketWriteReviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: TicketReviewRepository,
    private val eventBus: EventBus,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
) : AppBaseViewModel() {

    /**
     * Filled by init from the loaded review and sent with the completion analytics event; it stays
     * null unless init runs or a caller sets it.
     */
    var productName: String? = null

    private val _imageList = MutableLiveData<List<ReviewMediaUiData>>()
    val imageList: LiveData<List<ReviewMediaUiData>> get() = _imageList

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = _uiFlow
    
    private val _rating = MutableLiveData<Float>()
    val rating: LiveData<Float> = _rating

    /**
     * Read once from the saved-state key "location"; it is null when that key holds nothing.
     */
    var productLocation: Location? = savedStateHandle.get<Location>("location")
    
    // 리뷰 수정 여부 diff를 위한 필드
    var originContent: String = ""
    /**
     * If init never runs, hasChanges compares the current rating against this 0.5 default.
     */
    var originRating: Float = 0.5f

    /**
     * Tells the screen which dialog to show; each value is wrapped in SingleEvent so an observer
     * handles it once.
     */
    sealed class UiFlow {
        object ModifyReviewDialog : UiFlow()
        object WriteReviewDialog : UiFlow()
        object NoDiffDialog : UiFlow() // data no change
    }

    val content = MutableLiveData<String>("")

    /**
     * Recomputed only when content changes, not rating or images. For example, "  great show "
     * trims to 10 characters and enables confirm, while "   nice   " trims to 4 and disables it.
     */
    val isEnableConfirm: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(content) {
            value = it.trim().length >= VALID_MIN_LENGTH
        }
    }
    
    fun setRating(rating: Float) {
        _rating.value = rating
    }

    fun addImage(list: List<Image>) {
        // The cast works on the ArrayList stored by initMediaList, so the new tiles are appended
        // to the same list instance the LiveData already holds before it is posted again.
        _imageList.value!!.let { prevList ->
            val newList = prevList as MutableList
            val media = list.map {
                gcLogD("image: $it")
                ReviewMediaUiData.Media(it)
            }
            newList.addAll(media)

            // postValue delivers asynchronously, but the list was already mutated in place, so
            // readers of value see the new items at once.
            _imageList.postValue(newList)
        }
    }

    fun removeImage(item: ReviewMediaUiData.Media?) {
        if (item == null) return
        _imageList.value!!.let { prevList ->
            val newList = prevList as MutableList
            newList.remove(item)
            _imageList.postValue(newList)
        }
    }

    /**
     * Only seeds an empty form, so calling it again keeps images already in the list.
     */
    fun initMediaList() {
        if(_imageList.value == null) {
            _imageList.value = arrayListOf(ReviewMediaUiData.AddMedia )
        }
    }

    fun init(review: ReviewData) {
        initMediaList()
        productName = review.productName
        originContent = review.content ?: ""
        // The original rating falls back in order: averageGrade, then recommendPoint, then 0.5.
        // For example, averageGrade null and recommendPoint 4.0 gives 4.0.
        originRating = review.averageGrade ?: (review.recommendPoint ?: 0.5f)
        content.value = originContent
        review.medias?.let { rawList ->
            val list = rawList.map { it.convertImage() }
            // Existing media are appended after the add-media tile through the same path as newly
            // picked images.
            addImage(list)
        }
    }

    /**
     * 리뷰 데이터 변경 여부 확인
     */
    fun hasChanges(currentRating: Float): Boolean {
        // The rating check is an exact float comparison, and a null content counts as different
        // from the original.
        return content.value != originContent ||
               originRating != currentRating ||
               hasImageChanges()
    }

    fun hasImageChanges(): Boolean {
        // Tiles whose state is NONE count as unchanged; any other state marks the images as
        // changed. The add-media tile is ignored.
        val images = imageList.value
            ?.filterIsInstance<ReviewMediaUiData.Media>()
            ?.filter { it.data.state != Image.State.NONE }
            ?: emptyList()
        return images.isNotEmpty()
    }

    fun getMediaRequests(): List<WriteReviewRequest> {
        // Includes every media tile, unchanged ones too, so the server receives a status for each
        // image. Each imageId is converted with toInt and paired with its state's statusString.
        val imagedData = imageList.value
            ?.filterIsInstance<ReviewMediaUiData.Media>()
            ?.map {
                WriteReviewRequest(
                    mediaUid = it.data.imageId.toInt(),
                    status = it.data.state.statusString
                )
            } ?: emptyList()
        return imagedData
    }

    fun createImageParts(): List<MultipartBody.Part> {
        val result = mutableListOf<MultipartBody.Part>()

        imageList.value?.let {
            val medias = it.filterIsInstance<ReviewMediaUiData.Media>()
            val addedOrEditedImage = medias.filter { it.data.state == Image.State.ADD || it.data.state == Image.State.EDIT }
            // Only ADD or EDIT images are uploaded. The MIME type comes from the path's extension
            // (for example "photo.jpg" gives "image/jpeg"), and an image whose type the platform
            // can't resolve is silently dropped by mapNotNull.
            val parts = addedOrEditedImage.mapNotNull { media ->
                val file = File(media.data.filePath)
                val fileType = if (MimeTypeMap.getFileExtensionFromUrl(file.absolutePath) != null)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(
                            file.absolutePath
                        )
                    ) else null

                fileType?.let { type ->
                    val requestFile = file.asRequestBody(type.toMediaTypeOrNull())
                    // Every file goes under the same form field name "files".
                    MultipartBody.Part.createFormData(
                        name = "files",
                        filename = file.name,
                        body = requestFile
                    )
                }
            }
            result.addAll(parts)
        }
        return result
    }

    fun postUpdateReview(
        reviewId: Int,
        rating: Float,
        productId: Int
    ) {
        // An edit with no changes shows NoDiffDialog and makes no request.
        if (!hasChanges(rating)) {
            _uiFlow.value = SingleEvent(UiFlow.NoDiffDialog)
            return
        }
        // The statuses part is the JSON array built from getMediaRequests.
        repository.postUpdateReview(
            uid = reviewId,
            recommendPoint = rating.toString().createPartFromString(),
            content = content.value.createPartFromString(),
            statuses = GsonUtils.getGsonBuilder().toJson(getMediaRequests()).createPartFromString(),
            files = createImageParts()
        ).viewModelIn {
            progress = {
                setProgress(it)
            }
            // On success this logs the completion event under the ACTIVITY category, shows the
            // modify dialog and publishes a review-update event to bus subscribers.
            onSuccess = {
                analyticsManager.onClick(
                    BrazeReview.CompleteReview(
                        categoryId = CategoryConst.ACTIVITY.categoryId,
                        categoryName = CategoryConst.ACTIVITY.categoryName,
                        productId = productId,
                        productName = productName
                    )
                )
                _uiFlow.value = SingleEvent(UiFlow.ModifyReviewDialog)
                eventBus.tryPublish { Bus.Ticket.Review.Update }
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Unlike an update, a new review is sent without a change check and without a statuses part;
     * the ids travel as text parts.
     */
    fun postWriteReview(paymentUid: Int, productId: Int, rating: Float) {
        val files = createImageParts()

        repository.postWriteReview(
            paymentUid = paymentUid.toString().createPartFromString(),
            productUid = productId.toString().createPartFromString(),
            recommendPoint = rating.toString().createPartFromString(),
            content = content.value.createPartFromString(),
            files = files
        ).viewModelIn {
            progress = {
                setProgress(it)
            }
            // Mirrors the update success path, but shows the write-complete dialog instead.
            onSuccess = {
                analyticsManager.onClick(
                    BrazeReview.CompleteReview(
                        categoryId = CategoryConst.ACTIVITY.categoryId,
                        categoryName = CategoryConst.ACTIVITY.categoryName,
                        productId = productId,
                        productName = productName
                    )
                )
                _uiFlow.value = SingleEvent(UiFlow.WriteReviewDialog)
                eventBus.tryPublish { Bus.Ticket.Review.Update }
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    private companion object {
        /**
         * The minimum number of trimmed characters needed to enable confirm.
         */
        const val VALID_MIN_LENGTH = 10
    }
}
