/*
 * Relays the loading flag of a recommendation removal to the view model's showLoading.
 */
package kr.solvavik.abouthere.space.presentation.detail

internal class DeleteReviewRecommendShowLoading(
    private val viewModel: SpaceDetailViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}
