/*
 * Adapts a two-argument key function into the index-only key lookup a lazy list expects. It
 * fetches the item at the index first, then passes both on. With
 * CategoryHomeRecommendPlaceType2ItemKey the result is that item's own key.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

class CategoryHomeRecommendPlaceType2ItemsKey(
    private val key: (Int, CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData) -> Any,
    private val items: List<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws for an index outside items.
        val item = items[index]
        return key(index, item)
    }
}
