/*
 * Feeds the reviews loading flag to the same setProgress call that place-detail loading uses.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class ReviewsProgressListener(
    private val viewModel: PlaceDetailViewModel,
) {
    operator fun invoke(isLoading: Boolean) {
        with(viewModel) { viewModel.setProgress(isLoading = isLoading) }
    }
}
