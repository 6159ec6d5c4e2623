/*
 * A sealed set of auth cases passed as a navigation argument; it is Serializable so that
 * MaskingAuthFragmentArgs stores it with putSerializable.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import java.io.Serializable

sealed class MaskingAuthType(
    open val phone: String,
): Serializable {
    data class MaskingAuth(override val phone: String): MaskingAuthType(phone)
    data class TwoFactorAuth(
        override val phone: String,
        val email: String,
        val isNeedEmailCertification: Boolean
    ): MaskingAuthType(phone)
}
