/*
 * Shows an error dialog when the password-reset phone request fails.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun PinAuthViewModel.resetPasswordPhoneError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
