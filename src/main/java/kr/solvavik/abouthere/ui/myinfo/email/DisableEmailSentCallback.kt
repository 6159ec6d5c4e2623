/*
 * Shows a toast with the message passed back after sending, or a stock verification-sent text when
 * that message is null.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R

internal class DisableEmailSentCallback(private val fragment: AuthEmailFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showToast(message ?: fragment.getString(R.string.email_send_verification_message))
    }
}
