/*
 * Toasts the message from sending the email-change verification mail, or the default
 * verification-sent text when the message is null.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailVerificationMessage(
    private val fragment: AuthEmailFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showToast(
            message ?: fragment.getString(R.string.email_send_verification_message)
        )
    }
}
