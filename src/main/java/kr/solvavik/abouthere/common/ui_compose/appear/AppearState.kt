package kr.solvavik.abouthere.common.ui_compose.appear

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope

interface AppearState {
    val scope: CoroutineScope
    val screenSize: Int
    /**
     * Fraction of an item that must be on screen before it counts as appeared.
     */
    val appearPercent: Float
    suspend fun onScroll(
        visibleItems: List<LazyListItemInfo>
    )
}
