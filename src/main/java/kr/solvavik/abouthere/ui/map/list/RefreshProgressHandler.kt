/*
 * Passes each refresh progress flag to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.map.list

internal class RefreshProgressHandler(
    private val viewModel: ListMapViewModel
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.setProgress(value)
    }
}
