/*
 * Toggles the progress indicator during the password-reset phone request.
 */
package kr.solvavik.abouthere.ui.login.auth

internal fun PinAuthViewModel.resetPasswordPhoneProgress(isVisibility: Boolean) {
    setProgress(isVisibility)
}
