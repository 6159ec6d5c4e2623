/*
 * Loading callback that passes each true or false state straight to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.login.auth

internal class ConfirmTwoFactorAuthDisablePhoneCertificationProgress(
    private val viewModel: PinAuthViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(isLoading)
    }

}
