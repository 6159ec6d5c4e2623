/*
 * Holds a composable lambda that renders KeywordBoxItem with one fixed label.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable

internal val keywordBoxItemLambda1 = @Composable {
    KeywordBoxItem(text = "편의점")
}
