package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable

/**
 * A fixed label with the default image URL.
 */
internal val keywordCircleItemLambda1 = @Composable {
    KeywordCircleItem(
        text = "경주"
    )
}
