/*
 * Keeps the pager's state across activity recreation: the source item, its images, pager type,
 * current page and orientation. initialize copies these from the item once, and the activity then
 * reports page changes through updatePosition.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Orientation
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.PagerType
import kr.solvavik.abouthere.base.ui.base.BaseViewModel

@HiltViewModel
class ImagePagerViewModel @Inject constructor(): BaseViewModel() {

    var imageItemModel: ImageItemModel? = null

    private val mutableImages = MutableLiveData<List<Image>>()
    val images: LiveData<List<Image>> get() = mutableImages

    private val mutablePagerType = MutableLiveData<PagerType>()
    val pagerType: LiveData<PagerType> get() = mutablePagerType

    private val mutablePosition = MutableLiveData<Int>()
    val position: LiveData<Int> get() = mutablePosition

    var orientation = Orientation.PORTRAIT

    fun initialize(item: ImageItemModel?) {

        // Once a non-empty list is set, later calls change nothing, so a recreated activity keeps
        // its current page instead of the item's start. If the item had no images, the guard never
        // trips and each call resets the position.
        val currentImages = mutableImages.value
        //이미 이전 구조 복원중이면 skip
        if (currentImages != null && currentImages.isNotEmpty()) return

        imageItemModel = item

        item?.pagerType?.let { mutablePagerType.value = it }

        // A null item or position starts at page 0.
        updatePosition(item?.position ?: 0)

        item?.images?.let { mutableImages.value = it }
    }

    fun updatePosition(position: Int) {
        mutablePosition.value = position
    }
}
