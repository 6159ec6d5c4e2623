package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable

/**
 * Same string passed as keyword and text, so both show identical content.
 */
internal val keywordCircleItemLambda1 = @Composable {
    KeywordCircleItem(
        keyword = "경주",
        text = "경주"
    )
}
