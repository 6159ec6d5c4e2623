/*
 * Passes a review deletion's loading flag straight to the view model's progress indicator.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class DeleteReviewProgress(private val viewModel: ForeignPlaceDetailComposeViewModel) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        with(viewModel) { viewModel.setProgress(isLoading) }
    }
}
