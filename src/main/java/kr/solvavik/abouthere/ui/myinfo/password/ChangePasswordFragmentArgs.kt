/*
 * Carries the three boolean navigation options for the change-password screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same key strings. The to-methods write every
 * field, and the from-methods read them back, falling back to the constructor defaults when a key
 * is absent. Keys must match exactly across all four methods, or a round trip silently yields
 * defaults.
 */
package kr.solvavik.abouthere.ui.myinfo.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePasswordFragmentArgs(
    val isBackFinish: Boolean = true,
    val isFinishWhenChangedPassword: Boolean = false,
    val isFinishWhenGoBack: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // All three keys are written even when they hold default values, so fromBundle on this
        // result rebuilds an equal instance.
        result.putBoolean("isBackFinish", this.isBackFinish)
        result.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
        result.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Each key is set here, so fromSavedStateHandle on this handle finds every key present and
        // never uses a default.
        result.set("isBackFinish", this.isBackFinish)
        result.set("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
        result.set("isFinishWhenGoBack", this.isFinishWhenGoBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
            // A missing key yields the constructor default, so an empty Bundle gives (true, false,
            // false).
            val __result = ChangePasswordFragmentArgs(
                if (bundle.containsKey("isBackFinish")) bundle.getBoolean("isBackFinish") else true,
                if (bundle.containsKey("isFinishWhenChangedPassword")) bundle.getBoolean("isFinishWhenChangedPassword") else false,
                if (bundle.containsKey("isFinishWhenGoBack")) bundle.getBoolean("isFinishWhenGoBack") else false
            )
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
            val __result = ChangePasswordFragmentArgs(
                if (savedStateHandle.contains("isBackFinish")) {
                    // Unlike fromBundle, a key that is present but holds null throws
                    // IllegalArgumentException instead of using the default; only an absent key
                    // falls back to true.
                    savedStateHandle.get<Boolean?>("isBackFinish") ?: throw
                        IllegalArgumentException("Argument \"isBackFinish\" of type boolean does not support null values")
                } else {
                    true
                },
                if (savedStateHandle.contains("isFinishWhenChangedPassword")) {
                    savedStateHandle.get<Boolean?>("isFinishWhenChangedPassword") ?: throw
                        IllegalArgumentException("Argument \"isFinishWhenChangedPassword\" of type boolean does not support null values")
                } else {
                    false
                },
                if (savedStateHandle.contains("isFinishWhenGoBack")) {
                    savedStateHandle.get<Boolean?>("isFinishWhenGoBack") ?: throw
                        IllegalArgumentException("Argument \"isFinishWhenGoBack\" of type boolean does not support null values")
                } else {
                    false
                }
            )
            return __result
        }
    }
}
