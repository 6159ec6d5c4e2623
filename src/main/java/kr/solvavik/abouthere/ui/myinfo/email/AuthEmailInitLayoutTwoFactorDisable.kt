/*
 * Sets the screen texts for disabling two-factor authentication: a disable-specific title, the
 * account email as subtitle, and the common email-auth confirm button.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailInitLayoutTwoFactorDisable(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthDisable) -> Unit {
    override fun invoke(disable: EmailAuthType.TwoFactorAuthDisable) {
        fragment.titleText = fragment.getString(R.string.two_factor_auth_email_disable_title)
        fragment.displaySubTitleMessage(disable.email)
        fragment.buttonText = fragment.getString(R.string.email_auth_confirm_button)
    }
}
