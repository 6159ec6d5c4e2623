/*
 * Carries the web fragment's single required WebRandingModel argument and converts it to and from
 * a Bundle or SavedStateHandle under the key "extra_randing_data". The writers check the model
 * class at run time and prefer Parcelable, then Serializable. The readers accept either form. Both
 * readers throw IllegalArgumentException when the key is missing or holds null. Every path throws
 * UnsupportedOperationException if the class implements neither interface.
 */
package kr.solvavik.abouthere.base.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.WebRandingModel

data class GCWebFragmentArgs(
  val extraRandingData: WebRandingModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the class implements both interfaces; the value is read back by the
    // same key whichever branch wrote it.
    if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
      result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
      result.putSerializable("extra_randing_data", this.extraRandingData as Serializable)
    } else {
      throw UnsupportedOperationException(WebRandingModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
      result.set("extra_randing_data", this.extraRandingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
      result.set("extra_randing_data", this.extraRandingData as Serializable)
    } else {
      throw UnsupportedOperationException(WebRandingModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GCWebFragmentArgs {
      // Setting the class loader before reading lets the bundle rebuild the model with this
      // module's classes when it unparcels.
      bundle.classLoader = GCWebFragmentArgs::class.java.classLoader
      val __extraRandingData : WebRandingModel?
      if (bundle.containsKey("extra_randing_data")) {
        if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java) ||
            Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
          // bundle.get returns whichever form was stored, and the cast succeeds as long as the
          // value is a WebRandingModel or null.
          __extraRandingData = bundle.get("extra_randing_data") as WebRandingModel?
        } else {
          throw UnsupportedOperationException(WebRandingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two failures carry different messages.
        if (__extraRandingData == null) {
          throw IllegalArgumentException("Argument \"extra_randing_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_randing_data\" is missing and does not have an android:defaultValue")
      }
      return GCWebFragmentArgs(__extraRandingData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GCWebFragmentArgs {
      // Same checks as fromBundle, but the value is read straight from the handle.
      val __extraRandingData : WebRandingModel?
      if (savedStateHandle.contains("extra_randing_data")) {
        if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java) ||
            Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
          __extraRandingData = savedStateHandle.get<WebRandingModel?>("extra_randing_data")
        } else {
          throw UnsupportedOperationException(WebRandingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extraRandingData == null) {
          throw IllegalArgumentException("Argument \"extra_randing_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra_randing_data\" is missing and does not have an android:defaultValue")
      }
      return GCWebFragmentArgs(__extraRandingData)
    }
  }
}
