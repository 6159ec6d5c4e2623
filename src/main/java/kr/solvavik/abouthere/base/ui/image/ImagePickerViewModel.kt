/*
 * Loads device images page by page from ImageMediaDataSource and splits each page into a nearby
 * list and a recent list, which are published together as a pair through imageUiDatas. The first
 * page is requested from init, and later pages come from further getNextImages calls. Those calls
 * share pageCounter to choose the next page and stop once it passes the last one. setImageCount
 * drives selectedCount, which feeds both the confirm label and its visibility.
 */
package kr.solvavik.abouthere.base.ui.image

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.data.datasource.ImageMediaDataSource
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.extension.compareDistance
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.extensions.isGlideReadSupportFormat

@HiltViewModel
@ExperimentalCoroutinesApi
class ImagePickerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val imageMediaDataSource: ImageMediaDataSource
) : AppBaseViewModel() {

    val productLocation by lazy { savedStateHandle.get<Location?>("extra_location_data") }
    /**
     * Maximum selectable count shown in the label; it is read from the "position" argument and
     * falls back to 10 when that is absent.
     */
    val limitCount by lazy { savedStateHandle.get<Int>("position") ?: 10 }

    /**
     * Read once at construction; the last-page check divides it by loadCount.
     */
    private val totalImageCount = imageMediaDataSource.getImageTotalCount()

    private val pageCounter: AtomicInteger = AtomicInteger(0)
    private var loadCount = 500

    /**
     * The first list holds the AROUND items and the second the RECENT items; each post carries
     * only the page just loaded.
     */
    private val imageUiDataLive = MutableLiveData<Pair<List<ImagePickerUiData>, List<ImagePickerUiData>>>()
    val imageUiDatas: LiveData<Pair<List<ImagePickerUiData>, List<ImagePickerUiData>>> = imageUiDataLive

    // 이미지 리뷰통합
    val isFromIntegratedReview by savedStateHandle.argument(false)
    val prevImageSelectCount by savedStateHandle.argument(0)

    private val selectedCount = MutableLiveData(0)

    /**
     * For example, 3 selected with limitCount 10 gives the label "확인 (3/10)".
     */
    val imageCount = MediatorLiveData<String>().apply {
        addSource(selectedCount) {
            value = "확인 ($it/$limitCount)"
        }
    }

    val imageVisible = MediatorLiveData<Boolean>().apply {
        addSource(selectedCount) {
            val visible = it > 0
            // only publish when the visibility actually changes
            if (value == null || value != visible) {
                value = visible
            }
        }
    }

    var currentLocation: Location? = null

    /**
     * The first page is requested as soon as the view model is created, with no callbacks.
     */
    init {
        viewModelScope.launch {
            getNextImages()
        }
    }

    fun getNextImages(
        completed: () -> Unit = {},
        onLastPage: () -> Unit = {}
    ) {
        gcLogD(
            "pageCount: ${pageCounter.get()}",
            "totalImageCount: $totalImageCount",
            "loadCount: $loadCount",
            "showImageCount: ${totalImageCount / loadCount}"
        )

        // Page 0 is always fetched. After that, a page is past the end once it exceeds
        // totalImageCount / loadCount: 1200 images give 1200/500 = 2, so pages 0 to 2 load and the
        // call for page 3 only runs onLastPage.
        if (pageCounter.get() > 0 && pageCounter.get() > totalImageCount / loadCount) {
            onLastPage()
            return
        }
        // The counter advances before the fetch starts, so the next call asks for the following
        // page.
        val page = pageCounter.getAndIncrement()

        viewModelScope.launch {
            setProgress(true)
            imageMediaDataSource.getImagesWithPage(page, loadCount, productLocation != null)
                .let { list ->
                    val uiDataList = buildUiDatas(list)
                    // The progress indicator is turned off and completed runs only after the new
                    // page has been posted.
                    imageUiDataLive.postValue(uiDataList)
                    setProgress(false)
                    completed()
                }
        }
    }

    /**
     * An empty page yields two empty lists. Images the Glide helper cannot read are dropped, and
     * an image whose check throws is logged and skipped rather than failing the whole page.
     */
    private fun buildUiDatas(imageItems: List<Image>): Pair<List<ImagePickerUiData>, List<ImagePickerUiData>> {
        val aroundItems = mutableListOf<ImagePickerUiData>()
        val recentItems = mutableListOf<ImagePickerUiData>()

        if (imageItems.isEmpty().not()) {
            // Nearby items exist only when a product location was passed; an image needs a
            // non-blank location with compareDistance below 3000.
            productLocation?.let { location ->
                aroundItems += imageItems
                    .filter { it.getLocation().isSpace().not() && location.compareDistance(it.getLocation()) < 3000 }
                    .mapNotNull {
                        try {
                            if (isGlideReadSupportFormat(it.mimeType?.id)) {
                                ImagePickerUiData.ImageItem(
                                    it,
                                    ImagePickerUiData.Division.AROUND
                                )
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.gcLogE()
                            FirebaseCrashlytics.getInstance().recordException(e)
                            null
                        } catch (t: Throwable) {
                            t.gcLogE()
                            null
                        }
                    }
            }

            // Every readable image goes into the recent list, so a nearby image is listed here
            // too.
            recentItems += imageItems
                .mapNotNull {
                    try {
                        if (isGlideReadSupportFormat(it.mimeType?.id)) {
                            ImagePickerUiData.ImageItem(
                                it,
                                ImagePickerUiData.Division.RECENT
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.gcLogE()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    } catch (t: Throwable) {
                        t.gcLogE()
                        null
                    }
                }
        }

        return aroundItems to recentItems
    }

    /**
     * In integrated-review mode the count from the earlier screen is added, so 2 earlier plus 3
     * now gives 5; otherwise count is used as given.
     */
    fun setImageCount(count: Int) {
        val imageCount = if (isFromIntegratedReview == true) {
            prevImageSelectCount?.let { it + count }
        } else {
            count
        }

        selectedCount.value = imageCount
    }

    companion object {
        const val DISTANCE_METER: Int = 3000
    }
}
