/*
 * Builds navigation requests that carry sign-up data from the phone input screen to one of two
 * next screens. The companion functions wrap their arguments in data classes that implement
 * NavDirections. Each class pairs a fixed action id with a Bundle built from its fields when
 * arguments is read. Bundle keys equal the field names, so the receiving screen must read the same
 * keys.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

class InputPhoneFragmentDirections {

    companion object {
        /**
         * Defaults match those of ActionInputPhoneToSetNickName, so calling with no arguments
         * gives the same values as the class defaults.
         */
        fun actionInputPhoneToSetNickName(
            userType: UserType = UserType.Unknown,
            phoneNumber: String = "''",
            socialToken: String? = null,
            acceptTerms: AcceptTerms? = null,
            inviteCode: String? = "null"
        ): NavDirections =
            ActionInputPhoneToSetNickName(
                userType,
                phoneNumber,
                socialToken,
                acceptTerms,
                inviteCode
            )

        /**
         * Only phoneNumber and acceptTerms lack defaults, so callers must always supply both;
         * userType falls back to UserType.Email.
         */
        fun actionInputPhoneToSignUpInputInfo(
            phoneNumber: String,
            acceptTerms: AcceptTerms,
            socialToken: String? = "null",
            userType: UserType = UserType.Email,
            inviteCode: String? = "null"
        ): NavDirections =
            ActionInputPhoneToSignUpInputInfo(
                phoneNumber,
                acceptTerms,
                socialToken,
                userType,
                inviteCode
            )
    }

    data class ActionInputPhoneToSetNickName(
        val userType: UserType = UserType.Unknown,
        val phoneNumber: String = "''",
        val socialToken: String? = null,
        val acceptTerms: AcceptTerms? = null,
        val inviteCode: String? = "null"
    ) : NavDirections {

        /**
         * The navigation controller uses this resource id to choose the destination screen.
         */
        override val actionId: Int =
            R.id.action_input_phone_to_set_nick_name

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read; because every field is a val, each read
                // yields the same contents.
                val result = Bundle()
                // The type check runs at runtime; if UserType is neither Parcelable nor
                // Serializable, no userType entry is written and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putParcelable("userType", userType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putSerializable("userType", userType as Serializable)
                }
                result.putString("phoneNumber", phoneNumber)
                result.putString("socialToken", socialToken)
                // acceptTerms may be null here, so the nullable cast lets a null value be stored
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    result.putParcelable("acceptTerms", acceptTerms as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    result.putSerializable("acceptTerms", acceptTerms as Serializable?)
                }
                result.putString("inviteCode", inviteCode)
                return result
            }
    }

    /**
     * acceptTerms is non-null in this class, unlike in ActionInputPhoneToSetNickName.
     */
    data class ActionInputPhoneToSignUpInputInfo(
        val phoneNumber: String,
        val acceptTerms: AcceptTerms,
        val socialToken: String? = "null",
        val userType: UserType = UserType.Email,
        val inviteCode: String? = "null"
    ) : NavDirections {

        override val actionId: Int =
            R.id.action_input_phone_to_sign_up_input_info

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are distinct, so the order of these puts does not change the resulting
                // Bundle.
                result.putString("socialToken", socialToken)
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putParcelable("userType", userType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putSerializable("userType", userType as Serializable)
                }
                result.putString("phoneNumber", phoneNumber)
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    result.putParcelable("acceptTerms", acceptTerms as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    result.putSerializable("acceptTerms", acceptTerms as Serializable)
                } else {
                    throw UnsupportedOperationException(AcceptTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("inviteCode", inviteCode)
                return result
            }
    }
}
