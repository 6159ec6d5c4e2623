/*
 * Describes the one navigation action from the nickname screen to the sign-up completion screen by
 * pairing its action id with a Bundle of four arguments. The companion factory builds the action
 * with the same defaults, and a new Bundle is built on each read of arguments.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

@StabilityInferred(parameters = 0)
class SetNickNameFragmentDirections {
  /**
   * acceptTerms has no default, so every caller must supply it. The other three fall back to
   * UserType.Email and false.
   */
  data class ActionSetNickNameToCompleteSignUp(
    val acceptTerms: AcceptTerms,
    val userType: UserType = UserType.Email,
    val newUserForSignUpCoupon: Boolean = false,
    val newUserForInviteFriendCoupon: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_set_nick_name_to_complete_sign_up

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike userType below, acceptTerms throws when its class is neither Parcelable nor
        // Serializable, so this required argument is never silently dropped. userType is simply
        // omitted in that case.
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          result.putParcelable("acceptTerms", this.acceptTerms as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          result.putSerializable("acceptTerms", this.acceptTerms as Serializable)
        } else {
          throw UnsupportedOperationException(AcceptTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("userType", this.userType as Serializable)
        }
        // Both booleans are written unconditionally, so the destination finds false rather than a
        // missing key when the defaults are used.
        result.putBoolean("newUserForSignUpCoupon", this.newUserForSignUpCoupon)
        result.putBoolean("newUserForInviteFriendCoupon", this.newUserForInviteFriendCoupon)
        return result
      }
  }

  companion object {
    fun actionSetNickNameToCompleteSignUp(
      acceptTerms: AcceptTerms,
      userType: UserType = UserType.Email,
      newUserForSignUpCoupon: Boolean = false,
      newUserForInviteFriendCoupon: Boolean = false
    ): NavDirections = ActionSetNickNameToCompleteSignUp(acceptTerms, userType, newUserForSignUpCoupon, newUserForInviteFriendCoupon)
  }
}
