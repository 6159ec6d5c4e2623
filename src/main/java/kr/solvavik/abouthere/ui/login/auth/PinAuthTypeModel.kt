/*
 * Holds one optional callback for each PinAuthType case; each is null until assigned, so a caller
 * handles only the flows it sets.
 */
package kr.solvavik.abouthere.ui.login.auth

data class PinAuthTypeModel(
    var passwordReset: ((PinAuthType.PasswordReset) -> Unit)? = null,
    var twoFactorAuth: ((PinAuthType.TwoFactorAuth) -> Unit)? = null,
    var twoFactorAuthDisable: ((PinAuthType.TwoFactorAuthDisable) -> Unit)? = null,
)
