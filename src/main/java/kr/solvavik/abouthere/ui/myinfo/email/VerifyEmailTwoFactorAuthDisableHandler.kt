/*
 * Handles the outcome of verifying email two-factor auth for turning it off: success disables
 * two-factor auth, errors become email errors, and loading toggles progress.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthResponse
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun ChangeEmailViewModel.verifyEmailTwoFactorAuthDisableSuccess(
    response: EmailTwoFactorAuthResponse
) {
    disableTwoFactorAuth()
}

internal suspend fun ChangeEmailViewModel.verifyEmailTwoFactorAuthDisableError(entity: ErrorEntity) {
    emitEmailError(entity)
}

internal fun ChangeEmailViewModel.verifyEmailTwoFactorAuthDisableProgress(isLoading: Boolean) {
    setProgress(isLoading)
}
