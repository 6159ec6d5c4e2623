/*
 * Describes the one navigation action from the expired-password dialog to the change-password
 * screen, pairing its action id with three boolean arguments. The companion factory builds the
 * data class, and its arguments getter writes a new Bundle under fixed keys on every read.
 */
package kr.solvavik.abouthere.ui.login.password

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

public class ExpiredPasswordDialogDirections {
  /**
   * The isBackFinish flag defaults to true while the other two default to false, so a caller
   * passing nothing sends true, false, false.
   */
  public data class ActionNavigationExpiredPasswordToNavigationChangePassword(
    public val isBackFinish: Boolean = true,
    public val isFinishWhenChangedPassword: Boolean = false,
    public val isFinishWhenGoBack: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_navigation_expired_password_to_navigation_change_password

    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        __outBundle.putBoolean("isBackFinish", this.isBackFinish)
        __outBundle.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
        __outBundle.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
        return __outBundle
      }
  }

  public companion object {
    public fun actionNavigationExpiredPasswordToNavigationChangePassword(
      isBackFinish: Boolean = true,
      isFinishWhenChangedPassword: Boolean = false,
      isFinishWhenGoBack: Boolean = false,
    ): NavDirections =
        ActionNavigationExpiredPasswordToNavigationChangePassword(isBackFinish,
        isFinishWhenChangedPassword, isFinishWhenGoBack)
  }
}
