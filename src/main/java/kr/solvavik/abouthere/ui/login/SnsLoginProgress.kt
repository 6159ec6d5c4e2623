/*
 * Callback that passes each progress flag it receives to LoginViewModel.setProgress.
 */
package kr.solvavik.abouthere.ui.login

internal class SnsLoginProgress(private val viewModel: LoginViewModel) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        viewModel.setProgress(isProgress)
    }
}
