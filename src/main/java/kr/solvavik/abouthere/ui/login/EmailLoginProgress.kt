package kr.solvavik.abouthere.ui.login

/**
 * 이메일 로그인 진행 상태 처리
 */
internal class EmailLoginProgress(
    private val model: LoginViewModel
) : (Boolean) -> Unit {
    /**
     * Forwards the flag unchanged, so true shows and false hides progress.
     */
    override fun invoke(showProgress: Boolean) {
        model.setProgress(showProgress)
    }
}
