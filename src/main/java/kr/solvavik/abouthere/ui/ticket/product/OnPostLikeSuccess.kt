/*
 * Applies a like response to the optional callback and the review item, then publishes the review
 * id, new state and like count.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.ticket.model.response.StatusResponse

internal fun TicketProductViewModel.onPostLikeSuccess(
    response: StatusResponse,
    doAfterSuccess: ((Boolean) -> Unit)?,
    item: ReviewUiData.Review,
    reviewId: Int
) {
    doAfterSuccess?.invoke(response.isOn())
    item.setLike(response.isOn())
    // Read after setLike; a missing count is published as 0.
    val likeCount = item.data.likeCount ?: 0
    eventBus.tryPublish { Bus.Ticket.Review.Like(reviewId, response.isOn(), likeCount) }
}
