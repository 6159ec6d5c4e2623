/*
 * Passes a loading flag straight to the view model's setLoading.
 */
package kr.solvavik.abouthere.ui.building.detail

internal class SetLoadingHandler(
    private val viewModel: PlaceDetailViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        viewModel.setLoading(isLoading)
    }
}
