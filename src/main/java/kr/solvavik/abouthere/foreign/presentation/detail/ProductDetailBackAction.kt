/*
 * Exposes the view model's onClickBack as a no-argument function value.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class ProductDetailBackAction(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onClickBack()
}
