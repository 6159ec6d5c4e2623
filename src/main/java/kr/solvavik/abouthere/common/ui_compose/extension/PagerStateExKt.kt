/*
 * Measures how far a page is from the pager's scroll position in page units, and can clamp that to
 * its positive side or its negative side.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.foundation.pager.PagerState

/**
 * for Example
 *
 *         Modifier
 *             .offset {
 *                 IntOffset(x = ((pagerState.offsetForPage(page = page)) * 150).dp.roundToPx(), y = 0)
 *        }
 *
 */
fun PagerState.offsetForPage(page: Int) = (currentPage - page) + currentPageOffsetFraction

fun PagerState.startOffsetForPage(page: Int): Float {
    return offsetForPage(page).coerceAtLeast(0f)
}

/**
 * Example: currentPage 1, fraction 0.4 and page 2 give -0.6, which stays -0.6 here and becomes 0
 * in the start variant.
 */
fun PagerState.endOffsetForPage(page: Int): Float {
    return offsetForPage(page).coerceAtMost(0f)
}
