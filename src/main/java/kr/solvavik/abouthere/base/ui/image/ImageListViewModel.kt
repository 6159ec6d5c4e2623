/*
 * Turns a possibly null image list into the list to display, based on its list type, and publishes
 * it with a starting page through two LiveData fields. initialize must run first, and
 * updatePosition then tracks later page changes.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.ListType
import kr.solvavik.abouthere.base.ui.base.BaseViewModel

@HiltViewModel
class ImageListViewModel @Inject constructor(): BaseViewModel() {

    private val mutableImages = MutableLiveData<List<Image>>()
    val images: LiveData<List<Image>> get() = mutableImages

    private val mutablePosition = MutableLiveData<Int>()
    val position: LiveData<Int> get() = mutablePosition

    /**
     * A null list returns at once and leaves both images and position untouched.
     */
    fun initialize(imageList: List<Image>?, position: Int, listType: ListType) {
        val list = imageList ?: return
        val result = when(listType) {
            ListType.BLACK -> {
                // 중복 제목은 빈 문자열로 표시
                val titles = mutableSetOf<String>()
                // BLACK blanks every repeated title after its first occurrence, e.g. titles A, A,
                // B become A, "", B. The Image objects are changed in place, so the caller's list
                // sees the blanked titles too. The original title goes into the set before it is
                // overwritten.
                list.map { image ->
                    val title = if (titles.contains(image.title) && listType == ListType.BLACK) "" else image.title
                    titles.add(image.title)
                    image.title = title
                    image
                }
            }
            ListType.BTYPE -> {
                // BTYPE keeps the first image of each title, in order of first appearance, e.g.
                // A1, A2, B with titles A, A, B yields A1 and B.
                list.groupBy {
                    it.title
                }
                    //첫번째 이미지만 사용
                    .mapNotNull { group ->
                        group.value.firstOrNull()
                    }
            }
            else -> list
        }
        mutableImages.value = result
        updatePosition(position)
    }

    fun updatePosition(position: Int) {
        mutablePosition.value = position
    }
}
