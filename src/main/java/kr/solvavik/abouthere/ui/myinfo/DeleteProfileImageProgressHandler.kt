/*
 * Sends each progress flag unchanged to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class DeleteProfileImageProgressHandler(
    private val viewModel: MyInfoViewModel
) {
    operator fun invoke(value: Boolean) {
        viewModel.setProgress(value)
    }
}
