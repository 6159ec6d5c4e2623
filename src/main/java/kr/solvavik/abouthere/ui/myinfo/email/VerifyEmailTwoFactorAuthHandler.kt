/*
 * Handles the outcome of email two-factor verification at login: success continues the two-factor
 * login for loginSeq, errors are emitted as email errors, and loading toggles progress.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun ChangeEmailViewModel.verifyEmailTwoFactorAuthSuccess(
    loginSeq: Long,
    response: EmailTwoFactorAuthVerificationResponse
) {
    loginTwoFactor(loginSeq)
}

internal suspend fun ChangeEmailViewModel.verifyEmailTwoFactorAuthError(entity: ErrorEntity) {
    emitEmailError(entity)
}

internal fun ChangeEmailViewModel.verifyEmailTwoFactorAuthProgress(isLoading: Boolean) {
    setProgress(isLoading)
}
