/*
 * Carries one optional action string for navigation to the home screen. It writes this string to,
 * and reads it back from, a Bundle or a SavedStateHandle under the key "action". When the key is
 * absent, both readers fall back to the text "null", which matches the constructor default.
 */
package kr.solvavik.abouthere.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val action: String? = "null",
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("action", this.action)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it["action"] = action
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            // For example, an empty Bundle gives action = "null", a string. A Bundle holding
            // "action" mapped to null gives action = null, because containsKey is true.
            val __action: String? = if (bundle.containsKey("action")) {
                bundle.getString("action")
            } else {
                "null"
            }
            return HomeFragmentArgs(
                action = __action,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __action: String? = if (savedStateHandle.contains("action")) {
                savedStateHandle["action"]
            } else {
                "null"
            }
            return HomeFragmentArgs(
                action = __action,
            )
        }
    }
}
