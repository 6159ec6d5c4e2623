/*
 * Verifies the email code that turns on two-factor authentication, sending the token together with
 * the phone and email held on the auth type.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailTypeTwoFactorEnable(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthEnable) -> Unit {
    override fun invoke(enable: EmailAuthType.TwoFactorAuthEnable) {
        fragment.viewModel.verifyEmailTwoFactorAuthEnable(
            enable.token,
            enable.phone,
            enable.email
        )
    }
}
