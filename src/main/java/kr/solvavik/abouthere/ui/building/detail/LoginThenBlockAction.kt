/*
 * Passes a ShowReviewOrUserBlockAction for the held review to the view model's onLogin, which
 * decides whether and when the block dialog is shown.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class LoginThenBlockAction(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            viewModel.onLogin(
                ShowReviewOrUserBlockAction(this, review)
            )
        }
    }
}
