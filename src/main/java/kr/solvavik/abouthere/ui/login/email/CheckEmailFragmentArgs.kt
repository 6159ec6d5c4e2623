/*
 * Carries one navigation argument, isBackFinish, between a Bundle or SavedStateHandle and a typed
 * value. The to* methods write the field under the key "isBackFinish". The companion's from*
 * methods read it back under the same key, so both sides must keep that spelling. A missing key
 * falls back to true in every path, which matches the constructor default.
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckEmailFragmentArgs(
        val isBackFinish: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackFinish", this.isBackFinish)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBackFinish", this.isBackFinish)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckEmailFragmentArgs {
            // Sets the class loader before reading so the Bundle can rebuild any parcelled values
            // it holds with this app's classes.
            bundle.setClassLoader(CheckEmailFragmentArgs::class.java.classLoader)
            val __backFinish : Boolean
            if (bundle.containsKey("isBackFinish")) {
                __backFinish = bundle.getBoolean("isBackFinish")
            } else {
                __backFinish = true
            }
            return CheckEmailFragmentArgs(__backFinish)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CheckEmailFragmentArgs {
            val __backFinish : Boolean?
            if (savedStateHandle.contains("isBackFinish")) {
                __backFinish = savedStateHandle["isBackFinish"]
                if (__backFinish == null) {
                    // A key that is present but mapped to null is rejected rather than defaulted,
                    // because the Boolean field cannot hold null, so an absent key and a null
                    // value end differently.
                    throw IllegalArgumentException("Argument \"isBackFinish\" of type boolean does not support null values")
                }
            } else {
                __backFinish = true
            }
            return CheckEmailFragmentArgs(__backFinish)
        }
    }
}
