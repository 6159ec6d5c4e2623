/*
 * Builds the navigation action from the change-email screen to the email-auth destination,
 * carrying one EmailAuthType value. The companion factory wraps that value in an
 * ActionInfoToAuthEmail, whose arguments getter packs it into a new Bundle each time it is read.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class ChangeEmailFragmentDirections {
    data class ActionInfoToAuthEmail(
        val emailAuthType: EmailAuthType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_info_to_auth_email

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check is made on EmailAuthType's class, not the instance, and Parcelable is
                // tried before Serializable; an enum type would land in the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putParcelable("emailAuthType", this.emailAuthType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putSerializable("emailAuthType", this.emailAuthType as Serializable)
                } else {
                    // A type that is neither fails only when arguments is read, not when the
                    // action is created.
                    throw UnsupportedOperationException(EmailAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionInfoToAuthEmail(emailAuthType: EmailAuthType): NavDirections = ActionInfoToAuthEmail(emailAuthType)
    }
}
