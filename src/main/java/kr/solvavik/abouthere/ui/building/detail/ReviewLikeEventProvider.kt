/*
 * Builds the Bus.Review.Like event for one review from a like response. The event carries the
 * review id, the current like state and the like count.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse

internal class ReviewLikeEventProvider(
    private val reviewId: Int,
    private val response: ReviewLikeResponse
) : () -> Bus {
    override fun invoke(): Bus = Bus.Review.Like(
        reviewId,
        response.isLike,
        response.count,
    )
}
