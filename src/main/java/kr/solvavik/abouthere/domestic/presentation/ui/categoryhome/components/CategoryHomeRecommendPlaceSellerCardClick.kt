/*
 * Binds one seller card and its position to the optional recommend-place click callback, so the
 * card can be given a plain no-argument click handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

internal class CategoryHomeRecommendPlaceSellerCardClick(
    private val onClickRecommendPlaceItem: ((item: CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, position: Int) -> Unit)?,
    private val item: CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData,
    private val index: Int
): (() -> Unit) {

    override fun invoke() {
        // Does nothing when no callback was supplied.
        onClickRecommendPlaceItem?.invoke(
            item, index
        )
    }

}
