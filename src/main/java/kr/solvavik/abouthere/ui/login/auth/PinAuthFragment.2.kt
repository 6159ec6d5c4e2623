package kr.solvavik.abouthere.ui.login.auth

/**
 * Runs only the handler matching this subtype; a handler left null makes the call do nothing.
 */
fun PinAuthType.whenEx(block: PinAuthTypeModel.() -> Unit) {
    PinAuthTypeModel().apply(block).apply {
        // Exhaustive over the sealed subtypes, so a new subtype fails compilation until handled
        // here.
        when(this@whenEx) {
            is PinAuthType.PasswordReset -> { passwordReset?.invoke(this@whenEx) }
            is PinAuthType.TwoFactorAuth -> { twoFactorAuth?.invoke(this@whenEx) }
            is PinAuthType.TwoFactorAuthDisable -> { twoFactorAuthDisable?.invoke(this@whenEx) }
        }
    }
}
