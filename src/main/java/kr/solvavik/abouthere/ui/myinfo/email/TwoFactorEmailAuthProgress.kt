package kr.solvavik.abouthere.ui.myinfo.email

/**
 * 2차 인증 이메일 인증 진행 상태 핸들러.
 *
 * @param viewModel ViewModel 인스턴스
 */
internal class TwoFactorEmailAuthProgress(
    private val viewModel: ChangeEmailViewModel,
) : (Boolean) -> Unit {
    /**
     * The flag goes straight to setProgress, true while the request is in progress.
     */
    override fun invoke(b: Boolean) {
        viewModel.setProgress(b)
    }
}
