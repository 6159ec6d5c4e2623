/*
 * Holds optional callbacks, one for each MaskingAuthType subclass; either one may stay null.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

data class MaskingAuthTypeModel (
    var maskingAuth: ((MaskingAuthType.MaskingAuth) -> Unit)? = null,
    var twoFactorAuth: ((MaskingAuthType.TwoFactorAuth) -> Unit)? = null
)
