/*
 * Loading callback for review requests that forwards each loading flag to the view model's
 * setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class PdpReviewProgress(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(viewModel, isLoading)
    }
}
