/*
 * Verifies the email code that turns off two-factor authentication, passing the token first and
 * then the email.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailTypeTwoFactorDisable(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthDisable) -> Unit {
    override fun invoke(disable: EmailAuthType.TwoFactorAuthDisable) {
        fragment.viewModel.verifyEmailTwoFactorAuthDisable(
            disable.token,
            disable.email
        )
    }
}
