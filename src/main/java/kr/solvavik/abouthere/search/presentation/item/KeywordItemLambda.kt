/*
 * Holds a composable lambda showing KeywordItem with a fixed number and label.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable

internal val keywordItemLambda1 = @Composable {
    KeywordItem(
        number = "1",
        text = "제주도"
    )
}
