/*
 * Unwraps a review-like envelope and passes its data to the success callback. Envelopes with null
 * data are dropped, so the callback never gets null.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse
import kr.solvavik.abouthere.network.model.Envelope

internal class ReviewLikeEnvelopeHandler(
    private val doAfterSuccess: (response: ReviewLikeResponse) -> Unit
) : (Envelope<ReviewLikeResponse>) -> Unit {

    override fun invoke(response: Envelope<ReviewLikeResponse>) {
        response.data?.also(doAfterSuccess)
    }
}
