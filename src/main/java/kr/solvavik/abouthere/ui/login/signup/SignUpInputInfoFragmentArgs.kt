/*
 * Carries the arguments of the sign-up input screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "phoneNumber", "acceptTerms", "socialToken", "userType" and
 * "inviteCode". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle: the writer stores the properties under those keys, and the reader restores
 * defaults for missing optional keys and throws for missing required ones. Type checks on UserType
 * and AcceptTerms decide whether each object is stored as Parcelable or Serializable, since a
 * Bundle can hold only those kinds of objects.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

/**
 * phoneNumber and acceptTerms are required, and the other three properties have defaults.
 * socialToken and inviteCode default to the four-character text "null", not to a null reference,
 * so a null check on them passes when they were never set.
 */
data class SignUpInputInfoFragmentArgs(
    val phoneNumber: String,
    val acceptTerms: AcceptTerms,
    val socialToken: String? = "null",
    val userType: UserType = UserType.Email,
    val inviteCode: String? = "null"
) : NavArgs {
    /**
     * Each object-valued argument is stored as Parcelable when its class implements Parcelable,
     * and otherwise as Serializable. The casts run only after isAssignableFrom has confirmed the
     * type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null socialToken is stored as a key that is present with a null value. fromBundle then
        // reads it back as null and does not apply the "null" default.
        result.putString("socialToken", this.socialToken)
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
            result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
            result.putSerializable("userType", this.userType as Serializable)
        }
        result.putString("phoneNumber", this.phoneNumber)
        // AcceptTerms is required, so a class that is neither Parcelable nor Serializable makes
        // this method throw UnsupportedOperationException. For userType in the same case, the key
        // is simply not written.
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.putParcelable("acceptTerms", this.acceptTerms as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.putSerializable("acceptTerms", this.acceptTerms as Serializable)
        } else {
            throw UnsupportedOperationException(AcceptTerms::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("inviteCode", this.inviteCode)
        return result
    }

    /**
     * Writes the same keys with the same type rules as toBundle, so fromSavedStateHandle can
     * rebuild an equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["socialToken"] = this.socialToken
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
            result["userType"] = this.userType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
            result["userType"] = this.userType as Serializable
        }
        result["phoneNumber"] = this.phoneNumber
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result["acceptTerms"] = this.acceptTerms as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result["acceptTerms"] = this.acceptTerms as Serializable
        } else {
            throw UnsupportedOperationException(AcceptTerms::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["inviteCode"] = this.inviteCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpInputInfoFragmentArgs {
            // The class loader is set before any value is read so that the Bundle can unmarshal
            // Parcelable classes that belong to the app.
            bundle.classLoader = SignUpInputInfoFragmentArgs::class.java.classLoader
            // A missing key gives the text "null", while a key that is present with a null value
            // gives a real null. For example, a Bundle written by toBundle with socialToken = null
            // reads back as null.
            val __socialToken : String?
            if (bundle.containsKey("socialToken")) {
                __socialToken = bundle.getString("socialToken")
            } else {
                __socialToken = "null"
            }
            val __userType : UserType?
            if (bundle.containsKey("userType")) {
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    // bundle.get returns the stored object untyped, and the cast restores
                    // UserType. A stored null is rejected because userType is non-null, while a
                    // missing key falls back to UserType.Email.
                    __userType = bundle.get("userType") as UserType?
                    if (__userType == null) {
                        throw IllegalArgumentException(
                                "Argument \"userType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userType = UserType.Email
            }
            // phoneNumber has no default, so both a missing key and a null value throw
            // IllegalArgumentException.
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException(
                            "Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // The same rules as phoneNumber apply, plus the Parcelable or Serializable check. Keys
            // are read in the order socialToken, userType, phoneNumber, acceptTerms, inviteCode,
            // so when both required keys are missing, the phoneNumber error is the one thrown.
            val __acceptTerms : AcceptTerms?
            if (bundle.containsKey("acceptTerms")) {
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
                        Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    __acceptTerms = bundle.get("acceptTerms") as AcceptTerms?
                    if (__acceptTerms == null) {
                        throw IllegalArgumentException(
                                "Argument \"acceptTerms\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AcceptTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"acceptTerms\" is missing and does not have an android:defaultValue")
            }
            val __inviteCode : String?
            if (bundle.containsKey("inviteCode")) {
                __inviteCode = bundle.getString("inviteCode")
            } else {
                __inviteCode = "null"
            }
            // The constructor takes phoneNumber and acceptTerms first, in property order, which
            // differs from the order in which the keys were read.
            return SignUpInputInfoFragmentArgs(__phoneNumber, __acceptTerms, __socialToken, __userType,
                    __inviteCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpInputInfoFragmentArgs {
            val __socialToken : String?
            if (savedStateHandle.contains("socialToken")) {
                __socialToken = savedStateHandle["socialToken"]
            } else {
                __socialToken = "null"
            }
            val __userType : UserType?
            if (savedStateHandle.contains("userType")) {
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    __userType = savedStateHandle["userType"]
                    if (__userType == null) {
                        throw IllegalArgumentException(
                                "Argument \"userType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userType = UserType.Email
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException(
                            "Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __acceptTerms : AcceptTerms?
            if (savedStateHandle.contains("acceptTerms")) {
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
                        Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    __acceptTerms = savedStateHandle["acceptTerms"]
                    if (__acceptTerms == null) {
                        throw IllegalArgumentException(
                                "Argument \"acceptTerms\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AcceptTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"acceptTerms\" is missing and does not have an android:defaultValue")
            }
            val __inviteCode : String?
            if (savedStateHandle.contains("inviteCode")) {
                __inviteCode = savedStateHandle["inviteCode"]
            } else {
                __inviteCode = "null"
            }
            return SignUpInputInfoFragmentArgs(__phoneNumber, __acceptTerms, __socialToken, __userType,
                    __inviteCode)
        }
    }
}
