/*
 * Holds composable lambdas: two empty column-scoped slots and one that draws DomesticSearchKeyword
 * with default state.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable (ColumnScope.(String) -> Unit) = {  }

internal val lambda2: @Composable (ColumnScope.(String) -> Unit) = {  }

/**
 * lambda2 as historyContent draws nothing for any string, and onAction ignores both arguments.
 */
internal val lambda3: @Composable () -> Unit = {
    DomesticSearchKeyword(
        state = DomesticSearchAutoCompleteContract.UiState(),
        keyword = "지역, 지하철, 모텔명",
        onAction = { _, _ -> },
        historyContent = lambda2
    )
}
