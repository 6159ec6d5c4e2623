/*
 * Relays the review loading flag to the view model's showLoading.
 */
package kr.solvavik.abouthere.space.presentation.detail

internal class PdpReviewsShowLoading(
    private val viewModel: SpaceDetailViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}
