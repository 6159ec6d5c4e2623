/*
 * Marks each loaded place card as liked or not, using the current wish list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 찜 목록으로 각 숙소 카드의 찜 상태를 갱신한다.
 */
internal class WishStateSync(
    private val sellerCardsUiDataList: LazyPagingItems<CategorySearchResultUiData>
) {
    suspend operator fun invoke(list: List<WishEntity>?) {
        // Only items already loaded are visited. Cards without a placeId or category keep their
        // state.
        sellerCardsUiDataList.itemSnapshotList.items.forEach {
            val yds = it as? CategorySearchResultUiData.PlaceYDS
            val placeId = yds?.placeId ?: return@forEach
            val category = yds.category ?: return@forEach
            // A card is liked only when an entry matches both placeId and category. A null list
            // sets every checked card to false.
            yds.isZzim.value = list?.find { wish ->
                wish.placeId == placeId &&
                        wish.category == category
            } != null
        }
    }
}
