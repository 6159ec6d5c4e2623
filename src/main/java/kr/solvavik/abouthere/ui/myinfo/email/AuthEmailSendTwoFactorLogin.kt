/*
 * Asks the view model to send the two-factor login email for the given uno and loginSeq, with a
 * callback that toasts the returned message or a default text.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailSendTwoFactorLogin(
    private val fragment: AuthEmailFragment
) : (EmailAuthType.TwoFactorAuthLogin) -> Unit {
    override fun invoke(twoFactorAuthLogin: EmailAuthType.TwoFactorAuthLogin) {
        fragment.viewModel.sendTwoFactorEmailAuth(
            twoFactorAuthLogin.uno,
            twoFactorAuthLogin.loginSeq,
            AuthEmailTwoFactorVerificationMessage(
                fragment = fragment
            )
        )
    }
}
