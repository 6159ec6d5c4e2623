/*
 * Asks the view model to send the two-factor enable email to the given address, with
 * EnableEmailSentCallback handling the result.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class EnableEmailClickHandler(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthEnable) -> Unit {
    override fun invoke(auth: EmailAuthType.TwoFactorAuthEnable) {
        fragment.viewModel.sendTwoFactorAuthEnableEmail(auth.email, EnableEmailSentCallback(fragment))
    }
}
