package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable

/**
 * Constant id and title give a single static KeywordItem sample.
 */
internal val keywordItemLambda1 = @Composable {
    KeywordItem(
        id = "1",
        title = "제주도"
    )
}
