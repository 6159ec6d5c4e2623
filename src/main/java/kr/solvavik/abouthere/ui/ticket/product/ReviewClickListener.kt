/*
 * Routes clicks from the product page's review list to the view model and to dialogs. A like goes
 * straight to the view model. The more button opens an edit or delete dialog for the user's own
 * review, or a report or block dialog for anyone else's; report and block each run login first.
 * Writing a review first asks the view model about the member's purchase of this product.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleReviewBinding
import kr.solvavik.abouthere.ui.widget.component.recyclerview.ReviewListAdapter

class ReviewClickListener(
    private val cellBinding: CellTicketProductModuleReviewBinding,
    private val activity: TicketProductActivity
): ReviewListAdapter.OnReviewItemClickListener {
    override fun onClickLike(data: ReviewUiData.Review) {
        val uid = data.data.reviewUid ?: return
        activity.viewModel.onClickLike(reviewId = uid, item = data)
    }

    override fun onClickBanner() {
    }

    override fun onClickMore(data: ReviewUiData.Review) {
        // Both ids are required even on the owner path, which uses only the review id, so a review
        // missing either id ignores the click.
        val uid = data.data.reviewUid ?: return
        val memberUid = data.data.memberUid ?: return

        if (data.isOwner) {
            activity.dialogManager.reviewManage(
                context = activity,
                isOwner = data.isOwner,
                isEditable = data.data.isEditable,
                isTicketReview = true,
                onClickDeleteCompletely = DeleteReviewAction(activity = activity, reviewUid = uid),
                onClickEdit = WriteReviewAction(
                    cellBinding = cellBinding,
                    activity = activity,
                    item = data
                )
            )
        } else {
            activity.dialogManager.reviewDeclarationAndBlock(
                context = activity,
                action = DeclarationLoginAction(activity, uid),
                block = BlockLoginAction(activity, uid, memberUid)
            )
        }
    }

    override fun onClickWriteReview() {
        val data = cellBinding.item ?: return
        // The product id comes from the cell's bound item; with no item or no id, nothing is
        // requested.
        val uid = data.productUid ?: return

        activity.viewModel.getMemberPaymentProduct(productId = uid)
    }
}
