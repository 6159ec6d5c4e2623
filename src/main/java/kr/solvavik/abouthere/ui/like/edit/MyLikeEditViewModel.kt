/*
 * Holds the edit screen's items, the number of selected items and whether all items are selected.
 * Each is exposed as read-only LiveData backed by a private mutable one.
 */
package kr.solvavik.abouthere.ui.like.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import javax.inject.Inject

@HiltViewModel
class MyLikeEditViewModel @Inject constructor() : AppBaseViewModel() {

    private val mutableItems = MutableLiveData<List<MyLikeItemModel>>()
    val items: LiveData<List<MyLikeItemModel>>
        get() = mutableItems


    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = mutableCount

    private val mutableAllCheck = MutableLiveData<Boolean>()
    val allCheck: LiveData<Boolean>
        get() = mutableAllCheck


    fun initialize(list: List<MyLikeItemModel>) {
        // map returns the same instances with their flags cleared, so the objects the fragment
        // holds are reset too.
        mutableItems.value = list.map {
            it.isSelected.set(false)
            it
        }
        // Starts with nothing selected, matching the cleared flags.
        mutableCount.value = 0
        mutableAllCheck.value = false
    }

    fun setAllCheck(isCheck: Boolean) {
        mutableAllCheck.value = isCheck
    }

    fun setCount(count: Int) {
        mutableCount.value = count
    }
}
