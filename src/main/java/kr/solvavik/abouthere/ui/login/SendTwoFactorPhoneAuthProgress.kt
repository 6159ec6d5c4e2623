/*
 * Callback that passes each progress flag it receives, unchanged, to LoginViewModel.setProgress.
 */
package kr.solvavik.abouthere.ui.login

internal class SendTwoFactorPhoneAuthProgress(private val viewModel: LoginViewModel) :
    (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        viewModel.setProgress(isProgress)
    }
}
