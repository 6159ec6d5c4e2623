/*
 * Builds the NavDirections that lead from the masking auth screen to one of two destinations. The
 * email route wraps an EmailAuthType in ActionMaskingAuthToAuthEmail, whose arguments getter packs
 * it into a new Bundle under "emailAuthType" on each read. The two-factor route carries no
 * arguments and uses ActionOnlyNavDirections.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType

/**
 * Never instantiated; callers use the companion factories.
 */
class MaskingAuthFragmentDirections private constructor() {
    data class ActionMaskingAuthToAuthEmail(
        val emailAuthType: EmailAuthType
    ) : NavDirections {
        override val actionId: Int = R.id.action_masking_auth_to_auth_email

        override val arguments: Bundle get() {
            val result = Bundle()
                // If EmailAuthType implements neither interface, reading arguments throws instead
                // of navigating.
                if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putParcelable("emailAuthType", this.emailAuthType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putSerializable("emailAuthType", this.emailAuthType as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            return result
        }
    }

    companion object {
        fun actionMaskingAuthToAuthEmail(emailAuthType: EmailAuthType): NavDirections =
                ActionMaskingAuthToAuthEmail(emailAuthType)

        fun actionMaskingAuthToTwoFactorAuth(): NavDirections =
                ActionOnlyNavDirections(R.id.action_masking_auth_to_two_factor_auth)
    }
}
