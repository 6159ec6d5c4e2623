/*
 * On successful verification to enable email two-factor auth, emits navigation to the two-factor
 * screen with the given phone and email.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthResponse

internal suspend fun ChangeEmailViewModel.verifyEmailTwoFactorAuthEnableSuccess(phone: String, email: String, response: EmailTwoFactorAuthResponse) {
    mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.NavigateTwoFactorAuth(phone = phone, email = email))
}
