package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailAuthVerificationResponse

/**
 * 2차 인증 이메일 인증 성공 핸들러.
 *
 * @param block 성공 메시지를 전달받아 처리하는 콜백
 * @param viewModel ViewModel 인스턴스 (UiFlow emit 목적)
 */
internal class TwoFactorEmailAuthSuccess(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : suspend (EmailAuthVerificationResponse) -> Unit {
    /**
     * The token emit is skipped when the token is null, and the message is delivered either way.
     */
    override suspend fun invoke(data: EmailAuthVerificationResponse) {
        data.token?.run {
            viewModel.mutableUiFlow.emit(
                ChangeEmailViewModel.UiFlow.UpdateToken(this)
            )
        }
        // The message is handled after the token emit, so the updated token is already queued when
        // the block runs.
        block.invoke(data.message)
    }
}
