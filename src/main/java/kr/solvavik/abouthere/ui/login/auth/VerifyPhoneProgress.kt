/*
 * Toggles the progress indicator while the phone verification request runs.
 */
package kr.solvavik.abouthere.ui.login.auth

internal fun PinAuthViewModel.verifyPhoneProgress(isVisibility: Boolean) {
    setProgress(isVisibility)
}
