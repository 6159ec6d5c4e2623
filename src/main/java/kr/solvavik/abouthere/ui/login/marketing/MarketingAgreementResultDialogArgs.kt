/*
 * Holds the dialog's single navigation argument, isFromSignUp, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isFromSignUp". The dialog reads that same key
 * straight from its arguments.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarketingAgreementResultDialogArgs(
    val isFromSignUp: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(
            "isFromSignUp",
            this.isFromSignUp
        )
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            "isFromSignUp",
            this.isFromSignUp
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketingAgreementResultDialogArgs {
            // The class loader is set on the Bundle before reading, so values are unparceled with
            // this class's loader.
            bundle.classLoader = MarketingAgreementResultDialogArgs::class.java.classLoader
            val __isFromSignUp : Boolean
            // A missing key falls back to true, matching the constructor default, so an empty
            // Bundle gives isFromSignUp = true.
            if (bundle.containsKey("isFromSignUp")) {
                __isFromSignUp = bundle.getBoolean("isFromSignUp")
            } else {
                __isFromSignUp = true
            }
            return MarketingAgreementResultDialogArgs(
                __isFromSignUp
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketingAgreementResultDialogArgs {
            val __isFromSignUp : Boolean?
            if (savedStateHandle.contains("isFromSignUp")) {
                __isFromSignUp = savedStateHandle["isFromSignUp"]
                // A key that is present but holds null is rejected, while an absent key defaults
                // to true; for example, a handle with no entry yields isFromSignUp = true.
                if (__isFromSignUp == null) {
                    throw IllegalArgumentException("Argument \"isFromSignUp\" of type boolean does not support null values")
                }
            } else {
                __isFromSignUp = true
            }
            return MarketingAgreementResultDialogArgs(
                __isFromSignUp
            )
        }
    }
}
