package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/** 2차 인증 활성화 이메일 전송 에러 핸들러. */
internal class TwoFactorEnableEmailError(
    private val viewModel: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * Send errors are only reported through the view model's error dialog.
     */
    override suspend fun invoke(data: ErrorEntity) {
        viewModel.setErrorDialog(data)
    }
}
