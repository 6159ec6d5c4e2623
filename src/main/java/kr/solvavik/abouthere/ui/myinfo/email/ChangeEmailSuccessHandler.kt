/*
 * Suspending success callback that emits EmailChangeSuccess on the view model's mutableUiFlow. The
 * event carries the email captured at construction.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailChangeResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope

private class ChangeEmailSuccessHandler(
    private val model: ChangeEmailViewModel,
    private val email: String,
) : suspend (Envelope<EmailChangeResponse>) -> Unit {
    /**
     * The envelope is never read, so the emitted email does not depend on what the server
     * returned.
     */
    override suspend fun invoke(response: Envelope<EmailChangeResponse>) {
        model.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.EmailChangeSuccess(email))
    }
}
