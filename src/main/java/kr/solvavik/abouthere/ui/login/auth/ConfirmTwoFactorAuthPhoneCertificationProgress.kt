/*
 * Loading callback that passes each loading state unchanged to setProgress.
 */
package kr.solvavik.abouthere.ui.login.auth

internal class ConfirmTwoFactorAuthPhoneCertificationProgress(
    private val viewModel: PinAuthViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(isLoading)
    }

}
