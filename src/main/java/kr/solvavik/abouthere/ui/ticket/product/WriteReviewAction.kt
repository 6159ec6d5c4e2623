/*
 * Opens the review screen to edit an existing ticket review, filling it with product details from
 * the review cell and the clicked review's data.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleReviewBinding
import kr.solvavik.abouthere.ui.review.ReviewActivity

internal class WriteReviewAction(
    private val cellBinding: CellTicketProductModuleReviewBinding,
    private val activity: TicketProductActivity,
    private val item: ReviewUiData.Review
): () -> Unit {
    override fun invoke() {
        // If the cell has no item, store, name, thumbnail or product id, nothing opens.
        val data = cellBinding.item ?: return
        val store = data.store ?: return
        val productName = data.productName ?: return
        val thumbnail = data.thumbnail ?: return
        // Despite its name, this holds the product id and is passed as productId.
        val reviewUid = data.productUid ?: return

        // The bundle sets isModify to true and carries the clicked review's data, alongside the
        // TICKET_WRITE_REVIEW action.
        ReviewActivity.startActivity(
            context = activity,
            action = ReviewActivity.TICKET_WRITE_REVIEW,
            location = store.toLocation(),
            ticketReviewBundle = TicketReviewBundle(
                productId = reviewUid,
                name = productName,
                thumbnail = thumbnail,
                isModify = true,
                reviewData = item.data
            )
        )
    }
}
