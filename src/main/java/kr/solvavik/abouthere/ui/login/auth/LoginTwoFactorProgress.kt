/*
 * Shows or hides the progress indicator while the two-factor login runs.
 */
package kr.solvavik.abouthere.ui.login.auth

internal fun PinAuthViewModel.loginTwoFactorProgress(isVisibility: Boolean) {
    setProgress(isVisibility)
}
