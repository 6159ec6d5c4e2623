/*
 * Builds the navigation requests that leave the my-info screen. Each companion factory returns a
 * NavDirections that pairs an action id with an arguments Bundle. Actions that take no arguments
 * use ActionOnlyNavDirections. Actions that take arguments use nested data classes whose arguments
 * getter builds a new Bundle on every read. Any code that reads these Bundles must use the same
 * string keys written here.
 */
package kr.solvavik.abouthere.ui.myinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthType

class MyInfoFragmentDirections {
    data class ActionInfoToAuthEmail(
        val emailAuthType: EmailAuthType
    ) : NavDirections {
        /**
         * The action id is fixed for each class, so only the argument values differ between
         * instances.
         */
        override val actionId: Int = R.id.action_info_to_auth_email

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the declared class, not against the value at run time, so
                // the same branch is taken on every call. If the type implements both interfaces,
                // Parcelable wins. Enum types take the Serializable branch, because every Java
                // enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putParcelable("emailAuthType", this.emailAuthType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    result.putSerializable("emailAuthType", this.emailAuthType as Serializable)
                } else {
                    // Because the check is made on the type, this throws on every read of
                    // arguments when EmailAuthType implements neither interface, not just for some
                    // values.
                    throw UnsupportedOperationException(EmailAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    data class ActionInfoToChangeEmail(
        val currentEmail: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_info_to_change_email

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is written even with the default empty string, so a reader always finds
                // currentEmail and must treat an empty value itself.
                result.putString("currentEmail", this.currentEmail)
                return result
            }
    }


    data class ActionInfoToMaskingAuth(
        val maskingAuthType: MaskingAuthType
    ) : NavDirections {
        override val actionId: Int = R.id.action_info_to_masking_auth

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same type-level selection as the email-auth action: Parcelable is tried first,
                // then Serializable.
                if (Parcelable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
                    result.putParcelable("maskingAuthType", this.maskingAuthType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
                    result.putSerializable("maskingAuthType", this.maskingAuthType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(MaskingAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    data class ActionInfoToChangePassword(
        val isBackFinish: Boolean = true,
        val isFinishWhenChangedPassword: Boolean = false,
        val isFinishWhenGoBack: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_info_to_change_password

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three flags are always written. When a caller omits them they keep their
                // defaults: true for isBackFinish and false for the other two.
                result.putBoolean("isBackFinish", this.isBackFinish)
                result.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
                result.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
         */
        fun actionInfoToChangePhone(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_change_phone
            )

        fun actionInfoToChangeNickname(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_change_nickname
            )

        fun actionInfoToChangeName(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_change_name
            )

        /**
         * Forwards to the data class, so two requests made with the same email compare equal.
         */
        fun actionInfoToChangeEmail(currentEmail: String = ""): NavDirections =
            ActionInfoToChangeEmail(
                currentEmail
            )

        fun actionInfoToChangeBirthday(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_change_birthday
            )

        fun actionInfoToChangeGender(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_change_gender
            )

        fun actionInfoToMaskingAuth(maskingAuthType: MaskingAuthType):
                NavDirections = ActionInfoToMaskingAuth(
            maskingAuthType
        )

        /**
         * The function name and the action id keep the spelling "reson". A renamed function must
         * still point at this same resource id.
         */
        fun actionInfoToSignOutReson(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_info_to_sign_out_reson
            )

        /**
         * The defaults here repeat those of ActionInfoToChangePassword, so a change to one set has
         * to be made in the other to keep them in step.
         */
        fun actionInfoToChangePassword(
            isBackFinish: Boolean = true,
            isFinishWhenChangedPassword: Boolean = false,
            isFinishWhenGoBack: Boolean = false,
        ):
                NavDirections = ActionInfoToChangePassword(
            isBackFinish,
            isFinishWhenChangedPassword,
            isFinishWhenGoBack
        )

        fun actionInfoToAuthEmail(emailAuthType: EmailAuthType):
                NavDirections = ActionInfoToAuthEmail(
            emailAuthType
        )

        fun actionInfoToTwoFactorAuth():
                NavDirections = ActionOnlyNavDirections(R.id.action_info_to_two_factor_auth)
    }
}
