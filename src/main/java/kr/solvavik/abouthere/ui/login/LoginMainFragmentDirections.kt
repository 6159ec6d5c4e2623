/*
 * Describes two navigation actions from the login screens. Each is a data class that holds
 * argument values, and its arguments getter packs them into a Bundle keyed by argument name.
 * actionId ties each action to its navigation resource id. The companion factories build these
 * classes and return them typed as NavDirections.
 */
package kr.solvavik.abouthere.ui.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.user.UserType

class LoginMainFragmentDirections private constructor() {
  /**
   * userType is a plain Int here, defaulting to 1. The accept-terms action takes a UserType value
   * instead.
   */
  data class ActionLoginMainToEmail(
    val userType: Int = 1,
    val emailId: String = "",
    val inviteCode: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_main_to_email

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("emailId", this.emailId)
        // putString stores a null inviteCode as a null value under the key.
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  data class ActionLoginToAcceptTerms(
    val userType: UserType = UserType.Email,
    val socialToken: String? = "null",
    val inviteCode: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_accept_terms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If UserType implements neither, the bundle
        // gets no userType entry at all.
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("userType", this.userType as Serializable)
        }
        result.putString("socialToken", this.socialToken)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  companion object {
    fun actionLoginMainToEmail(
      userType: Int = 1,
      emailId: String = "",
      inviteCode: String? = "null"
    ): NavDirections = ActionLoginMainToEmail(userType, emailId, inviteCode)

    /**
     * The defaults match the class constructor, so calling with no arguments yields
     * UserType.Email.
     */
    fun actionLoginToAcceptTerms(
      userType: UserType = UserType.Email,
      socialToken: String? = "null",
      inviteCode: String? = "null"
    ): NavDirections = ActionLoginToAcceptTerms(userType, socialToken, inviteCode)
  }
}
