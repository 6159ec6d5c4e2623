/*
 * Lists the three PIN flows; because the sealed class implements Serializable, any of them can
 * travel in a Bundle through PinAuthFragmentArgs.
 */
package kr.solvavik.abouthere.ui.login.auth

import java.io.Serializable

sealed class PinAuthType : Serializable {
    data class PasswordReset(val euno: String? = null) : PinAuthType()
    data class TwoFactorAuth(val loginSeq: Long, val userId: Long) : PinAuthType()
    data class TwoFactorAuthDisable(val phone: String?) : PinAuthType()
}
