/*
 * Carries navigation from the reset-password screen to the email screen. The companion factory
 * builds an ActionResetPasswordToEmail, and its arguments getter copies the three values into a
 * Bundle for the navigation controller.
 */
package kr.solvavik.abouthere.ui.login.password

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class ResetPasswordFragmentDirections {
  data class ActionResetPasswordToEmail(
    val userType: Int = 1,
    val emailId: String = "",
    val inviteCode: String? = "null"
  ) : NavDirections {
    /**
     * Navigation looks up this id among the actions declared in the navigation graph.
     */
    override val actionId: Int = R.id.action_reset_password_to_email

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Its keys must match the argument names the
        // destination reads.
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("emailId", this.emailId)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections type so callers can hand the result straight to navigate.
     */
    fun actionResetPasswordToEmail(
      userType: Int = 1,
      emailId: String = "",
      inviteCode: String? = "null"
    ): NavDirections = ActionResetPasswordToEmail(userType, emailId, inviteCode)
  }
}
