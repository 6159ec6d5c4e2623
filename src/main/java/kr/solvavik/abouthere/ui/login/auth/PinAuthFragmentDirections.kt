/*
 * Builds the two navigation actions that leave the PIN-auth screen. Each data class pairs a fixed
 * action id with a Bundle of its arguments. The outer class cannot be constructed, so these
 * actions are made through the companion factories.
 */
package kr.solvavik.abouthere.ui.login.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class PinAuthFragmentDirections private constructor() {
  data class ActionAuthEmailToExpiredPassword(
    val isFinishWhenGoBack: Boolean = false,
    val isFinishWhenChangedPassword: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_auth_email_to_expired_password
    /**
     * A new Bundle is built on each read, so it holds the current flag values; both flags default
     * to false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
        result.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
        return result
      }
  }

  data class ActionPinAuthToResetPasswrod(
    val token: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_pin_auth_to_reset_passwrod
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // token is a non-null String, so a string value is always put under "token".
        result.putString("token", this.token)
        return result
      }
  }

  companion object {
    fun actionAuthEmailToExpiredPassword(
      isFinishWhenGoBack: Boolean = false,
      isFinishWhenChangedPassword: Boolean = false
    ): NavDirections = ActionAuthEmailToExpiredPassword(isFinishWhenGoBack,
        isFinishWhenChangedPassword)

    fun actionPinAuthToResetPasswrod(token: String): NavDirections =
        ActionPinAuthToResetPasswrod(token)
  }
}
