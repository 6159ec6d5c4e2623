/*
 * Defines the two navigation actions that leave the terms screen. One goes to phone input and
 * carries the user type, accepted terms, social token, web flag and invite code. The other goes to
 * a web page and carries a WebRandingModel. Each action pairs a resource action id with a Bundle
 * that is built anew every time arguments is read. The companion factories only forward their
 * parameters.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

class AcceptTermsFragmentDirections private constructor() {
  /**
   * userType defaults to Unknown here, whereas AcceptTermsFragmentArgs falls back to Email.
   */
  data class ActionAcceptTermsToInputPhone(
    val userType: UserType = UserType.Unknown,
    val acceptTerms: AcceptTerms? = null,
    val socialToken :String? = "null",
    val isFromWeb :Boolean = false,
    val inviteCode :String? = "null",
  ) : NavDirections {
    override val actionId: Int = R.id.action_accept_terms_to_input_phone

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("userType", this.userType as Serializable)
        }
        // A null acceptTerms is still stored under its key as a null entry. If AcceptTerms is
        // neither Parcelable nor Serializable, the key is left out without any error.
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          result.putParcelable("acceptTerms", this.acceptTerms as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          result.putSerializable("acceptTerms", this.acceptTerms as Serializable?)
        }
        result.putString("socialToken", this.socialToken)
        // The Boolean is always written, so a reader finds false rather than a missing key.
        result.putBoolean("isFromWeb", this.isFromWeb)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  data class ActionAcceptTermsToWeb(
    val extraRandingData: WebRandingModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_accept_terms_to_web

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
          result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
          result.putSerializable("extra_randing_data", this.extraRandingData as Serializable)
        } else {
          throw UnsupportedOperationException(WebRandingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Its defaults match the data class defaults, so calling it with no arguments builds the same
     * action as the no-argument constructor.
     */
    public fun actionAcceptTermsToInputPhone(
      userType: UserType = UserType.Unknown,
      acceptTerms: AcceptTerms? = null,
      socialToken :String? = "null",
      isFromWeb :Boolean = false,
      inviteCode :String? = "null",
    ): NavDirections = ActionAcceptTermsToInputPhone(userType, acceptTerms,socialToken,isFromWeb,inviteCode)

    public fun actionAcceptTermsToWeb(extraRandingData: WebRandingModel): NavDirections =
        ActionAcceptTermsToWeb(extraRandingData)
  }
}
