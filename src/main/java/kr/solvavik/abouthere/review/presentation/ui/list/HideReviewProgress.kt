/*
 * Passes the hide request's loading flag unchanged to the view model's setProgress, so the flag
 * decides whether progress is shown.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

internal data class HideReviewProgress(
    private val viewModel: ReviewListViewModel
) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        with(viewModel) {
            viewModel.setProgress(isShow)
        }
    }
}
