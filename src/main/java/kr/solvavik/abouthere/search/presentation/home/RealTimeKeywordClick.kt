/*
 * Binds one RealTimeKeyword to a click callback. Invoking this object reports that keyword, then
 * starts a coroutine in the given scope that jumps the list back to its first item.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

internal class RealTimeKeywordClick(
    private val onClickRealTimeKeywordItem: (RealTimeKeyword) -> Unit, 
    private val realTimeKeyword: RealTimeKeyword, 
    private val scope: CoroutineScope, 
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        onClickRealTimeKeywordItem(realTimeKeyword)
        // The keyword callback has already run before this coroutine is even launched.
        scope.launch {
            scrollListToTopOnRealTimeKeywordClick(listState)
        }
    }
}
