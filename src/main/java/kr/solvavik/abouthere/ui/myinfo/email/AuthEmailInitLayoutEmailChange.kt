/*
 * Sets the title, subtitle and button text for the email-change screen, showing the new address as
 * the subtitle and the common confirm label on the button.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailInitLayoutEmailChange(private val fragment: AuthEmailFragment) :
    (EmailAuthType.EmailChange) -> Unit {
    override fun invoke(change: EmailAuthType.EmailChange) {
        fragment.titleText = fragment.getString(R.string.email_auth_title)
        fragment.displaySubTitleMessage(change.newEmail)
        fragment.buttonText = fragment.getString(R.string.email_auth_confirm_button)
    }
}
