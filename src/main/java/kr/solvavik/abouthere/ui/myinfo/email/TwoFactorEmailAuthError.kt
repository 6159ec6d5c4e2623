package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 2차 인증 이메일 인증 에러 핸들러.
 *
 * @param viewModel ViewModel 인스턴스
 */
internal class TwoFactorEmailAuthError(
    private val viewModel: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * A verification failure is shown only as the view model's error dialog.
     */
    override suspend fun invoke(data: ErrorEntity) {
        viewModel.setErrorDialog(data)
    }
}
