/*
 * Passes every progress flag directly to the view model's setProgress method.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class CheckChangeEmailInProgressProgressHandler(
    private val viewModel: MyInfoViewModel
) {
    operator fun invoke(value: Boolean) {
        viewModel.setProgress(value)
    }
}
