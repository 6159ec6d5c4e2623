/*
 * Backs a screen for writing or editing a place review: it holds the star ratings, the text, the
 * image list and the guide messages, and submits them as a multipart request. On construction,
 * saved-state arguments go through setData, which sets type and mode, fills text, images and
 * ratings, and then either loads order state (STATE mode) or loads guide messages. Loaded order
 * state is rebuilt into WRITE data and fed back through setData. The view calls sendReview, which
 * in MODIFY mode first checks whether anything changed. processImagesAndSend may resize images off
 * the main thread before requestReview posts an add or modify request. Results reach the view as
 * one-shot events such as the dialog and the back press.
 */
package kr.solvavik.abouthere.ui.review.write

import android.annotation.SuppressLint
import android.location.Location
import android.util.DisplayMetrics
import androidx.databinding.ObservableField
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.appboy.support.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage
import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.base.model.internal.ReviewWriteData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.manager.analytics.data.braze.BrazeReview
import kr.solvavik.abouthere.model.external.response.ReviewStateResponse
import kr.solvavik.abouthere.network.model.ErrorEntity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class ReviewWriteViewModel @Inject constructor(
    private val savedStateHandle : SavedStateHandle,
    private val v1Repository: V1Repository,
    private val eventBus: EventBus
) : AppBaseViewModel() {
    /**
     * Set only by setMessages; stays null until messages arrive, or when the server sends none.
     */
    var message: ReviewGuideMessage? = null
    private val name = MutableLiveData<String>()
    /**
     * Written only by setContent, so the write button follows the latest text.
     */
    private val writeEnableData = MutableLiveData<Boolean>()
    val isWriteEnable = writeEnableData as LiveData<Boolean>

    /**
     * The three ratings use the view's scale: -1f means not yet rated, otherwise the server value
     * divided by REVIEW_PERCENT.
     */
    private val rate1Data = MutableLiveData<Float>()
    val rate1 = rate1Data as LiveData<Float>

    private val rate2Data = MutableLiveData<Float>()
    val rate2 = rate2Data as LiveData<Float>

    private val rate3Data = MutableLiveData<Float>()
    val rate3 = rate3Data as LiveData<Float>

    /**
     * One-shot events the view consumes to remove or redraw a single adapter item.
     */
    val removePosition = EventLiveData<Int>()
    val changePosition = EventLiveData<Image>()

    /**
     * Set to true only by sendReview in MODIFY mode when the form matches the loaded review;
     * nothing here resets it.
     */
    private val nothingModifySource = MutableLiveData<Boolean>()

    val isNothingModify = nothingModifySource as LiveData<Boolean>

    /**
     * Holds the review being written; set by setData and read when sending to compare against it
     * and to fill request fields.
     */
    val data = ObservableField<ReviewWriteData>()
    val reward = ObservableField<String>()
    val content = ObservableField<String>()
    /**
     * Collects ids of images removed in MODIFY mode across removeImage calls. It makes sendReview
     * treat the form as changed and is sent joined as aep_imgno.
     */
    private val removeImageIds = ArrayList<String>()

    private val reviewGuideSource = MutableLiveData<List<String>>()
    val reviewGuide: LiveData<List<String>> = reviewGuideSource

    private val reviewHintSource = MutableLiveData<List<String>>()
    val reviewHint: LiveData<List<String>> = reviewHintSource

    private val textCountSource = MutableLiveData<String>()
    val textCount: LiveData<String> = textCountSource

    val brazeEvent = EventLiveData<BrazeEvent>()

    val resultItem = EventLiveData<UserReviewResponse.Item>()
    val backPress = EventLiveData<Boolean>()

    // Event for data communication with the View
    val globalDialogShow = EventLiveData<(GlobalDialog.Builder.() -> Unit)?>()

    /**
     * Element 0 is the empty placeholder added in init, so a size of 1 means no user images;
     * processImagesAndSend relies on that with its size > 1 check.
     */
    private val imageListSource = MutableLiveData<ArrayList<Image>>()
    val imageList = imageListSource as LiveData<ArrayList<Image>>

    /**
     * Is false only during setImageListAndDoNotUpdate, so observers can tell a list change that
     * came from the view itself.
     */
    private val listUpdateSource = MutableLiveData<Boolean>(true)
    val isListUpdate = listUpdateSource as LiveData<Boolean>
    /**
     * Each saved-state value falls back to a default when its key is absent: position 0, not a
     * product, no location.
     */
    var reviewPosition = savedStateHandle.get<Int>("review_data_position") ?: 0

    var isProductCall = savedStateHandle.get<Boolean>("review_is_product") ?: false
    var productLocation : Location? = savedStateHandle.get<Location>("location")

    var type = ReviewType.YEOGI
    var mode = ReviewMode.WRITE

    /**
     * The placeholder must be set before setData so that addImage appends the review's images
     * after it.
     */
    init {
        // The list starts with an empty placeholder item
        imageListSource.value = arrayListOf(Image())
        savedStateHandle.get<ReviewWriteData>("review_data")?.let {
            setData(it)
        }
    }

    /**
     * Maps a raw ordinal back to a mode; any value that is neither MODIFY nor STATE, for example
     * 99, becomes WRITE.
     */
    fun getMode(mode : Int){
        this.mode =
            when(mode){
                ReviewMode.MODIFY.ordinal -> ReviewMode.MODIFY
                ReviewMode.STATE.ordinal -> ReviewMode.STATE
                else -> ReviewMode.WRITE
            }
    }

    /**
     * Numbers other than 1, 2 or 3 are ignored; postValue lets this run off the main thread, and
     * the value is applied later on the main thread.
     */
    fun setRate(number: Int, rate: Float) {
        when (number) {
            1 -> {
                rate1Data.postValue(rate)
            }
            2 -> {
                rate2Data.postValue(rate)
            }
            3 -> {
                rate3Data.postValue(rate)
            }
        }
    }

    /**
     * Copies the current list into a new instance so observers receive a new object instead of a
     * mutated one.
     */
    fun addImage(list: List<Image>) {
        val newList = ArrayList<Image>(imageListSource.value ?: arrayListOf())
        newList.addAll(list)
        imageListSource.value = newList
    }

    /**
     * Toggles the update flag around the assignment so observers of isListUpdate see false while
     * this list is delivered.
     */
    fun setImageListAndDoNotUpdate(list: ArrayList<Image>) {
        listUpdateSource.value = false
        imageListSource.value = list
        listUpdateSource.value = true
    }

    /**
     * In MODIFY mode the image is marked REMOVE, its position is kept in type for the view, and
     * its id is queued for the modify request; in other modes only the position event is sent.
     */
    fun removeImage(position: Int, data: Image) {
        if (mode == ReviewMode.MODIFY) {
            data.type = position
            data.state = Image.State.REMOVE
            removeImageIds.add(data.imageId.toString())
            changePosition.postEvent(data)
        }
        removePosition.postEvent(position)
    }

    /**
     * An image with state ADD keeps that state, so a newly added picture is not reported to the
     * server as an edit of an existing one.
     */
    fun editImage(position: Int, data: Image) {
        data.type = position
        if (data.state != Image.State.ADD) {
            data.state = Image.State.EDIT
        }
        changePosition.postEvent(data)
    }

    /**
     * Re-reads the name from data on every call, overwriting any value posted earlier by setData.
     */
    fun getName(): LiveData<String> {
        name.value = data.get()?.name ?: ""
        return name
    }

    /**
     * In MODIFY mode the stored server values are scaled down, e.g. rate1 = 80 gives 80 / 20 =
     * 4.0; otherwise all three become -1f, meaning unrated.
     */
    fun getRate(review : ReviewWriteData?){
        if(mode == ReviewMode.MODIFY && review != null){
            rate1Data.value = review.rate1/REVIEW_PERCENT.toFloat()
            rate2Data.value = review.rate2/REVIEW_PERCENT.toFloat()
            rate3Data.value = review.rate3/REVIEW_PERCENT.toFloat()
        }else{
            rate1Data.value = -1f
            rate2Data.value = -1f
            rate3Data.value = -1f
        }
    }

    /**
     * The text is stored only when non-empty, but the count label is refreshed on every call; it
     * is formatted into the text_count string and posted.
     */
    fun setContent(content: String?) {
        if(!content.isNullOrEmpty()){
            this.content.set(content)
            // The enable flag is recomputed for non-empty text and cleared when the text is
            // empty. The threshold counts UTF-16 chars, while the displayed
            // count uses graphemes.
            writeEnableData.value = content.length >= 10
        } else {
            writeEnableData.value = false
        }
        val count = content.graphemeLength()

        textCountSource.postValue(ResourceContext.getString(R.string.text_count,count))
    }

    /**
     * In MODIFY mode an image counts as a change if it has a local file path or is marked REMOVE
     * or EDIT. Ratings are compared after scaling back up, e.g. 4.0f * 20 = 80f against the stored
     * value. If data is null in MODIFY mode, nothing happens.
     */
    fun sendReview(
        content: String?,
        rate1: Float,
        rate2: Float,
        rate3: Float,
        imageList: List<Image>,
        metrics: DisplayMetrics?,
        absolutePath: String
    ) {
        if (mode == ReviewMode.MODIFY) {
            val review = data.get()
            if (review != null) {
                val list = ArrayList<Image>()
                imageList.forEach {
                    if (!it.filePath.isNullOrEmpty() || it.state == Image.State.REMOVE || it.state == Image.State.EDIT) {
                        list.add(it)
                    }
                }
                val isModifyImage = list.isNotEmpty()

                if (
                    review.content == content &&
                    review.rate1 == rate1*REVIEW_PERCENT &&
                    review.rate2 == rate2*REVIEW_PERCENT &&
                    review.rate3 == rate3*REVIEW_PERCENT &&
                    !isModifyImage &&
                    removeImageIds.size == 0
                ) {
                    nothingModifySource.value = true
                } else {
                    processImagesAndSend(content, rate1, rate2, rate3, imageList, metrics, absolutePath)
                }
            }
        } else {
            processImagesAndSend(content, rate1, rate2, rate3, imageList, metrics, absolutePath)
        }
    }

    /**
     * Resizing runs only when there is more than the placeholder and both metrics and a path are
     * given; otherwise the request goes out with no images. If resizing fails, the listener gets
     * null and no request is sent.
     */
    private fun processImagesAndSend(
        content: String?,
        rate1: Float,
        rate2: Float,
        rate3: Float,
        imageList: List<Image>,
        metrics: DisplayMetrics?,
        absolutePath: String
    ) {
        if (imageList.size > 1 && metrics != null && absolutePath.isNotEmpty()) {
            resizeImages(imageList, metrics, absolutePath) {
                it?.let {
                    requestReview(content, rate1, rate2, rate3, it)
                }
            }
        } else {
            requestReview(content, rate1, rate2, rate3)
        }
    }

    /**
     * Indexing values() throws if the stored type or mode ordinal is out of range. This runs from
     * init and again from onReviewStateLoaded.
     */
    @SuppressLint("CheckResult")
    fun setData(review : ReviewWriteData) {
        type = ReviewType.values()[review.type]
        mode = ReviewMode.values()[review.mode]
        data.set(review)
        review.name?.let {
            name.postValue(it)
        }

        setContent(data.get()?.content)
        addImage(review.images)
        getRate(review)

        // STATE mode loads order state first; on success onReviewStateLoaded builds WRITE data and
        // calls setData again, which then takes the messages branch below.
        if(mode == ReviewMode.STATE){
            viewModelIn(v1Repository.getReviewOrderstate(review.doNo.toString())){
                progress = { state -> showProgress(state) }
                onSuccess = { response ->
                    Logger.d(response.toString())
                    onReviewStateLoaded(response.data)
                }
                onError = { error ->
                    Logger.e(error.toString())
                    showErrorDialog(error) { backPress.postEvent(false) }
                }
            }

        }else{
            // Messages already carried in the data are used as they are; otherwise they are
            // fetched by ano when it is positive, else by placeId (for example, ano 0 uses
            // placeId).
            if(review.messages == null){
                val ano = review.ano
                viewModelIn(v1Repository.getReviewMessages((if (ano != null && ano > 0) ano else review.placeId).toString())){
                    progress = { showProgress(it) }
                    onSuccess = { response ->
                        Logger.d(response.toString())
                        setMessages(response.data?.messages)
                    }
                    onError = { error ->
                        Logger.e(error.toString())
                        showErrorDialog(error) { backPress.postEvent(false) }
                    }
                }
            }else{
                setMessages(review.messages)
            }
        }

        // Posted on every call, so the STATE path emits it twice: once for the first call and once
        // after the order state loads.
        brazeEvent.postEvent(BrazeReview.ReviewWrite(
            review.categoryId ?: 0,
            review.placeId,
            review.name
        ))
    }

    /**
     * Missing questions become an empty list, and a missing notice falls back to the five built-in
     * hint strings.
     */
    fun setMessages(messages: ReviewGuideMessage?){
        message = messages
        reviewGuideSource.value = messages?.reviewQuestions ?: arrayListOf()
        reviewHintSource.value = messages?.reviewNotice ?: arrayListOf(
            ResourceContext.getString(R.string.review_write_hint_content_1),
            ResourceContext.getString(R.string.review_write_hint_content_2),
            ResourceContext.getString(R.string.review_write_hint_content_3),
            ResourceContext.getString(R.string.review_write_hint_content_4),
            ResourceContext.getString(R.string.review_write_hint_content_5),
        )
        updateRewardText(messages?.pointNotice)
    }

    /**
     * A null response is ignored; realreview "Y" or "R" maps to "R", and any other value,
     * including null, maps to "D".
     */
    private fun onReviewStateLoaded(response: ReviewStateResponse?) {
        if (response != null) {
            mode = ReviewMode.WRITE
            val data =
                ReviewWriteData(type.ordinal,
                    mode.ordinal,
                    response.do_no,
                    response.ano,
                    response.aname,
                    response.imgpath,
                    response.armgno,
                    response.armgname,
                    if (response.realreview == "Y" || response.realreview == "R") "R" else "D"
                )
            setData(data)
        }
    }

    /**
     * YEOGI reviews in MODIFY mode get a fixed header; other YEOGI reviews use the server's point
     * notice or a default. Every other type gets the ticket rating text.
     */
    private fun updateRewardText(reward : String?){
        val text =
            if (type == ReviewType.YEOGI) {
                if (mode == ReviewMode.MODIFY) {
                    ResourceContext.getString(R.string.review_modify_list_header_content)
                } else {
                    reward ?: ResourceContext.getString(R.string.review_write_list_header_content)
                }
            } else {
                ResourceContext.getString(R.string.review_ticket_choice_rate)
            }

        this.reward.set(text)
    }

    /**
     * The listener runs before the progress indicator is hidden.
     */
    private fun onImagesProcessed(listener: (List<Image>?) -> Unit, list: List<Image>) {
        listener(list)
        showProgress(false)
    }

    /**
     * Passing null tells processImagesAndSend's callback to skip the request.
     */
    private fun onImagesError(listener: (List<Image>?) -> Unit, error: Throwable) {
        listener(null)
        showProgress(false)
        Logger.e(error)
    }

    /**
     * Images with neither a file path nor a URL are dropped, the rest are rotated and resized in
     * order, and toList delivers them together. Any error ends the stream: doOnError shows the
     * unknown-error dialog and the error callback passes null.
     */
    @SuppressLint("CheckResult")
    fun resizeImages(
        list: List<Image>,
        metrics: DisplayMetrics,
        absolutePath: String,
        listener: (List<Image>?) -> Unit
    ) {
        showProgress(true)

        rxInto(Observable.fromIterable(list)
            .subscribeOn(Schedulers.io())
            .filter { hasFileOrUrl(it) }
            .map { applyExifRotation(it) }
            .map { resizeAndSaveImage(metrics, absolutePath, it) }
            .doOnError { showUnknownError(it) }
            .toList()
            .subscribe({
                onImagesProcessed(listener, it)
            }, {
                onImagesError(listener, it)
            })
        )
    }

    private fun hasFileOrUrl(image: Image): Boolean {
        return !image.filePath.isNullOrEmpty() || !image.url.isNullOrEmpty()
    }

    /**
     * Images with only a URL pass through unchanged; local files get their rotation degree from
     * the EXIF orientation tag, defaulting to normal.
     */
    @Throws(IOException::class)
    private fun applyExifRotation(image: Image): Image {
        val filePath = image.filePath ?: ""

        if (!image.filePath.isNullOrEmpty()) {
            image.degree = ImageUtil.getOrientationDegrees(
                ExifInterface(filePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            )
        }
        return image
    }

    /**
     * The resized bitmap is written to absolutePath/imageId.jpg, and filePath is switched to that
     * file so requestReview uploads the resized copy; fileSize is 0 when the conversion returns
     * null.
     */
    @Throws(Exception::class)
    private fun resizeAndSaveImage(
        metrics: DisplayMetrics,
        absolutePath: String,
        image: Image
    ): Image {
        if (!image.filePath.isNullOrEmpty()) {
            val bitmap = ImageUtil.decodeSampledBitmapFromFile(
                metrics,
                image.filePath!!,
                943718,
                image.degree
            )

            val file = ImageUtil.convertBitmapToFile(
                bitmap,
                absolutePath + "/" + image.imageId + ".jpg"
            )
            image.filePath = absolutePath + "/" + image.imageId + ".jpg"
            image.fileSize = file?.length() ?: 0L
        }
        return image
    }

    private fun showUnknownError(error: Throwable) {
        setErrorDialog(ErrorEntity.Unknown(error))
    }

    /**
     * Each string entry becomes a text/plain body under its key; each file becomes a form-data
     * part named by its key, carrying the file's own name.
     */
    fun buildMultipartBody(
        stringMap: HashMap<String, String>,
        fileMap: HashMap<String, File>
    ): Pair<HashMap<String, RequestBody>, ArrayList<MultipartBody.Part>> {
        val requestMap = HashMap<String, RequestBody>()
        for (entry in stringMap) {
            val key = entry.key
            val body = RequestBody.create(MediaType.parse("text/plain"), entry.value)
            requestMap[key] = body
        }

        val fileList = ArrayList<MultipartBody.Part>()
        for (entry in fileMap) {
            fileList.add(
                MultipartBody.Part.createFormData(
                    entry.key, entry.value.name, RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        entry.value
                    )
                )
            )
        }
        return Pair(requestMap, fileList)
    }

    /**
     * userfilecnt is set to "0" first and then overwritten with the real count. Files are keyed in
     * list order: two local images become userfile1 and userfile2 with userfilecnt "2". Ratings
     * are scaled up and sent as Float text, e.g. 4.0 becomes "80.0".
     */
    @SuppressLint("CheckResult")
    fun requestReview(content: String?, rate1: Float, rate2: Float, rate3: Float, imageList: List<Image> = emptyList()) {
        val fileMap = HashMap<String, File>()
        val stringMap = HashMap<String, String>()

        stringMap["userfilecnt"] = "0"
        stringMap["aepgubn"] = "A"
        stringMap["aepcont"] = content.toString()
        stringMap["arrate1"] = (rate1 * REVIEW_PERCENT).toString()
        stringMap["arrate2"] = (rate2 * REVIEW_PERCENT).toString()
        stringMap["arrate3"] = (rate3 * REVIEW_PERCENT).toString()

        imageList.filter { !it.filePath.isNullOrEmpty() }
            .map { File(it.filePath!!) }
            .forEach { imageFile -> fileMap["userfile${fileMap.size + 1}"] = imageFile }
        stringMap["userfilecnt"] = fileMap.size.toString()

        // Ids of edited images are joined with commas, and mod_imgno is added only when at least
        // one exists.
        imageList.filter { it.state == Image.State.EDIT }
            .map { it.imageId }
            .joinToString(",")
            .apply {
                if (isNotEmpty()) {
                    stringMap["mod_imgno"] = this
                }
            }

        // WRITE requests add optional fields only when they are present: armgno and do_no only
        // when positive, armgname only when non-null, and real_state defaults to "D".
        if (mode == ReviewMode.WRITE) {
            data.get()?.let {
                stringMap["ano"] = it.placeId.toString()
                stringMap["real_state"] = it.realState ?: "D"
                if (it.roomId > 0) stringMap["armgno"] = it.roomId.toString()
                if (it.doNo > 0) stringMap["do_no"] = it.doNo.toString()
                it.roomName?.let { name -> stringMap["armgname"] = name }
            }

            Logger.d(fileMap.toString())
            Logger.d(stringMap.toString())

            val (requestMap, fileList) = buildMultipartBody(stringMap, fileMap)
            viewModelIn(v1Repository.postReviewAdd(requestMap, fileList)) {
                progress = { state -> showProgress(state) }
                onSuccess = { response ->
                    Logger.d(response.toString())
                    globalDialogShow.postEvent {
                        setTitle(R.string.review_wrote_complete)
                        // The completion text depends on whether the loaded review is marked as
                        // real.
                        addText(if (data.get()?.isReal == true) R.string.review_sub_msg_completes else R.string.review_sub_msg_nreview_complete)
                        setPositiveButton(R.string.confirm) {
                            backPress.postEvent(true)
                            eventBus.publish(viewModelScope) { Bus.Review.Update }
                        }
                    }
                }
                onError = { error ->
                    Logger.e(error.toString())
                    showErrorDialog(error) { backPress.postEvent(true) }
                }
            }
        } else {
            // Any mode other than WRITE sends a modify request carrying the removed image ids; if
            // data is null, no request is made.
            stringMap["aep_imgno"] = StringUtils.join(removeImageIds, ",")

            Logger.d(fileMap.toString())
            Logger.d(stringMap.toString())

            data.get()?.let { it ->
                stringMap["aepno"] = it.reviewId.toString()

                val (requestMap, fileList) = buildMultipartBody(stringMap, fileMap)
                viewModelIn(v1Repository.postReviewModify(requestMap, fileList)) {
                    progress = { state -> showProgress(state) }
                    onSuccess = { response ->
                        Logger.d(response.toString())
                        globalDialogShow.postEvent {
                            addText(R.string.review_modify_complete)
                            setPositiveButton(R.string.confirm) {
                                backPress.postEvent(false)
                                eventBus.publish(viewModelScope) { Bus.Review.Update }
                            }
                        }
                    }
                    onError = { error ->
                        Logger.e(error.toString())
                        showErrorDialog(error) { backPress.postEvent(false) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Scale factor between the view's ratings and the server's values: view × 20 = server,
         * server ÷ 20 = view.
         */
        const val REVIEW_PERCENT = 20
    }
}
