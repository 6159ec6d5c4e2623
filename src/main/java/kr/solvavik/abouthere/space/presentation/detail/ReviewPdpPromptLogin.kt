/*
 * Always shows a login prompt. Confirming it reloads the reviews of the current place.
 */
package kr.solvavik.abouthere.space.presentation.detail

class ReviewPdpPromptLogin(
    private val viewModel: SpaceDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            setLogin(
                onClickConfirm = ReviewPdpRetryReviewsAfterLoginPrompt(viewModel)
            )
        }

    }
}
