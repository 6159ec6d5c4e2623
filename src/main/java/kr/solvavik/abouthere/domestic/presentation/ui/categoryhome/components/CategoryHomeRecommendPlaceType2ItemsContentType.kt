/*
 * Gives a lazy list the content type for each recommend-place seller card index. Every in-range
 * index returns null, leaving all cards one type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

class CategoryHomeRecommendPlaceType2ItemsContentType(
    private val items: List<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }

}
