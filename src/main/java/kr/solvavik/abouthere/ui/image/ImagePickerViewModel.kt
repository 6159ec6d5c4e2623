/*
 * Loads device images page by page from ImageMediaDataSource and turns them into picker list
 * items, separating images within DISTANCE_METER of an optional location taken from saved state.
 * Creating the view model requests page 0, and each getNextImages call claims the next page from
 * an atomic counter until the counter passes totalImageCount / loadCount, posting a near/recent
 * pair to imageUiDatas. getAllImages instead collects a flow and rebuilds a full sectioned list of
 * headers, camera entries, items and a footer for imageAllUiDatas. setImageCount feeds
 * selectedCount, which drives the confirm label and a visibility flag through two
 * MediatorLiveData.
 */
package kr.solvavik.abouthere.ui.image

import android.content.Intent
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.R
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.extension.compareDistance
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.data.datasource.ImageMediaDataSource
import kr.solvavik.abouthere.model.internal.ImagePickerUiData
import kr.solvavik.abouthere.model.internal.ImagePickerUiData.Division

@HiltViewModel
class ImagePickerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val imageMediaDataSource: ImageMediaDataSource
) : AppBaseViewModel() {

    /**
     * Read lazily from the "position" key and defaults to 10; it is shown in the confirm label and
     * passed to the data source as the gallery selection limit.
     */
    val limitCount: Int by lazy { savedStateHandle.get<Int>("position") ?: 10 }

    /**
     * When this is null no image counts as near: buildImageUiDatas falls back to DISTANCE_METER,
     * which fails the strict less-than test, and splitImageUiDatas skips its near pass.
     */
    val productLocation: Location? by lazy { savedStateHandle.get<Location?>("extra_location_data") }

    var currentLocation: Location? = null

    private val selectedCount = MutableLiveData(0)
    /**
     * With two images selected and the default limit, the label reads "확인 (2/10)"; it updates only
     * while the mediator is observed.
     */
    val imageCount = MediatorLiveData<String>().apply {
        addSource(selectedCount) {
            updateImageCountText(this, this@ImagePickerViewModel, it)
        }
    }

    val imageVisible = MediatorLiveData<Boolean>().apply {
        addSource(selectedCount) {
            updateImageVisible(this, it)
        }
    }

    private val _imageAllUiDatas = MutableLiveData<List<ImagePickerUiData>>()
    val imageAllUiDatas: LiveData<List<ImagePickerUiData>> = _imageAllUiDatas

    private val _imageUiDatas =
        MutableLiveData<Pair<List<ImagePickerUiData>, List<ImagePickerUiData>>>()
    val imageUiDatas: LiveData<Pair<List<ImagePickerUiData>, List<ImagePickerUiData>>> = _imageUiDatas

    /**
     * getAndIncrement gives each call its own page index, even if calls overlap.
     */
    private val pageCounter = AtomicInteger(0)

    private var loadCount = 500
    /**
     * Read once at construction, so the last-page test uses that count for the view model's
     * lifetime.
     */
    private val totalImageCount = imageMediaDataSource.getImageTotalCount()

    init {
        // Load the first page as soon as the view model is created
        viewModelScope.launch {
            getNextImages()
        }
    }

    fun getAllImages(

    ) {
        viewModelScope.launch {
            showLoading(true)
            // Each emission replaces the whole list, and the loading indicator stays on until the
            // first emission arrives.
            imageMediaDataSource.getImagesFlow().collect { images ->
                _imageAllUiDatas.postValue(buildImageUiDatas(images))
                showLoading(false)
            }
        }
    }

    fun getGalleryImage(
        resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
        block: (List<Image>) -> Unit
    ) {
        imageMediaDataSource.getImageContent(
            limitCount,
            resultActivityDelegate,
            block
        )
    }

    fun getNextImages(completed: () -> Unit = {}, onLastPage: () -> Unit = {}) {
        val pageCount = pageCounter.get()
        Logger.d("pageCount:$pageCount, totalImageCount:$totalImageCount / loadCount:$loadCount = ${totalImageCount / loadCount}")

        // With 1200 images, 1200 / 500 = 2, so pages 0, 1 and 2 load and the fourth call, with the
        // counter at 3, reports the last page. Page 0 always loads because the counter must first
        // be above 0.
        if (pageCounter.get() > 0 && pageCounter.get() > totalImageCount / loadCount) {
            onLastPage.invoke()
            return
        }

        // The counter moves before the coroutine starts, so a second call made before the first
        // page arrives requests the next page rather than the same one.
        val nextPage = pageCounter.getAndIncrement()

        viewModelScope.launch {
            showLoading(true)

            imageMediaDataSource.getImagesWithPage(nextPage, loadCount, productLocation != null)
                .also { images ->
                    _imageUiDatas.postValue(splitImageUiDatas(images))
                    showLoading(false)
                    completed.invoke()
                }
        }
    }

    private fun buildImageUiDatas(images: List<Image>): List<ImagePickerUiData> {
        return buildList {

            val nearImages = images.filter {
                // An image whose location isSpace reports is never treated as near.
                if (it.getLocation().isSpace()) {
                    return@filter false
                }

                val distance = productLocation?.let { loc ->
                    loc.compareDistance(it.getLocation())
                } ?: DISTANCE_METER

                return@filter distance < DISTANCE_METER
            }

            // 내부 이미지
            if (nearImages.isNotEmpty()) {
                add(
                    ImagePickerUiData.Header(
                        ResourceContext.getString(R.string.image_picker_location_image),
                        Division.AROUND
                    )
                )
                add(ImagePickerUiData.Camera(Division.AROUND))
                nearImages.forEach {
                    add(ImagePickerUiData.ImageItem(it, Division.AROUND))
                }
            }

            // 모든 이미지
            add(
                ImagePickerUiData.Header(
                    ResourceContext.getString(R.string.image_picker_current_list),
                    Division.RECENT
                )
            )
            // Exactly one camera entry is added, in the near section if it exists and otherwise
            // here, and every image is listed again as RECENT, so near images appear twice.
            if (nearImages.isEmpty()) {
                add(ImagePickerUiData.Camera(Division.RECENT))
            }
            images.forEach {
                add(ImagePickerUiData.ImageItem(it, Division.RECENT))
            }

            add(ImagePickerUiData.Footer())
        }
    }

    private fun splitImageUiDatas(images: List<Image>): Pair<List<ImagePickerUiData>, List<ImagePickerUiData>> {
        // An empty page posts two empty lists.
        if (images.isEmpty()) {
            return listOf<ImagePickerUiData>() to listOf()
        }

        val nearList = arrayListOf<ImagePickerUiData>()
        val recentList = arrayListOf<ImagePickerUiData>()

        // 내부 이미지
        if (productLocation != null) {
            images.filter {
                if (it.getLocation().isSpace()) {
                    return@filter false
                }
                // productLocation is a lazy val, so the null check above still holds here.
                productLocation!!.compareDistance(it.getLocation()) < DISTANCE_METER
            }.forEach { nearImage ->
                nearList.add(ImagePickerUiData.ImageItem(nearImage, Division.AROUND))
            }
        }

        // 최신 이미지
        images.forEach {
            // Every image goes into the recent list, including those already in nearList, and no
            // header, camera or footer items are added.
            recentList.add(ImagePickerUiData.ImageItem(it, Division.RECENT))
        }

        return nearList to recentList
    }


    fun setImageCount(count: Int) {
        // Uses setValue, so it must be called on the main thread; both mediators recompute from
        // it.
        selectedCount.value = count
    }

    companion object {
        /**
         * Distances must be strictly below this value to count as near.
         */
        const val DISTANCE_METER = 3000 // 3km

        private fun updateImageCountText(
            data: MediatorLiveData<String>,
            viewModel: ImagePickerViewModel,
            total: Int
        ) {
            data.apply {
                value = "확인 (${total}/${viewModel.limitCount})"
            }
        }

        private fun updateImageVisible(
            data: MediatorLiveData<Boolean>,
            total: Int
        ) {
            val isVisible = total > 0

            data.apply {
                // The value is written only on the first update or when visibility flips, so
                // observers are not sent repeated equal values.
                if (value == null) {
                    value = isVisible
                } else if (value != isVisible) {
                    value = isVisible
                }
            }
        }
    }
}
