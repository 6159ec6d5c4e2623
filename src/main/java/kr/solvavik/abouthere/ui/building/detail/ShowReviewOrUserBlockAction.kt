/*
 * Opens the review-or-user block dialog on the fragment's activity, and the choice made there goes
 * to ReviewOrUserBlockSelected for the same review.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class ShowReviewOrUserBlockAction(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            dialogManager.showReviewOrUserBlock(
                requireActivity(),
                ReviewOrUserBlockSelected(this, review)
            )
        }
    }
}
