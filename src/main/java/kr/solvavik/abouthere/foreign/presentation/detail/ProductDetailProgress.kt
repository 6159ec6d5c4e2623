/*
 * Forwards a progress on/off flag to the view model's setProgress as a (Boolean) -> Unit callback.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class ProductDetailProgress(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        viewModel.setProgress(viewModel, on)
    }
}
