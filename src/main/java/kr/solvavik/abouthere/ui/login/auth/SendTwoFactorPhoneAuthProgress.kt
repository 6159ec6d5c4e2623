/*
 * Toggles the progress indicator while the two-factor phone code is sent.
 */
package kr.solvavik.abouthere.ui.login.auth

internal fun PinAuthViewModel.sendTwoFactorPhoneAuthProgress(isVisibility: Boolean) {
    setProgress(isVisibility)
}
