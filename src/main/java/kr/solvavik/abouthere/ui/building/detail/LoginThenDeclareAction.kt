/*
 * Passes a ShowReviewDeclarationAction for the held review to the view model's onLogin, which
 * decides whether and when the report dialog is shown.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class LoginThenDeclareAction(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            viewModel.onLogin(
                ShowReviewDeclarationAction(this, review)
            )
        }
    }
}
