/*
 * Handles a successful review like. It first passes the new like state and count to the caller's
 * callback. It then publishes a like event on the view model's event bus, within viewModelScope.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse

internal class ReviewLikeSuccessHandler(
    private val doAfterSuccess: (isLike: Boolean, likes: Int) -> Unit,
    private val viewModel: PlaceDetailViewModel,
    private val reviewId: Int
) : (ReviewLikeResponse) -> Unit {

    override fun invoke(response: ReviewLikeResponse) {
        doAfterSuccess(response.isLike, response.count)
        // The provider holds this review id and response, so bus listeners get the same state and
        // count as the callback.
        viewModel.eventBus.publish(
            viewModel.viewModelScope,
            ReviewLikeEventProvider(
                reviewId = reviewId,
                response = response
            )
        )
    }
}
