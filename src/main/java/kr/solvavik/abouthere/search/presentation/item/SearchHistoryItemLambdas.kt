package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * Only id is set on RecentSearchModel; every other field keeps its default.
 */
internal val searchHistoryItemLambda1 = @Composable {
    SearchHistoryItem(
        model = RecentSearchModel(
            id = "Text 16 / Semibold",
        ),
    )
}

/**
 * Identical to searchHistoryItemLambda1; same model and id.
 */
internal val searchHistoryItemLambda2 = @Composable {
    SearchHistoryItem(
        model = RecentSearchModel(
            id = "Text 16 / Semibold",
        ),
    )
}

/**
 * Longer repeated id tests how SearchHistoryItem handles overflowing text.
 */
internal val searchHistoryItemLambda3 = @Composable {
    SearchHistoryItem(
        model = RecentSearchModel(
            id = "Text 16 / Semibold Semibold Semibold Semibold Semibold",
        ),
    )
}
