/*
 * Puts the review's ReviewMore event behind login. A logged-in user gets the event at once. Anyone
 * else sees a login prompt, and confirming it reloads the current place's reviews.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel.UiFlow
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

class ReviewPdpLoginCheck(
    private val viewModel: SpaceDetailViewModel,
    private val review: ReviewItemUiData
) {
    suspend operator fun invoke() {
        viewModel.apply {
            if (userManager.isLogin()) {
                _uiFlow.emit(UiFlow.ReviewMore(review))
            } else {
                setLogin(
                    onClickConfirm = ReviewPdpRetryReviewsAfterLogin(viewModel)
                )
            }
        }
    }
}
