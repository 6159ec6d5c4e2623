/*
 * Carries the nearby screen's single boolean argument, isSchemeMove, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the key is
 * absent.
 */
package kr.solvavik.abouthere.ui.nearby

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NearbyFragmentArgs(
    val isSchemeMove: Boolean = false
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSchemeMove", this.isSchemeMove)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSchemeMove", this.isSchemeMove)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NearbyFragmentArgs {
            bundle.classLoader = NearbyFragmentArgs::class.java.classLoader
            val __isSchemeMove : Boolean
            // The key is checked explicitly, so an absent entry maps to the declared default of
            // false rather than depending on getBoolean's own fallback.
            if (bundle.containsKey("isSchemeMove")) {
                __isSchemeMove = bundle.getBoolean("isSchemeMove")
            } else {
                __isSchemeMove = false
            }
            return NearbyFragmentArgs(__isSchemeMove)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearbyFragmentArgs {
            val __isSchemeMove : Boolean?
            if (savedStateHandle.contains("isSchemeMove")) {
                __isSchemeMove = savedStateHandle["isSchemeMove"]
                // A key that is present but holds null is rejected with an exception instead of
                // being defaulted, unlike an absent key, which becomes false.
                if (__isSchemeMove == null) {
                    throw IllegalArgumentException("""Argument "isSchemeMove" of type boolean does not support null values""")
                }
            } else {
                __isSchemeMove = false
            }
            return NearbyFragmentArgs(__isSchemeMove)
        }
    }
}
