/*
 * After the two-step check, either asks the user to choose an authentication method or logs in
 * directly with email and password.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.auth.model.response.TwoFactorCheckResponse

/**
 * 2단계 인증 여부 확인
 */
internal suspend fun LoginViewModel.handleTwoFactorCheck(
    response: TwoFactorCheckResponse,
    userType: Int,
    email: String,
    password: String
) {
    // Only the exact string "Y" turns two-step on; any other value goes straight to email login.
    if (response.twoFactor == "Y") {
        // If either id is missing, nothing is emitted and login stops here.
        if (response.uno != null && response.loginSeq != null) {
            val loginSeq: Long = response.loginSeq!!
            val uno: Long = response.uno!!
            val phoneNumber = response.phoneMasking ?: ""
            val maskingUid = response.uidMasking ?: ""
            uiFlow.emit(LoginViewModel.UiFlow.ShowAuthSelectDialog(loginSeq, uno, phoneNumber, maskingUid))
        }
    } else {
        emailLogin(userType, email, password)
    }
}
