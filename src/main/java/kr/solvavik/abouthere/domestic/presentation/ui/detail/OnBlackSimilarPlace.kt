/*
 * Hands the tapped similar-place item to the view model's onBlackSimilarPlace unchanged. The
 * activity's viewModel is looked up again on each invocation rather than stored.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData

internal class OnBlackSimilarPlace(
    private val activity: PlaceDetailActivity,
) : (BlackSimilarPlaceItemUiData) -> Unit {
    override fun invoke(similarPlace: BlackSimilarPlaceItemUiData) {
        activity.viewModel.onBlackSimilarPlace(similarPlace)
    }
}
