/*
 * Pairs a lazy list's scroll state with the last list shown, so that a new list instance scrolls
 * the view back. scrollToItemIsDifferentInstance compares and records each list inside a launched
 * coroutine.
 */
package kr.solvavik.abouthere.common.ui_compose.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
class ListControlState<T>(
    initList: ImmutableList<T> = persistentListOf(),
    val listState: LazyListState,
    val coroutineScope: CoroutineScope
) {
    var currentList: ImmutableList<T> = initList


    fun scrollToItemIsDifferentInstance(
        position: Int = 0,
        currentList: ImmutableList<T>
    ){
        coroutineScope.launch {
            // The comparison is by reference, so an equal list in a new instance still scrolls,
            // and an empty list is only recorded.
            if(currentList.isNotEmpty() && this@ListControlState.currentList !== currentList) {
                listState.scrollToItem(position)
            }
            this@ListControlState.currentList = currentList
        }

    }

}
