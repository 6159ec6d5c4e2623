package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * Only title is set on RecentSearchModel; every other field keeps its default.
 */
internal val searchHistoryItemLambda1 = @Composable {
    SearchHistoryItem(
        recentSearchModel = RecentSearchModel(
            title = "Text 16 / Semibold",
        ),
    )
}

/**
 * Identical to searchHistoryItemLambda1; same model and title.
 */
internal val searchHistoryItemLambda2 = @Composable {
    SearchHistoryItem(
        recentSearchModel = RecentSearchModel(
            title = "Text 16 / Semibold",
        ),
    )
}

/**
 * Longer repeated title tests how SearchHistoryItem handles overflowing text.
 */
internal val searchHistoryItemLambda3 = @Composable {
    SearchHistoryItem(
        recentSearchModel = RecentSearchModel(
            title = "Text 16 / Semibold Semibold Semibold Semibold Semibold",
        ),
    )
}
