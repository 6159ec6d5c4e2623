/*
 * Builds the two navigation actions that leave the select-auth screen, each pairing a fixed action
 * id with a Bundle of its arguments. The companion factories are the entry points and return the
 * actions typed as NavDirections.
 */
package kr.solvavik.abouthere.ui.login.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class SelectAuthFragmentDirections private constructor() {
  data class ActionSelectAuthToEmail(
    val userType: Int = 1,
    val emailId: String = "",
    val inviteCode: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_auth_to_email

    /**
     * The getter creates a new Bundle on every read, so changing the returned Bundle does not
     * affect this action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("emailId", this.emailId)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  data class ActionSelectAuthToPinAuth(
    val pinAuthType: PinAuthType
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_auth_to_pin_auth

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum that does not implement Parcelable takes the Serializable branch, because Java
        // enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          result.putParcelable("pinAuthType", this.pinAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          result.putSerializable("pinAuthType", this.pinAuthType as Serializable)
        } else {
          throw UnsupportedOperationException(PinAuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * These defaults mirror the data class, so calling actionSelectAuthToEmail() with no arguments
     * sends userType 1.
     */
    fun actionSelectAuthToEmail(
      userType: Int = 1,
      emailId: String = "",
      inviteCode: String? = "null"
    ): NavDirections = ActionSelectAuthToEmail(userType, emailId, inviteCode)

    fun actionSelectAuthToPinAuth(pinAuthType: PinAuthType): NavDirections =
        ActionSelectAuthToPinAuth(pinAuthType)
  }
}
