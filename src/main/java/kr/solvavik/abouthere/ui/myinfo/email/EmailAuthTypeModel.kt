/*
 * Holds one optional handler for each EmailAuthType subclass, each typed to that exact case.
 */
package kr.solvavik.abouthere.ui.myinfo.email

/**
 * Every field is var and defaults to null, so handlers can be set or swapped after construction.
 */
data class EmailAuthTypeModel(
    var emailChange: ((EmailAuthType.EmailChange) -> Unit)? = null,
    var twoFactorAuthLogin: ((EmailAuthType.TwoFactorAuthLogin) -> Unit)? = null,
    var twoFactorAuthEnable: ((EmailAuthType.TwoFactorAuthEnable) -> Unit)? = null,
    var twoFactorAuthDisable: ((EmailAuthType.TwoFactorAuthDisable) -> Unit)? = null
)
