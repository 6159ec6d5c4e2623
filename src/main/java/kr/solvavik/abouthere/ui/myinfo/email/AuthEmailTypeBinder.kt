/*
 * Fills the auth-type model's four handler slots with the verify actions, so each auth type
 * reaches its own view-model call. Each call replaces any handlers set before.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailTypeBinder(
    private val fragment: AuthEmailFragment
) : (EmailAuthTypeModel) -> Unit {
    override fun invoke(whenEx: EmailAuthTypeModel) {
        whenEx.run {
            emailChange = AuthEmailTypeEmailChange(fragment)
            twoFactorAuthLogin = AuthEmailTypeTwoFactorLogin(fragment)
            twoFactorAuthEnable = AuthEmailTypeTwoFactorEnable(fragment)
            twoFactorAuthDisable = AuthEmailTypeTwoFactorDisable(fragment)
        }
    }
}
