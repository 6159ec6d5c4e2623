/*
 * Marks each loaded YDS place card as wished or not by matching it against the wish entities.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.compose.LazyPagingItems

import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal fun syncWishStates(
    listState: LazyPagingItems<SearchSellerCardUiData>,
    list: List<WishEntity>?,
) {
    // Placeholders for unloaded pages are not included in items.
    val wishItems = listState.itemSnapshotList.items
    wishItems.forEach {
        when (it) {
            is SearchSellerCardUiData.Place.YDS -> {
                val placeId = it.placeId
                // Cards missing placeId or category keep their current state.
                if (placeId != null) {
                    val category = it.category
                    if (category != null) {
                        // A match needs both placeId and category; a null list yields false.
                        val isJjim = list?.any {
                            it.placeId == placeId && it.category == category
                        } == true

                        // A null isZzim leaves the card untouched.
                        it.isZzim?.value = isJjim
                    }
                }
            }
            else -> Unit
        }
    }
}
