/*
 * Implements (Boolean) -> Unit so it can be passed as a progress callback, and forwards each flag
 * to the view model's setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.room

internal class RequestProductDetailProgress(
    private val viewModel: ForeignItemCardListViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        viewModel.setProgress(viewModel, isProgress)
    }
}
