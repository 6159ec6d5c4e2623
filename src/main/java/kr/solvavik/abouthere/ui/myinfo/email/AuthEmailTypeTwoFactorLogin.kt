/*
 * Verifies the two-factor login code, passing uno, loginSeq and the token held on the auth type to
 * the view model.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailTypeTwoFactorLogin(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthLogin) -> Unit {
    override fun invoke(twoFactorAuthLogin: EmailAuthType.TwoFactorAuthLogin) {
        fragment.viewModel.verifyEmailTwoFactorAuth(
            twoFactorAuthLogin.uno,
            twoFactorAuthLogin.loginSeq,
            twoFactorAuthLogin.token
        )
    }
}
