package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

/**
 * Uses the seller card's own key as its lazy list key.
 */
internal object CategoryHomeRecommendPlaceSellerCardKey: ((Int, CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData) -> Any) {

    /**
     * The index is ignored, so keys stay stable when cards move; each item.key must be unique
     * within the list.
     */
    override fun invoke(index: Int, item: CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData): Any {
        return item.key
    }

}
