/*
 * Carries the single currentEmail navigation argument for the change-email screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "currentEmail". The two to-methods
 * write the value and the two companion from-methods read it back. When the key is absent, the
 * readers fall back to an empty string, and they reject a key that is present with a null value.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ChangeEmailFragmentArgs(
    val currentEmail: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentEmail", this.currentEmail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentEmail", this.currentEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ChangeEmailFragmentArgs::class.java.classLoader
            val __currentEmail : String?
            if (bundle.containsKey("currentEmail")) {
                __currentEmail = bundle.getString("currentEmail")
                // A present key holding null throws instead of taking the default, so only a
                // missing key yields "".
                if (__currentEmail == null) {
                    throw IllegalArgumentException("Argument \"currentEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currentEmail = ""
            }
            return ChangeEmailFragmentArgs(__currentEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeEmailFragmentArgs {
            val __currentEmail : String?
            if (savedStateHandle.contains("currentEmail")) {
                __currentEmail = savedStateHandle["currentEmail"]
                // Same rule as the bundle path: a stored null is an error, and only an absent key
                // becomes "".
                if (__currentEmail == null) {
                    throw IllegalArgumentException("Argument \"currentEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __currentEmail = ""
            }
            return ChangeEmailFragmentArgs(__currentEmail)
        }
    }
}
