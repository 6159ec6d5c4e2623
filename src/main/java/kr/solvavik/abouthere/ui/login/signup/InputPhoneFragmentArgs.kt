/*
 * Carries five navigation arguments and converts them to and from two key-value stores, an Android
 * Bundle and a SavedStateHandle, using the same string keys. toBundle and toSavedStateHandle write
 * the fields. fromBundle and fromSavedStateHandle read them back and fall back to the constructor
 * default for any absent key. A round trip therefore gives an equal object as long as UserType and
 * AcceptTerms implement Parcelable or Serializable. Which interface is used for each of those two
 * types is decided by a reflection check on every call.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms
import java.io.Serializable

/**
 * The defaults match the fallbacks in both readers: Unknown, null and false, and for the two
 * strings the four-letter text "null" rather than a null reference. A caller testing a missing
 * token or code against null will therefore not see it as null.
 */
data class InputPhoneFragmentArgs(
    val userType: UserType = UserType.Unknown,
    val acceptTerms: AcceptTerms? = null,
    val socialToken: String? = "null",
    val isFromWeb: Boolean = false,
    val inviteCode: String? = "null"
) : NavArgs {
    /**
     * The keys here must match those read in fromBundle, because a key renamed on only one side
     * makes the reader silently take the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no key is written, and fromBundle later yields
        // UserType.Unknown.
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
            result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
            result.putSerializable("userType", this.userType as Serializable)
        }
        // The cast is to a nullable interface, so a null acceptTerms is stored as a present key
        // holding null, and fromBundle reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.putParcelable("acceptTerms", this.acceptTerms as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.putSerializable("acceptTerms", this.acceptTerms as Serializable?)
        }
        // A null string is stored as a present key with a null value, which fromBundle returns as
        // null instead of the "null" default.
        result.putString("socialToken", this.socialToken)
        result.putBoolean("isFromWeb", this.isFromWeb)
        result.putString("inviteCode", this.inviteCode)
        return result
    }

    /**
     * Writes the same keys as toBundle into a new handle, checking UserType and AcceptTerms in the
     * same order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
            result.set("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
            result.set("userType", this.userType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.set("acceptTerms", this.acceptTerms as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
            result.set("acceptTerms", this.acceptTerms as Serializable?)
        }
        result.set("socialToken", this.socialToken)
        result.set("isFromWeb", this.isFromWeb)
        result.set("inviteCode", this.inviteCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPhoneFragmentArgs {
            // The Bundle needs this class loader to unmarshal app classes such as UserType and
            // AcceptTerms, which the framework's default loader may not find.
            bundle.classLoader = InputPhoneFragmentArgs::class.java.classLoader
            val __userType : UserType?
            if (bundle.containsKey("userType")) {
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    // A present key holding null is rejected because userType is non-null. A value
                    // of another type fails the cast with a ClassCastException.
                    __userType = bundle.get("userType") as UserType?
                    if (__userType == null) {
                        throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userType = UserType.Unknown
            }
            val __acceptTerms : AcceptTerms?
            if (bundle.containsKey("acceptTerms")) {
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
                        Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    // Unlike userType, a present key holding null is accepted here and gives a
                    // null acceptTerms.
                    __acceptTerms = bundle.get("acceptTerms") as AcceptTerms?
                } else {
                    throw UnsupportedOperationException(AcceptTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __acceptTerms = null
            }
            val __socialToken : String?
            if (bundle.containsKey("socialToken")) {
                __socialToken = bundle.getString("socialToken")
            } else {
                __socialToken = "null"
            }
            val __isFromWeb : Boolean
            if (bundle.containsKey("isFromWeb")) {
                // getBoolean returns false for a missing, null or non-boolean value, so no null
                // check is needed here, unlike in fromSavedStateHandle.
                __isFromWeb = bundle.getBoolean("isFromWeb")
            } else {
                __isFromWeb = false
            }
            val __inviteCode : String?
            if (bundle.containsKey("inviteCode")) {
                __inviteCode = bundle.getString("inviteCode")
            } else {
                __inviteCode = "null"
            }
            return InputPhoneFragmentArgs(__userType, __acceptTerms, __socialToken, __isFromWeb,
                    __inviteCode)
        }

        /**
         * Reads the same keys with the same defaults as fromBundle. No class loader is set because
         * the handle keeps the stored objects themselves.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputPhoneFragmentArgs {
            val __userType : UserType?
            if (savedStateHandle.contains("userType")) {
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    __userType = savedStateHandle.get<UserType?>("userType")
                    if (__userType == null) {
                        throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userType = UserType.Unknown
            }
            val __acceptTerms : AcceptTerms?
            if (savedStateHandle.contains("acceptTerms")) {
                if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
                        Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
                    __acceptTerms = savedStateHandle.get<AcceptTerms?>("acceptTerms")
                } else {
                    throw UnsupportedOperationException(AcceptTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __acceptTerms = null
            }
            val __socialToken : String?
            if (savedStateHandle.contains("socialToken")) {
                __socialToken = savedStateHandle["socialToken"]
            } else {
                __socialToken = "null"
            }
            val __isFromWeb : Boolean?
            if (savedStateHandle.contains("isFromWeb")) {
                __isFromWeb = savedStateHandle["isFromWeb"]
                // The handle can hold a boxed Boolean or null under this key, so a stored null is
                // rejected here, whereas fromBundle would read it as false.
                if (__isFromWeb == null) {
                    throw IllegalArgumentException("Argument \"isFromWeb\" of type boolean does not support null values")
                }
            } else {
                __isFromWeb = false
            }
            val __inviteCode : String?
            if (savedStateHandle.contains("inviteCode")) {
                __inviteCode = savedStateHandle["inviteCode"]
            } else {
                // As in fromBundle, only an absent key gives the "null" text. A key present with a
                // null value stays null.
                __inviteCode = "null"
            }
            return InputPhoneFragmentArgs(__userType, __acceptTerms, __socialToken, __isFromWeb,
                    __inviteCode)
        }
    }
}
