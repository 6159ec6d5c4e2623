/*
 * Mirrors a recommend removal's loading flag, true or false, onto the view model's progress
 * indicator.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class DeleteReviewRecommendProgress(private val viewModel: ForeignPlaceDetailComposeViewModel) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        with(viewModel) { viewModel.setProgress(isLoading) }
    }
}
