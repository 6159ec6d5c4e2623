/*
 * Gives a GcResultState for the disable-email send its success, error and progress callbacks, all
 * bound to the same ChangeEmailViewModel.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

/**
 * 2차 인증 비활성화 이메일 전송 결과 핸들러.
 */
internal class TwoFactorDisableEmailHandler(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : (GcResultState<EmailVerificationSendResponse>) -> Unit {
    override fun invoke(state: GcResultState<EmailVerificationSendResponse>) {
        // Each invoke builds new callback objects, and only the success callback receives block,
        // passing it the response message.
        state.also { result ->
            result.setOnSuccess(TwoFactorDisableEmailSuccess(block, viewModel))
            result.setOnError(TwoFactorDisableEmailError(viewModel))
            result.setProgress(TwoFactorDisableEmailProgress(viewModel))
        }
    }
}
