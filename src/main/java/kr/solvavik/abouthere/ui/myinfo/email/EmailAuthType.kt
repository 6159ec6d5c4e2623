/*
 * Models four email-verification flows as a sealed, Serializable hierarchy, so a `when` over it
 * must cover every case. Each case carries its own data plus a token.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import java.io.Serializable

/**
 * Each subclass redeclares token as a constructor property, so token counts in equals, hashCode
 * and copy. Being var, it can be replaced after creation.
 */
sealed class EmailAuthType(open var token: String) : Serializable {

    data class EmailChange(
        val newEmail: String,
        override var token: String
    ) : EmailAuthType(token)

    data class TwoFactorAuthLogin(
        val uno: Long,
        val loginSeq: Long,
        val maskingUid: String,
        override var token: String
    ) : EmailAuthType(token)

    data class TwoFactorAuthEnable(
        val phone: String,
        val email: String,
        override var token: String
    ) : EmailAuthType(token)

    data class TwoFactorAuthDisable(
        val email: String,
        override var token: String
    ) : EmailAuthType(token)


}
