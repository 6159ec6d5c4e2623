/*
 * Carries the search result screen's one required navigation argument, a SearchModel, and converts
 * it to and from a Bundle or SavedStateHandle under the key "model". The writers choose Parcelable
 * or Serializable storage by checking SearchModel's class at runtime. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance written by
 * toBundle or toSavedStateHandle can be read back by the matching reader.
 */
package kr.solvavik.abouthere.search.presentation.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.scheme.data.SearchModel

public data class SearchResultFragmentArgs(
  public val model: SearchModel,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // the check looks at the declared SearchModel class, not at the runtime object.
    if (Parcelable::class.java.isAssignableFrom(SearchModel::class.java)) {
      result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchModel::class.java)) {
      result.putSerializable("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(SearchModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchModel::class.java)) {
      result.set("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchModel::class.java)) {
      result.set("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(SearchModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
      // Setting this class loader before reading lets the bundle unparcel SearchModel, which the
      // default loader may not be able to resolve.
      bundle.setClassLoader(SearchResultFragmentArgs::class.java.getClassLoader())
      val __model : SearchModel?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(SearchModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchModel::class.java)) {
          // bundle.get returns whatever object is stored; the cast to SearchModel? throws
          // ClassCastException if a value of another type sits under "model".
          __model = bundle.get("model") as SearchModel?
        } else {
          throw UnsupportedOperationException(SearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected just like a missing key, because the model
        // property is non-null.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SearchResultFragmentArgs(__model)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultFragmentArgs {
      // Mirrors fromBundle's key, type and null checks, reading from the SavedStateHandle without
      // a class loader step.
      val __model : SearchModel?
      if (savedStateHandle.contains("model")) {
        if (Parcelable::class.java.isAssignableFrom(SearchModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchModel::class.java)) {
          __model = savedStateHandle.get<Any?>("model") as SearchModel?
        } else {
          throw UnsupportedOperationException(SearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SearchResultFragmentArgs(__model)
    }
  }
}
