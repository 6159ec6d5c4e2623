package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/** 2차 인증 비활성화 이메일 전송 에러 핸들러. */
internal class TwoFactorDisableEmailError(
    private val viewModel: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * The error is only shown as a dialog through the view model, and nothing is retried.
     */
    override suspend fun invoke(data: ErrorEntity) {
        viewModel.setErrorDialog(data)
    }
}
