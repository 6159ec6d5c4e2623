/*
 * Sets the screen texts for enabling two-factor authentication; here the title and the button both
 * use two-factor strings, with the email shown as subtitle.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailInitLayoutTwoFactorEnable(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthEnable) -> Unit {
    override fun invoke(enable: EmailAuthType.TwoFactorAuthEnable) {
        fragment.titleText = fragment.getString(R.string.two_factor_auth_email_title)
        fragment.displaySubTitleMessage(enable.email)
        fragment.buttonText = fragment.getString(R.string.two_factor_auth_email_confirm_button)
    }
}
