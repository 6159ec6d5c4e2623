/*
 * Sets the screen texts for two-factor login, reusing the email-auth title and confirm button but
 * showing maskingUid as the subtitle instead of an address.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailInitLayoutTwoFactorLogin(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthLogin) -> Unit {
    override fun invoke(twoFactorAuthLogin: EmailAuthType.TwoFactorAuthLogin) {
        fragment.titleText = fragment.getString(R.string.email_auth_title)
        fragment.displaySubTitleMessage(twoFactorAuthLogin.maskingUid)
        fragment.buttonText = fragment.getString(R.string.email_auth_confirm_button)
    }
}
