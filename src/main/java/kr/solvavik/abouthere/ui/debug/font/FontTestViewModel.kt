/*
 * Holds the font preview rows. Whenever currentType changes, it rebuilds one Item per size in
 * sizeRange with that style and pushes the list into itemsFlow, which the screen reads as LiveData
 * through items.
 */
package kr.solvavik.abouthere.ui.debug.font

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager

@HiltViewModel
class FontTestViewModel @Inject constructor(

) : AppBaseViewModel() {

    private val itemsFlow = MutableStateFlow<List<Item>>(emptyList())
    val items: LiveData<List<Item>> = itemsFlow.asLiveDataForBinding()


    val currentType = MutableStateFlow(TypeKitManager.Style.LIGHT)

    /**
     * The range is inclusive, so there are 46 sizes from 5 to 50.
     */
    private val sizeRange = (5..50).toList()

    init {
        combine(
            currentType,
        ) {
            // The style comes from currentType.value rather than the combined array, which here
            // holds that same single flow's value.
            sizeRange.map {
                Item(it.toFloat(), currentType.value)
            }
        }
            .onEach { itemsFlow.tryEmit(it) }
            .launchIn(viewModelScope)
    }

    class Item(
        val size : Float,
        val type : TypeKitManager.Style
    )
}
