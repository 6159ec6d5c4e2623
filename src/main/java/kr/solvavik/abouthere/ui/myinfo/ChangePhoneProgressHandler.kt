/*
 * Forwards every progress flag as is to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class ChangePhoneProgressHandler(
    private val viewModel: MyInfoViewModel
) {
    operator fun invoke(value: Boolean) {
        viewModel.setProgress(value)
    }
}
