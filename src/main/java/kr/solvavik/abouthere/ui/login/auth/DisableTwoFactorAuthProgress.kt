/*
 * Loading callback that passes true or false unchanged to setProgress.
 */
package kr.solvavik.abouthere.ui.login.auth

internal class DisableTwoFactorAuthProgress(private val viewModel: PinAuthViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(isLoading)
    }
}
