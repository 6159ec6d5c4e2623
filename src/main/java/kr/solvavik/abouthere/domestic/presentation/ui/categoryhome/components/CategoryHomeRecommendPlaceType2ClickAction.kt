/*
 * Turns the optional recommend-place click callback into a no-argument action that passes on the
 * stored item and its index.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData

internal class CategoryHomeRecommendPlaceType2ClickAction(
    private val onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)?,
    private val item: CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // With a null callback the safe call skips the call, so clicking does nothing.
        onClickRecommendPlaceItem?.invoke(
            item,
            index
        )
    }
}
