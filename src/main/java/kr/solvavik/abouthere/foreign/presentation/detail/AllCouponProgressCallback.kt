/*
 * Adapts the view model's setProgress into a Boolean callback and passes each value through
 * unchanged.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class AllCouponProgressCallback(private val viewModel: ForeignPlaceDetailComposeViewModel) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        with(viewModel) { setProgress(isProgress) }
    }
}
