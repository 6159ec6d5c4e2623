/*
 * Holds the one nullable areaUid navigation argument for the eat-deal map screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "areaUid". When reading, the key must
 * be present, but its value may be null.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class EatDealMapFragmentArgs(
  val areaUid: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("areaUid", this.areaUid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("areaUid", this.areaUid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EatDealMapFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(EatDealMapFragmentArgs::class.java.classLoader)
      val __areaUid : String?
      if (bundle.containsKey("areaUid")) {
        __areaUid = bundle.getString("areaUid")
      } else {
        throw IllegalArgumentException("Required argument \"areaUid\" is missing and does not have an android:defaultValue")
      }
      return EatDealMapFragmentArgs(__areaUid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EatDealMapFragmentArgs {
      val __areaUid : String?
      if (savedStateHandle.contains("areaUid")) {
        // As in fromBundle, a stored null value is accepted and only an absent key is an error.
        __areaUid = savedStateHandle["areaUid"]
      } else {
        throw IllegalArgumentException("Required argument \"areaUid\" is missing and does not have an android:defaultValue")
      }
      return EatDealMapFragmentArgs(__areaUid)
    }
  }
}
