/*
 * Draws one recommended brand of a lazy list by index through KeywordCircleItem.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.search.presentation.item.KeywordCircleItem

private class RecommendBrandItemContent(
    private val items: List<SearchHomeContract.UiState.TicketUiState.RecommendBrand>,
    private val onClickTicketRecommendBrand: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        val item = items[index]
        // A null image or name falls back to an empty string.
        val imgUrl = item.image ?: ""
        val brandName = item.name ?: ""
        // Remembered per callback and item, so recompositions reuse one lambda that sends brandId.
        val onclick = remember(onClickTicketRecommendBrand, item) { { onClickTicketRecommendBrand(item.brandId) } }
        KeywordCircleItem(imgUrl, brandName, onclick)
    }
}
