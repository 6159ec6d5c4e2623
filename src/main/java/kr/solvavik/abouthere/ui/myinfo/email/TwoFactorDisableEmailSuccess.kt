/*
 * Handles a successful disable-email send: it passes any returned token to the screen as
 * UiFlow.UpdateToken, then hands the message to block.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse

/**
 * 2차 인증 비활성화 이메일 전송 성공 핸들러.
 */
internal class TwoFactorDisableEmailSuccess(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : suspend (EmailVerificationSendResponse) -> Unit {
    override suspend fun invoke(data: EmailVerificationSendResponse) {
        // A null token skips the emit, but block still runs.
        data.token?.run {
            viewModel.mutableUiFlow.emit(
                ChangeEmailViewModel.UiFlow.UpdateToken(this)
            )
        }
        block(data.message)
    }
}
