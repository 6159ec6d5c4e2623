package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse

/**
 * Null list stays null rather than becoming empty; mapping runs on the IO dispatcher, so callers
 * may invoke it from the main thread.
 */
suspend fun List<TicketRecommendSearchResponse.Brand>?.toUiState(): List<SearchHomeContract.UiState.TicketUiState.RecommendBrand>? = withContext(Dispatchers.IO) {
    this@toUiState?.map {
        // A missing brandUid becomes -1, so every RecommendBrand gets a non-null id.
        SearchHomeContract.UiState.TicketUiState.RecommendBrand(
            it.brandUid ?: -1,
            it.name,
            it.image
        )
    }
}
