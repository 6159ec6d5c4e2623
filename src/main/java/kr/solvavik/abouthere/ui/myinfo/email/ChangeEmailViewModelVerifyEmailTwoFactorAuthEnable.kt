/*
 * Forwards the error and loading callbacks of the email check that enables two-factor auth to
 * ChangeEmailViewModel's emitEmailError and setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

// region verifyEmailTwoFactorAuthEnable

internal suspend fun ChangeEmailViewModel.handleVerifyEmailTwoFactorAuthEnableError(entity: ErrorEntity) {
    // Suspends, so callers must run it inside a coroutine; the entity is passed through unchanged.
    emitEmailError(entity)
}

internal fun ChangeEmailViewModel.handleVerifyEmailTwoFactorAuthEnableProgress(loading: Boolean) {
    setProgress(loading)
}

// endregion
