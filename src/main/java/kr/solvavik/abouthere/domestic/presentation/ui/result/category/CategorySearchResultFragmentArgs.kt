/*
 * Holds the three navigation arguments of the category search result screen and converts them to
 * and from a Bundle or a SavedStateHandle, using the keys "searchModel", "categoryId" and
 * "isRefresh". The write methods store the model as Parcelable or Serializable, depending on which
 * interface its class implements, and throw if it implements neither. The companion's read methods
 * check each key before reading it. A missing or null required value throws
 * IllegalArgumentException, and a missing isRefresh becomes false. The key strings written on one
 * side must stay identical to those read on the other.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel

data class CategorySearchResultFragmentArgs(
  val searchModel: CategorySearchModel,
  val categoryId: Int,
  val isRefresh: Boolean = false
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a model class implementing both is stored as
   * Parcelable; the test is on the declared class, so the same branch is taken on every call.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
      result.putParcelable("searchModel", this.searchModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
      result.putSerializable("searchModel", this.searchModel as Serializable)
    } else {
      throw UnsupportedOperationException(CategorySearchModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // categoryId and isRefresh are primitives, so they need no interface check and are written
    // directly.
    result.putInt("categoryId", this.categoryId)
    result.putBoolean("isRefresh", this.isRefresh)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same branch order, so either container can be read
   * back by the matching companion method.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
      result.set("searchModel", this.searchModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
      result.set("searchModel", this.searchModel as Serializable)
    } else {
      throw UnsupportedOperationException(CategorySearchModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("categoryId", this.categoryId)
    result.set("isRefresh", this.isRefresh)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategorySearchResultFragmentArgs {
      // The bundle needs the app's class loader before get, so that a Parcelable or Serializable
      // model class can be rebuilt from its stored form.
      bundle.setClassLoader(CategorySearchResultFragmentArgs::class.java.classLoader)
      val __searchModel : CategorySearchModel?
      if (bundle.containsKey("searchModel")) {
        if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
          // Whatever is stored under the key is cast to the model type, so a value of another type
          // fails here with ClassCastException rather than later.
          __searchModel = bundle.get("searchModel") as CategorySearchModel?
        } else {
          throw UnsupportedOperationException(CategorySearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchModel == null) {
          throw IllegalArgumentException("Argument \"searchModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchModel\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which would look
      // the same as a real id of 0.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __isRefresh : Boolean
      // isRefresh is optional, and an absent key gives false, the same as the constructor default.
      if (bundle.containsKey("isRefresh")) {
        __isRefresh = bundle.getBoolean("isRefresh")
      } else {
        __isRefresh = false
      }
      return CategorySearchResultFragmentArgs(__searchModel, __categoryId, __isRefresh)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CategorySearchResultFragmentArgs {
      val __searchModel : CategorySearchModel?
      if (savedStateHandle.contains("searchModel")) {
        if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
          __searchModel = savedStateHandle.get<CategorySearchModel?>("searchModel")
        } else {
          throw UnsupportedOperationException(CategorySearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchModel == null) {
          throw IllegalArgumentException("Argument \"searchModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchModel\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle returns boxed values, so the Int is read as nullable and an explicitly
      // stored null is rejected.
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __isRefresh : Boolean?
      if (savedStateHandle.contains("isRefresh")) {
        __isRefresh = savedStateHandle["isRefresh"]
        if (__isRefresh == null) {
          throw IllegalArgumentException("Argument \"isRefresh\" of type boolean does not support null values")
        }
      } else {
        // As in fromBundle, an absent isRefresh becomes false rather than an error.
        __isRefresh = false
      }
      return CategorySearchResultFragmentArgs(__searchModel, __categoryId, __isRefresh)
    }
  }
}
