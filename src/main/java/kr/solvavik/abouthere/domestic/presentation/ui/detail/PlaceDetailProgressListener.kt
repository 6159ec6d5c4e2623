/*
 * Passes the place-detail loading flag straight to the view model's setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class PlaceDetailProgressListener(
    private val viewModel: PlaceDetailViewModel,
) {
    operator fun invoke(isLoading: Boolean) {
        with(viewModel) { viewModel.setProgress(isLoading = isLoading) }
    }
}
