/*
 * Carries one required "token" string between a navigation destination and either a Bundle or a
 * SavedStateHandle. The to-methods write it under the key "token" and the from-methods read it
 * back under that same key. Reading fails fast, so a built instance always holds a non-null token.
 */
package kr.solvavik.abouthere.ui.login.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ResetPasswordFragmentArgs(
  val token: String
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["token"] = this.token
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // Assigns this class's loader to the bundle before any value is read from it.
      bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
      // Declared nullable because a present key can still map to null. That case and an absent key
      // are separate failures, each with its own IllegalArgumentException.
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__token)
    }
  }
}
