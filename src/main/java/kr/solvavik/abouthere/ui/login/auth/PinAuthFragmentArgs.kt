/*
 * Carries the one required PIN-auth mode into a navigation destination and back out again.
 * toBundle and toSavedStateHandle store the mode under the key "pinAuthType", and the companion's
 * fromBundle and fromSavedStateHandle read that same key to rebuild the args. PinAuthType
 * implements Serializable but not Parcelable, so each path takes the Serializable branch. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package kr.solvavik.abouthere.ui.login.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PinAuthFragmentArgs(
  val pinAuthType: PinAuthType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on PinAuthType itself, not on the runtime subclass, so a TwoFactorAuth
    // value is also written with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java)) {
      result.putParcelable("pinAuthType", this.pinAuthType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
      result.putSerializable("pinAuthType", this.pinAuthType as Serializable)
    } else {
      throw UnsupportedOperationException(PinAuthType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java)) {
      result.set("pinAuthType", this.pinAuthType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
      result.set("pinAuthType", this.pinAuthType as Serializable)
    } else {
      throw UnsupportedOperationException(PinAuthType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinAuthFragmentArgs {
      // Set before reading, so the serialized PinAuthType subclasses can be resolved with this
      // app's class loader when the bundle is unpacked.
      bundle.classLoader = PinAuthFragmentArgs::class.java.classLoader
      val __pinAuthType : PinAuthType?
      if (bundle.containsKey("pinAuthType")) {
        if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java) ||
            Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          // The untyped get result is cast to PinAuthType?. A value of some other type under this
          // key throws ClassCastException, not IllegalArgumentException.
          __pinAuthType = bundle.get("pinAuthType") as PinAuthType?
        } else {
          throw UnsupportedOperationException(PinAuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the
        // message shows which of the two happened.
        if (__pinAuthType == null) {
          throw IllegalArgumentException("Argument \"pinAuthType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinAuthType\" is missing and does not have an android:defaultValue")
      }
      return PinAuthFragmentArgs(__pinAuthType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinAuthFragmentArgs {
      val __pinAuthType : PinAuthType?
      if (savedStateHandle.contains("pinAuthType")) {
        if (Parcelable::class.java.isAssignableFrom(PinAuthType::class.java) ||
            Serializable::class.java.isAssignableFrom(PinAuthType::class.java)) {
          // Reads the same key that toSavedStateHandle writes. A null or missing entry ends in one
          // of the two checks that follow.
          __pinAuthType = savedStateHandle.get<PinAuthType?>("pinAuthType")
        } else {
          throw UnsupportedOperationException(PinAuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pinAuthType == null) {
          throw IllegalArgumentException("Argument \"pinAuthType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinAuthType\" is missing and does not have an android:defaultValue")
      }
      return PinAuthFragmentArgs(__pinAuthType)
    }
  }
}
