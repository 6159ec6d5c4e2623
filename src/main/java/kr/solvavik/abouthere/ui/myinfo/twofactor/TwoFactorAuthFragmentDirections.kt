/*
 * Builds the navigation actions that leave the two-factor screen, each pairing a navigation-graph
 * action id with an argument Bundle. The companion factories wrap an EmailAuthType or PinAuthType
 * in a data class that implements NavDirections, and the Bundle is rebuilt each time arguments is
 * read. Each argument is stored under its parameter name, so the receiving side must read it back
 * with the same key.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ui.login.auth.PinAuthType
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType

class TwoFactorAuthFragmentDirections {
    data class ActionTwoFactorAuthToAuthEmail(val emailAuthType: EmailAuthType) : NavDirections {
        override val actionId: Int = R.id.action_two_factor_auth_to_auth_email
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared type, not the runtime object. A Parcelable
                // EmailAuthType goes through putParcelable, a Serializable one through
                // putSerializable, and any other type throws when arguments is read, not when the
                // action is built.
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

    data class ActionTwoFactorAuthToPinAuth(val pinAuthType: PinAuthType) : NavDirections {
        override val actionId: Int = R.id.action_two_factor_auth_to_pin_auth
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type dispatch matches the email action, with the value stored under the key
                // "pinAuthType".
                if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java)) {
                    result.putParcelable("pinAuthType", this.pinAuthType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
                    result.putSerializable("pinAuthType", this.pinAuthType as Serializable)
                } else {
                    throw UnsupportedOperationException(PinAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * These return NavDirections, so callers can pass the result straight to navigate.
         */
        fun actionTwoFactorAuthToAuthEmail(emailAuthType: EmailAuthType): NavDirections = ActionTwoFactorAuthToAuthEmail(emailAuthType)

        fun actionTwoFactorAuthToPinAuth(pinAuthType: PinAuthType): NavDirections = ActionTwoFactorAuthToPinAuth(pinAuthType)
    }
}
