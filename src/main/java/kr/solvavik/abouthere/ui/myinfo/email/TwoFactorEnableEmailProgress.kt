package kr.solvavik.abouthere.ui.myinfo.email

/** 2차 인증 활성화 이메일 전송 진행 상태 핸들러. */
internal class TwoFactorEnableEmailProgress(
    private val viewModel: ChangeEmailViewModel,
) : (Boolean) -> Unit {
    /**
     * The boolean is forwarded unchanged to setProgress.
     */
    override fun invoke(b: Boolean) {
        viewModel.setProgress(b)
    }
}
