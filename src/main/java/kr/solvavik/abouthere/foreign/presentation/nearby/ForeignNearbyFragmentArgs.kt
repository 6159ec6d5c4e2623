/*
 * Carries one boolean navigation argument, isSchemeMove, to the nearby screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Writing and then reading back
 * through either form gives the same value, and both readers use false when the key is absent.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class ForeignNearbyFragmentArgs(
    val isSchemeMove: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSchemeMove", this.isSchemeMove)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSchemeMove", this.isSchemeMove)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForeignNearbyFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ForeignNearbyFragmentArgs::class.java.classLoader
            val _isSchemeMove: Boolean
            // The key is checked first, so an empty Bundle yields isSchemeMove = false.
            if (bundle.containsKey("isSchemeMove")) {
                _isSchemeMove = bundle.getBoolean("isSchemeMove")
            } else {
                _isSchemeMove = false
            }
            return ForeignNearbyFragmentArgs(isSchemeMove = _isSchemeMove)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForeignNearbyFragmentArgs {
            val _isSchemeMove: Boolean?
            if (savedStateHandle.contains("isSchemeMove")) {
                _isSchemeMove = savedStateHandle["isSchemeMove"]
                // A key that is present but holds null throws instead of defaulting to false.
                if (_isSchemeMove == null) {
                    throw IllegalArgumentException("Argument \"isSchemeMove\" of type boolean does not support null values")
                }
            } else {
                _isSchemeMove = false
            }
            return ForeignNearbyFragmentArgs(isSchemeMove = _isSchemeMove)
        }
    }
}
