/*
 * Carries one required Boolean navigation argument, isSaveLastLocation, and converts it to and
 * from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is absent. The SavedStateHandle reader also throws when
 * the stored value is null.
 */
package kr.solvavik.abouthere.mango.ui.area

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AreaListFragmentArgs(
    val isSaveLastLocation: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSaveLastLocation", this.isSaveLastLocation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSaveLastLocation", this.isSaveLastLocation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreaListFragmentArgs {
            // The class loader is set before reading, so values are unpacked with this class's
            // loader.
            bundle.classLoader = AreaListFragmentArgs::class.java.classLoader
            val __isSaveLastLocation : Boolean
            // containsKey is checked first because getBoolean would silently return false for a
            // missing key.
            if (bundle.containsKey("isSaveLastLocation")) {
                __isSaveLastLocation = bundle.getBoolean("isSaveLastLocation")
            } else {
                throw IllegalArgumentException("Required argument \"isSaveLastLocation\" is missing and does not have an android:defaultValue")
            }
            return AreaListFragmentArgs(__isSaveLastLocation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AreaListFragmentArgs {
            val __isSaveLastLocation : Boolean?
            if (savedStateHandle.contains("isSaveLastLocation")) {
                __isSaveLastLocation = savedStateHandle["isSaveLastLocation"]
                // A key that is present but holds null is rejected, because the property cannot be
                // null.
                if (__isSaveLastLocation == null) {
                    throw IllegalArgumentException("Argument \"isSaveLastLocation\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isSaveLastLocation\" is missing and does not have an android:defaultValue")
            }
            return AreaListFragmentArgs(__isSaveLastLocation)
        }
    }
}
