/*
 * Starts a review for a purchased ticket from its history row, and needs the bound item, its
 * product and its payment UID. Items whose review status is UNABLE_WRITE_OVERDAYS get a message in
 * the activity's error bar instead. Otherwise a ClickReview event is logged and the review screen
 * opens with a bundle marked as a new, not modified, review.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse

internal class ReviewClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
    private val pageName: String?,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return
        val product = itemDataBinding.item?.product ?: return
        val paymentUid = itemDataBinding.item?.paymentUid ?: return

        // This check runs before logging, so a refused review is never counted as a ClickReview.
        if (item.reviewStatusCode == TicketPurchaseListResponse.ReviewStatusCode.UNABLE_WRITE_OVERDAYS) {
            activity.binding.errorbar.setText(R.string.extrm_review_reservation_not_msg)
            return
        }

        itemDataBinding.item?.paymentUid?.let {
            activity.analyticsManager.onClick(
                TicketHistoryEvent.ClickReview(
                    pageName = pageName.orEmpty(),
                    paymentId = it,
                    index = itemDataBinding.index ?: -1,
                    statusCode = itemDataBinding.statusCode?.name ?: ""
                )
            )
        }

        // The product UID is checked only after logging, so an item without one still logs the
        // event but opens no screen.
        val productUid = product.productUid ?: return
        activity.startActivityManager.startTicketReviewActivity(
            context = activity,
            location = product.store?.toLocation(),
            ticketReviewBundle = TicketReviewBundle(
                productId = productUid,
                name = product.name,
                thumbnail = product.thumbnail,
                paymentId = paymentUid,
                isModify = false
            )
        )

    }
}
