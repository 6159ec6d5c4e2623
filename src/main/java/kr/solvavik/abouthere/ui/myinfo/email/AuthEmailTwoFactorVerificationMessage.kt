/*
 * Toasts the message from a two-factor email send, using the default verification-sent text when
 * the message is null.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class AuthEmailTwoFactorVerificationMessage(
    private val fragment: AuthEmailFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // Only null triggers the fallback; an empty message is toasted as it is.
        fragment.showToast(
            message ?: fragment.getString(R.string.email_send_verification_message)
        )
    }
}
