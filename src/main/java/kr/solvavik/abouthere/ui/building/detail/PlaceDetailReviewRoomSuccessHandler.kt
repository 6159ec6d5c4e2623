/*
 * Unwraps a review-room response envelope and passes its data to an optional callback.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.external.response.ReviewRoomResponse
import kr.solvavik.abouthere.network.model.Envelope

internal class PlaceDetailReviewRoomSuccessHandler(
    private val doAfterSuccess: ((ReviewRoomResponse) -> Unit)?
) : (Envelope<ReviewRoomResponse>) -> Unit {
    override fun invoke(envelope: Envelope<ReviewRoomResponse>) {
        // When the envelope has no data, or no callback was given, nothing happens.
        envelope.data?.let { doAfterSuccess?.invoke(it) }
    }
}
