/*
 * Suspending success callback that discards the response and runs the supplied callback.
 * DeleteVerificationErrorHandler can run the same kind of callback from its retry action.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope

private class DeleteVerificationSuccessHandler(
    private val success: () -> Unit,
) : suspend (Envelope<EmailVerificationSendResponse>) -> Unit {
    override suspend fun invoke(response: Envelope<EmailVerificationSendResponse>) {
        success.invoke()
    }
}
