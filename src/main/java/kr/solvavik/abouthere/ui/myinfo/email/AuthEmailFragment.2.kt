package kr.solvavik.abouthere.ui.myinfo.email

// Lets block register handlers, then runs the one matching this auth type.
inline fun EmailAuthType.whenEx(
    block: EmailAuthTypeModel.() -> Unit
) {
    // A new model is made on every call, so handlers registered in one call never carry over to
    // the next.
    val model: EmailAuthTypeModel = EmailAuthTypeModel()
    block.invoke(model)
    // A type with no registered handler does nothing, since each handler is optional and called
    // with ?.invoke.
    when(this) {
        is EmailAuthType.EmailChange -> model.emailChange?.invoke(this)
        is EmailAuthType.TwoFactorAuthLogin -> model.twoFactorAuthLogin?.invoke(this)
        is EmailAuthType.TwoFactorAuthEnable -> model.twoFactorAuthEnable?.invoke(this)
        is EmailAuthType.TwoFactorAuthDisable -> model.twoFactorAuthDisable?.invoke(this)
    }
}
