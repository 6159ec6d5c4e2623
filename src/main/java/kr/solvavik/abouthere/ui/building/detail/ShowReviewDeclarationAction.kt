/*
 * Opens the review report dialog on the fragment's activity, and the reason picked there goes to
 * ReviewDeclarationSelected for the same review.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class ShowReviewDeclarationAction(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            dialogManager.showReviewDeclaration(
                requireActivity(),
                ReviewDeclarationSelected(this, review)
            )
        }
    }
}
