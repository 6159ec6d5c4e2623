/*
 * Relays each progress flag straight to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class CanUseTwoFactorAuthProgressHandler(
    private val viewModel: MyInfoViewModel
) {
    operator fun invoke(value: Boolean) {
        viewModel.setProgress(value)
    }
}
