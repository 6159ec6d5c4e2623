/*
 * Carries one integer tab position, defaulting to 0, between a navigation destination's Bundle or
 * SavedStateHandle and a typed data class. fromBundle and fromSavedStateHandle read the
 * "tabPosition" key and fall back to 0 when the key is absent. toBundle and toSavedStateHandle
 * write the same key back, so a round trip through either form keeps the value.
 */
package kr.solvavik.abouthere.search.presentation.home

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST", "DEPRECATION")
@StabilityInferred(parameters = 0)
data class SearchHomeFragmentArgs(
    val tabPosition: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchHomeFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = SearchHomeFragmentArgs::class.java.classLoader
            val __tabPosition: Int
            if (bundle.containsKey("tabPosition")) {
                __tabPosition = bundle.getInt("tabPosition")
            } else {
                __tabPosition = 0
            }
            return SearchHomeFragmentArgs(tabPosition = __tabPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchHomeFragmentArgs {
            val __tabPosition: Int?
            if (savedStateHandle.contains("tabPosition")) {
                // A key that is present but holds null is rejected rather than defaulted, so only
                // a missing key yields 0; for example, an empty handle gives tabPosition 0.
                __tabPosition = savedStateHandle["tabPosition"]
                if (__tabPosition == null) {
                    throw IllegalArgumentException("Argument \"tabPosition\" of type integer does not support null values")
                }
            } else {
                __tabPosition = 0
            }
            return SearchHomeFragmentArgs(tabPosition = __tabPosition)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabPosition", this.tabPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tabPosition"] = this.tabPosition
        return result
    }
}
