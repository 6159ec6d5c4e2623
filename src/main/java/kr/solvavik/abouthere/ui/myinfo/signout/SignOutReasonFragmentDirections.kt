/*
 * Builds the navigation action with id action_reason_to_sign_out, carrying one LeaveData argument.
 * The companion function is the entry point, and the action's arguments property packs the value
 * into a new Bundle each time it is read.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.remote.model.request.LeaveData

class SignOutReasonFragmentDirections private constructor() {
  public data class ActionReasonToSignOut(
    public val leaveData: LeaveData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reason_to_sign_out

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable; the check uses the declared class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(LeaveData::class.java)) {
          result.putParcelable("leaveData", this.leaveData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaveData::class.java)) {
          result.putSerializable("leaveData", this.leaveData as Serializable)
        } else {
          // Reached only when LeaveData implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(LeaveData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionReasonToSignOut(leaveData: LeaveData): NavDirections =
        ActionReasonToSignOut(leaveData)
  }
}
