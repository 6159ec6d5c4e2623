/*
 * Loading callback for the reportability check that forwards each loading flag to the view model's
 * setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class ReviewReportabilityProgress(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(viewModel, isLoading)
    }
}
