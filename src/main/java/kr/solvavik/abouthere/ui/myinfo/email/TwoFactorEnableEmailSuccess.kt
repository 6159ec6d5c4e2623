/*
 * On a successful enable-email send, emits the token as UpdateToken when present, then passes the
 * response message to block.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse

/**
 * 2차 인증 활성화 이메일 전송 성공 핸들러.
 */
internal class TwoFactorEnableEmailSuccess(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : suspend (EmailVerificationSendResponse) -> Unit {
    override suspend fun invoke(data: EmailVerificationSendResponse) {
        data.token?.run {
            // Because emit suspends, block runs only after this emit returns.
            viewModel.mutableUiFlow.emit(
                ChangeEmailViewModel.UiFlow.UpdateToken(this)
            )
        }
        block(data.message)
    }
}
