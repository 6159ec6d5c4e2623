/*
 * Supplies a review-like success callback that takes a ReviewLikeResponse and does nothing with
 * it.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse

internal object IgnoreReviewLikeResponse : (ReviewLikeResponse) -> Unit {

    override fun invoke(response: ReviewLikeResponse) = Unit
}
