package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailAuthVerificationResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

/**
 * 2차 인증 이메일 인증 결과 핸들러.
 *
 * @param block 성공 시 메시지를 전달받아 처리하는 콜백
 * @param viewModel ViewModel 인스턴스
 */
internal class TwoFactorEmailAuthHandler(
    private val block: (String) -> Unit,
    private val viewModel: ChangeEmailViewModel,
) : (GcResultState<EmailAuthVerificationResponse>) -> Unit {
    /**
     * The three callbacks are attached to the given state, and the block only reaches the success
     * path.
     */
    override fun invoke(state: GcResultState<EmailAuthVerificationResponse>) {
        state.also { result ->
            result.setOnSuccess(TwoFactorEmailAuthSuccess(block, viewModel))
            // On error the view model shows a dialog, and the block is not called.
            result.setOnError(TwoFactorEmailAuthError(viewModel))
            // The progress callback only forwards the loading flag to the view model.
            result.setProgress(TwoFactorEmailAuthProgress(viewModel))
        }
    }
}
