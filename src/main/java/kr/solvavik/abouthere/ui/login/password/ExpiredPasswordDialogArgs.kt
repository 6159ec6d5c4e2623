/*
 * Carries two boolean flags for the expired-password dialog and converts them to and from a Bundle
 * or a SavedStateHandle. Writing stores each flag under a fixed string key, and reading looks up
 * the same keys, so the key strings must match in both directions. A missing key falls back to
 * false, the same as the constructor defaults, so an empty Bundle yields both flags false.
 */
package kr.solvavik.abouthere.ui.login.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ExpiredPasswordDialogArgs(
  public val isFinishWhenGoBack: Boolean = false,
  public val isFinishWhenChangedPassword: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
    __outBundle.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
    return __outBundle
  }

  /**
   * Writes the same two keys as toBundle, so fromSavedStateHandle can read the result back
   * unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("isFinishWhenGoBack", this.isFinishWhenGoBack)
    __outSavedStateHandle.set("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
    return __outSavedStateHandle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExpiredPasswordDialogArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, since
      // reading may unparcel the bundle's contents.
      bundle.classLoader = ExpiredPasswordDialogArgs::class.java.classLoader
      val __finishWhenGoBack : Boolean
      // An absent key gives false; a present key is read as stored.
      if (bundle.containsKey("isFinishWhenGoBack")) {
        __finishWhenGoBack = bundle.getBoolean("isFinishWhenGoBack")
      } else {
        __finishWhenGoBack = false
      }
      val __finishWhenChangedPassword : Boolean
      if (bundle.containsKey("isFinishWhenChangedPassword")) {
        __finishWhenChangedPassword = bundle.getBoolean("isFinishWhenChangedPassword")
      } else {
        __finishWhenChangedPassword = false
      }
      return ExpiredPasswordDialogArgs(__finishWhenGoBack, __finishWhenChangedPassword)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpiredPasswordDialogArgs {
      val __finishWhenGoBack : Boolean?
      if (savedStateHandle.contains("isFinishWhenGoBack")) {
        __finishWhenGoBack = savedStateHandle["isFinishWhenGoBack"]
        // Unlike a Bundle, a SavedStateHandle can hold null under a present key, so a present but
        // null flag throws instead of defaulting, and only an absent key gives false.
        if (__finishWhenGoBack == null) {
          throw IllegalArgumentException("Argument \"isFinishWhenGoBack\" of type boolean does not support null values")
        }
      } else {
        __finishWhenGoBack = false
      }
      val __finishWhenChangedPassword : Boolean?
      if (savedStateHandle.contains("isFinishWhenChangedPassword")) {
        __finishWhenChangedPassword = savedStateHandle["isFinishWhenChangedPassword"]
        if (__finishWhenChangedPassword == null) {
          throw IllegalArgumentException("Argument \"isFinishWhenChangedPassword\" of type boolean does not support null values")
        }
      } else {
        __finishWhenChangedPassword = false
      }
      return ExpiredPasswordDialogArgs(__finishWhenGoBack, __finishWhenChangedPassword)
    }
  }
}
