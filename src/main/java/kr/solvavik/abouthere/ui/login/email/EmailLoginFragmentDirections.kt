/*
 * Builds the navigation actions that lead away from the email login screen. Each action pairs a
 * fixed action id with a Bundle of its arguments. Callers use the companion factory functions,
 * which only forward their parameters to the matching data class. A fresh Bundle is built from the
 * stored fields on every read of arguments, so the destination gets the values given when the
 * action was created.
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.ui.login.auth.PinAuthType
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType

/**
 * The private constructor makes this class usable only as a holder for the nested actions and the
 * companion.
 */
class EmailLoginFragmentDirections private constructor() {
  public data class ActionLoginToAcceptTerms(
    public val userType: UserType = UserType.Email,
    public val socialToken: String? = "null",
    public val inviteCode: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_accept_terms

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class rather than the value, so the branch is fixed for
        // the type. A Java enum type is Serializable and takes the second branch. If neither
        // interface applies, no userType entry is written at all, whereas the actions below throw
        // instead.
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("userType", this.userType as Serializable)
        }
        // putString accepts null, so a null token or code is stored under its key rather than
        // skipped.
        result.putString("socialToken", this.socialToken)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  public data class ActionEmailToResetPassword(
    public val isBackFinish: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_email_to_reset_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default of true applies only when the caller leaves the argument out.
        result.putBoolean("isBackFinish", this.isBackFinish)
        return result
      }
  }

  public data class ActionEmailLoginToPinAuth(
    public val pinAuthType: PinAuthType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_email_login_to_pin_auth

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same type-based choice as for userType. The cast cannot fail because the
        // branch has already proved that the class implements the interface.
        if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          result.putParcelable("pinAuthType", this.pinAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          result.putSerializable("pinAuthType", this.pinAuthType as Serializable)
        } else {
          // This is thrown on each read of arguments, not at construction, so an unsupported type
          // fails only when the Bundle is requested.
          throw UnsupportedOperationException(PinAuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionEmailLoginToAuthEmail(
    public val emailAuthType: EmailAuthType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_email_login_to_auth_email

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
          result.putParcelable("emailAuthType", this.emailAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
          result.putSerializable("emailAuthType", this.emailAuthType as Serializable)
        } else {
          throw UnsupportedOperationException(EmailAuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionEmailToExpiredPassword(
    public val isFinishWhenGoBack: Boolean = false,
    public val isFinishWhenChangedPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_email_to_expired_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags default to false and are written independently, so any of the four
        // combinations can reach the destination.
        result.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
        result.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
        return result
      }
  }

  public companion object {
    public fun actionLoginToAcceptTerms(
      userType: UserType = UserType.Email,
      socialToken: String? = "null",
      inviteCode: String? = "null"
    ): NavDirections = ActionLoginToAcceptTerms(userType, socialToken, inviteCode)

    /**
     * Leaving the argument out yields an isBackFinish of true, the same as the data class default.
     */
    public fun actionEmailToResetPassword(isBackFinish: Boolean = true): NavDirections =
        ActionEmailToResetPassword(isBackFinish)

    public fun actionEmailLoginToPinAuth(pinAuthType: PinAuthType): NavDirections =
        ActionEmailLoginToPinAuth(pinAuthType)

    public fun actionEmailLoginToAuthEmail(emailAuthType: EmailAuthType): NavDirections =
        ActionEmailLoginToAuthEmail(emailAuthType)

    /**
     * The factories declare their result as NavDirections, so callers see only actionId and
     * arguments, not the concrete class.
     */
    public fun actionEmailToExpiredPassword(
      isFinishWhenGoBack: Boolean = false,
      isFinishWhenChangedPassword: Boolean = false
    ): NavDirections = ActionEmailToExpiredPassword(isFinishWhenGoBack, isFinishWhenChangedPassword)
  }
}
