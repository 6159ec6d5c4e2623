package kr.solvavik.abouthere.ui.myinfo.email

/** 2차 인증 비활성화 이메일 전송 진행 상태 핸들러. */
internal class TwoFactorDisableEmailProgress(
    private val viewModel: ChangeEmailViewModel,
) : (Boolean) -> Unit {
    /**
     * The flag is passed straight to setProgress, so true shows the progress state and false hides
     * it.
     */
    override fun invoke(b: Boolean) {
        viewModel.setProgress(b)
    }
}
