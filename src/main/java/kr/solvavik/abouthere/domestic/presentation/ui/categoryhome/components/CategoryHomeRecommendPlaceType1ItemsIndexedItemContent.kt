/*
 * Draws one recommend-place seller card in a lazy list slot, as a composable LazyItemScope
 * extension taking an index. The item at that index supplies the card's data. A click action built
 * from the optional callback, the item and the index becomes the card's click handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.CategoryHomeSellerCard

class CategoryHomeRecommendPlaceType1ItemsIndexedItemContent(
    private val items: List<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>,
    private val onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)?
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        val uiData = item.uiData
        // Keyed on callback, item and index, so one action instance is reused across
        // recompositions until any of the three changes.
        val onClickRecommendPlaceType1Item = remember(onClickRecommendPlaceItem, item, index) {
            CategoryHomeRecommendPlaceType1ClickAction(onClickRecommendPlaceItem, item, index)
        }

        CategoryHomeSellerCard(
            uiData = uiData,
            onClickItem = onClickRecommendPlaceType1Item
        )
    }
}
