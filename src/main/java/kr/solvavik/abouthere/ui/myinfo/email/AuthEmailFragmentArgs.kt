/*
 * Carries the one required emailAuthType value into and out of a Bundle or a SavedStateHandle
 * under the key "emailAuthType". Each write and each read decides at run time how to handle the
 * value by checking EmailAuthType's class, preferring Parcelable over Serializable, and throws
 * UnsupportedOperationException if the class is neither. Reads fail with IllegalArgumentException
 * when the key is absent or holds null, so any instance they return holds a non-null value.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthEmailFragmentArgs(
    val emailAuthType: EmailAuthType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; an enum
        // is Serializable in Java and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
            result.putParcelable("emailAuthType", this.emailAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
            result.putSerializable("emailAuthType", this.emailAuthType as Serializable)
        } else {
            throw UnsupportedOperationException(
                    EmailAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same key and the same type check as toBundle, so a handle built here reads back
     * through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
            result.set("emailAuthType", this.emailAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
            result.set("emailAuthType", this.emailAuthType as Serializable)
        } else {
            throw UnsupportedOperationException(
                    EmailAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthEmailFragmentArgs {
            // Setting the loader before reading lets a Parcelable value be rebuilt with the class
            // loader that loaded this class.
            bundle.classLoader = AuthEmailFragmentArgs::class.java.classLoader
            val __emailAuthType : EmailAuthType?
            if (bundle.containsKey("emailAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    // Bundle.get is untyped, so this cast is the only type check; a value of
                    // another type under the key fails here with ClassCastException.
                    __emailAuthType = bundle.get("emailAuthType") as EmailAuthType?
                } else {
                    throw UnsupportedOperationException(
                            EmailAuthType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__emailAuthType == null) {
                    throw IllegalArgumentException("Argument \"emailAuthType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailAuthType\" is missing and does not have an android:defaultValue")
            }
            // Both failure paths throw, so the value reaching here is non-null and is passed as
            // the non-null constructor argument.
            return AuthEmailFragmentArgs(__emailAuthType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AuthEmailFragmentArgs {
            // Same rules as fromBundle, but no class loader is set here.
            val __emailAuthType : EmailAuthType?
            if (savedStateHandle.contains("emailAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(EmailAuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailAuthType::class.java)) {
                    __emailAuthType = savedStateHandle.get<EmailAuthType?>("emailAuthType")
                } else {
                    throw UnsupportedOperationException(
                            EmailAuthType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__emailAuthType == null) {
                    throw IllegalArgumentException("Argument \"emailAuthType\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailAuthType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AuthEmailFragmentArgs(__emailAuthType)
        }
    }
}
