package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

/**
 * Resolves the lazy list key of the seller card at the given index.
 */
internal class CategoryHomeRecommendPlaceSellerCardItemKey(
    private val key: (Int, CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData) -> Any,
    private val items: List<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>
): ((Int) -> Any) {

    /**
     * Throws when index is outside items; the chosen key function decides whether the index or
     * only the card sets the key.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
