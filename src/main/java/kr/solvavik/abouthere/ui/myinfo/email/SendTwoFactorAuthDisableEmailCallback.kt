package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse

/**
 * Success callback for sendTwoFactorAuthDisableEmail.
 * Emits UpdateToken flow event with the new token, and invokes the optional completion callback
 * with the response message.
 */
internal class SendTwoFactorAuthDisableEmailCallback(
    private val block: ((String?) -> Unit)?,
    private val viewModel: ChangeEmailViewModel,
) : suspend (EmailVerificationSendResponse) -> Unit {
    override suspend fun invoke(response: EmailVerificationSendResponse) {
        // A null token emits nothing, so the current token stays in use.
        response.token?.let { newToken ->
            viewModel.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.UpdateToken(newToken))
        }
        // Runs after the token update, even when no token came back; the message may be null.
        block?.invoke(response.message)
    }
}
