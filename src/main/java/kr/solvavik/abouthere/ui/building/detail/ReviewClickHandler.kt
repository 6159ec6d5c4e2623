/*
 * Chooses which menu a tapped review opens. The review's owner gets a manage dialog with rewrite
 * and delete callbacks. Anyone else gets a report-or-block dialog, and each choice there goes
 * through the view model's onLogin first.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class ReviewClickHandler(
    private val fragment: PlaceDetailFragment
) : (RealReviewUiData.Review) -> Unit {

    override fun invoke(review: RealReviewUiData.Review) {
        fragment.run {
            // For the owner, showExtend is always false and hasReply takes the review's editable
            // flag.
            if (review.isOwner) {
                dialogManager.reviewManage(
                    requireActivity(),
                    showExtend = false,
                    hasReply = review.data.editable,
                    onRewrite = ReviewEditCallback(this, review),
                    onDelete = ReviewDeleteCallback(this, review),
                )
            } else {
                dialogManager.reviewDeclarationAndBlock(
                    requireActivity(),
                    onDeclaration = LoginThenDeclareAction(this, review),
                    onBlock = LoginThenBlockAction(this, review),
                )
            }
        }
    }
}
