/*
 * Holds the observable state for the VR screen: current position, whether prev and next buttons
 * show, and the image title. The activity writes each value through the setters and the data-bound
 * layout observes the LiveData. initialize stores the list and sets the starting button flags.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class VrViewModel @Inject constructor(
) : BaseViewModel() {

    private val _position = MutableLiveData<Int>()
    val position: LiveData<Int> = _position


    private val _isPrev = MutableLiveData<Boolean>()
    val isPrev: LiveData<Boolean> = _isPrev


    private val _isNext = MutableLiveData<Boolean>()
    val isNext: LiveData<Boolean> = _isNext

    private val _name: MutableLiveData<String> = MutableLiveData()
    val name: LiveData<String> = _name


    var images: List<ImageItemModel.Image> = emptyList()
        private set

    /**
     * A null list returns early, leaving images empty and the flags unset. One image hides both
     * buttons. Any other size, including an empty list, hides prev and shows next.
     */
    fun initialize(images: ArrayList<ImageItemModel.Image>?) {
        images ?: return
        this.images = images

        if (images.size == 1) {
            setIsPrev(false)
            setIsNext(false)
        } else {
            setIsPrev(false)
            setIsNext(true)
        }
    }

    fun setIsNext(value: Boolean) {
        // Writes via value, so it must be called on the main thread, as the activity's callers do.
        _isNext.value = value
    }

    fun setIsPrev(value: Boolean) {
        _isPrev.value = value
    }

    fun setName(value: String) {
        _name.value = value
    }

    fun setPosition(value: Int) {
        _position.value = value
    }

}
