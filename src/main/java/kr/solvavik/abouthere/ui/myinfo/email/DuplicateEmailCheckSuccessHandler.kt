/*
 * Chains the next step: after a successful duplicate check, the response is ignored and
 * sendVerificationEmail is called with the email captured at construction.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailDuplicateCheckResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope

private class DuplicateEmailCheckSuccessHandler(
    private val model: ChangeEmailViewModel,
    private val email: String,
) : suspend (Envelope<EmailDuplicateCheckResponse>) -> Unit {
    /**
     * The verification request starts here, after the duplicate check has already succeeded.
     */
    override suspend fun invoke(response: Envelope<EmailDuplicateCheckResponse>) {
        model.sendVerificationEmail(email)
    }
}
