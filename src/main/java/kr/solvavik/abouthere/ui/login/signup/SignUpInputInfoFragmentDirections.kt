/*
 * Describes the single navigation action from the sign-up input screen to the completion screen.
 * The companion factory builds an ActionSignUpInputInfoToCompleteSignUp, whose actionId identifies
 * the action and whose arguments getter packs acceptTerms, userType and two coupon flags into a
 * Bundle.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

/**
 * Cannot be instantiated; callers reach the action only through the companion factory.
 */
class SignUpInputInfoFragmentDirections private constructor() {
  data class ActionSignUpInputInfoToCompleteSignUp(
    public val acceptTerms: AcceptTerms,
    public val userType: UserType = UserType.Email,
    public val newUserForSignUpCoupon: Boolean = false,
    public val newUserForInviteFriendCoupon: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_sign_up_input_info_to_complete_sign_up

    /**
     * A new Bundle is built on each access, so changes to a returned Bundle do not affect this
     * object. acceptTerms throws if its class is neither Parcelable nor Serializable, while
     * userType is left out in that case.
     */
    override public val arguments: Bundle get() {
      val result = Bundle()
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
      // Both coupon flags are always written, even when false.
      result.putBoolean("newUserForSignUpCoupon", this.newUserForSignUpCoupon)
      result.putBoolean("newUserForInviteFriendCoupon", this.newUserForInviteFriendCoupon)
      return result
    }
  }

  companion object {
    /**
     * Only acceptTerms is required. For example, actionSignUpInputInfoToCompleteSignUp(terms)
     * gives userType Email and both coupon flags false, returned as NavDirections.
     */
    public fun actionSignUpInputInfoToCompleteSignUp(
      acceptTerms: AcceptTerms,
      userType: UserType = UserType.Email,
      newUserForSignUpCoupon: Boolean = false,
      newUserForInviteFriendCoupon: Boolean = false
    ): NavDirections = ActionSignUpInputInfoToCompleteSignUp(acceptTerms, userType,
        newUserForSignUpCoupon, newUserForInviteFriendCoupon)
  }
}
