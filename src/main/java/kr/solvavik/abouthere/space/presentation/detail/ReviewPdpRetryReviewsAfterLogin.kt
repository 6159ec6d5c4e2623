/*
 * A plain, non-suspending confirm callback for the login prompt that reloads the current place's
 * reviews.
 */
package kr.solvavik.abouthere.space.presentation.detail

class ReviewPdpRetryReviewsAfterLogin(
    private val viewModel: SpaceDetailViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.apply {
            getPDPReviews(placeUid)
        }
    }
}
