/*
 * Moves a pager page sideways by a fraction of its own width as the pager scrolls, and clips that
 * moved drawing to the page bounds.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import android.annotation.SuppressLint
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.parallax(
    pagerState: PagerState,
    page: Int,
    widthOffset: Float = 0.5f
): Modifier = composed {
    val pageOffsetFraction = remember(pagerState) {
        derivedStateOf { pagerState.currentPageOffsetFraction }
    }

    Modifier
        .clipToBounds()
        .graphicsLayer {
            // Example: width 400, currentPage 1, page 1, fraction 0.25 and widthOffset 0.5 give
            // 400 × 0.25 × 0.5 = 50 pixels.
            translationX = size.width * (pagerState.currentPage - page + pageOffsetFraction.value) * widthOffset
        }

}
