/*
 * Draws one recommend-place seller card for a lazy list slot, as a composable LazyItemScope
 * extension taking an index. The card takes the indexed item's data. Its click handler comes from
 * CategoryHomeRecommendPlaceType2ClickAction, which passes on item and index, or does nothing if
 * the callback is null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.CategoryHomeSellerCard

class CategoryHomeRecommendPlaceType2ItemsItemContent(
    private val items: List<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>,
    private val onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)?
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items makes this lookup throw.
        val item = items[index]
        val uiData = item.uiData
        // Remembered on callback, item and index, so recomposition reuses the same action object
        // until one of them changes.
        val onClick = remember(onClickRecommendPlaceItem, item, index) {
            CategoryHomeRecommendPlaceType2ClickAction(
                onClickRecommendPlaceItem,
                item,
                index
            )
        }

        CategoryHomeSellerCard(
            uiData = uiData,
            onClickItem = onClick
        )
    }
}
