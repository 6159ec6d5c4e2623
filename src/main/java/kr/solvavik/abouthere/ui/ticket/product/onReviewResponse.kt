/*
 * Logs each received review response and publishes its review summary to reviewSource.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.lib.gclog.gcLogD

internal suspend fun TicketProductViewModel.onReviewResponse(response: TicketProductReviewResponse) {
    gcLogD("ticketProductReviewResponse: $response")

    // A null summary leaves reviewSource holding its earlier value.
    response.reviewSummary?.let { reviewSource.value = it }
}
