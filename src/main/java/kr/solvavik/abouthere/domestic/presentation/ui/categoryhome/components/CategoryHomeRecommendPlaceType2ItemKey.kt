/*
 * Gives a recommend-place seller card's lazy list key. The index is ignored, so a card keeps its
 * key when its position changes.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

internal object CategoryHomeRecommendPlaceType2ItemKey :
    (Int, CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData) -> Any {
    override fun invoke(
        index: Int,
        item: CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData,
    ): Any {
        // Compose lazy lists reject duplicate keys, so keys must be unique within one list.
        return item.key
    }
}
