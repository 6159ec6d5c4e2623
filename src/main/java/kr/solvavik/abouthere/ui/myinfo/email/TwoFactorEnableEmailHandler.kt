/*
 * Connects the enable-email send result to ChangeEmailViewModel by giving the GcResultState its
 * success, error and progress callbacks.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

/**
 * 2차 인증 활성화 이메일 전송 결과 핸들러.
 */
internal class TwoFactorEnableEmailHandler(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : (GcResultState<EmailVerificationSendResponse>) -> Unit {
    override fun invoke(state: GcResultState<EmailVerificationSendResponse>) {
        // The error callback passes the ErrorEntity to setErrorDialog, the progress callback
        // forwards its Boolean to setProgress, and only the success callback gets block.
        state.also { result ->
            result.setOnSuccess(TwoFactorEnableEmailSuccess(block, viewModel))
            result.setOnError(TwoFactorEnableEmailError(viewModel))
            result.setProgress(TwoFactorEnableEmailProgress(viewModel))
        }
    }
}
