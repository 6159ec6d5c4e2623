/*
 * Opens the email two-step code screen by emitting a UI event.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.auth.model.response.EmailAuthVerificationResponse

/**
 * 이메일 로그인 2단계 인증코드 인증 화면으로 이동
 */
internal suspend fun LoginViewModel.showEmailAuthScreen(
    response: EmailAuthVerificationResponse,
    uno: Long,
    maskingUid: String,
    loginSeq: Long
) {
    // A null token emits nothing; otherwise the screen receives the unwrapped token.
    response.token?.let {
        uiFlow.emit(LoginViewModel.UiFlow.ShowEmailAuthScreen(uno, maskingUid, it, loginSeq))
    }
}
