/*
 * Converts the magazine screen's one argument between a typed object, a Bundle and a
 * SavedStateHandle, always under the key "magazineTypes". The to-methods write the array,
 * including null, and the from-methods read it back. The key must be present, but its value may be
 * null.
 */
package kr.solvavik.abouthere.mango.ui.magazine

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kr.solvavik.abouthere.mango.model.request.MagazineType

@StabilityInferred(parameters = 0)
data class MagazineFragmentArgs(
  val magazineTypes: Array<MagazineType>?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Writing null still creates the key, so fromBundle later returns null instead of throwing.
    result.putParcelableArray("magazineTypes", this.magazineTypes)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("magazineTypes", this.magazineTypes)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MagazineFragmentArgs

    // Arrays are compared by reference here, while hashCode uses their content.
    if (magazineTypes != other.magazineTypes) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes by element content, and a null array hashes to 0.
    var result = magazineTypes.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "MagazineFragmentArgs(magazineTypes=${magazineTypes.contentToString()})"
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MagazineFragmentArgs {
      // The class loader is set before the read so the stored MagazineType parcelables can be
      // unmarshalled into this app's classes.
      bundle.classLoader = MagazineFragmentArgs::class.java.classLoader
      val __magazineTypes : Array<MagazineType>?
      if (bundle.containsKey("magazineTypes")) {
        // The platform returns Array<Parcelable>, so each element is cast and copied into a new
        // typed array. A null value stays null, and an element that is not a MagazineType throws
        // ClassCastException.
        __magazineTypes = bundle.getParcelableArray("magazineTypes")?.map { it as MagazineType }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"magazineTypes\" is missing and does not have an android:defaultValue")
      }
      return MagazineFragmentArgs(__magazineTypes)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MagazineFragmentArgs {
      val __magazineTypes : Array<MagazineType>?
      if (savedStateHandle.contains("magazineTypes")) {
        // This reads through the same key and casts as fromBundle, but here the stored value must
        // itself be an Array<Parcelable>.
        __magazineTypes = savedStateHandle.get<Array<Parcelable>>("magazineTypes")?.map { it as MagazineType }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"magazineTypes\" is missing and does not have an android:defaultValue")
      }
      return MagazineFragmentArgs(__magazineTypes)
    }
  }
}
