/*
 * Moves the category list screen's arguments between a Bundle or SavedStateHandle and a typed
 * value. toBundle and toSavedStateHandle write the keys "category" and "isRefresh", and fromBundle
 * and fromSavedStateHandle read them back, so the key strings must match on both sides. Each path
 * checks at runtime whether CategoryUiData is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. When reading, a missing or null category is
 * rejected, while a missing isRefresh falls back to false, which matches the constructor default.
 */
package kr.solvavik.abouthere.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kr.solvavik.abouthere.base.model.internal.CategoryUiData

@StabilityInferred(parameters = 0)
data class CategoryListFragmentArgs(
    val category: CategoryUiData,
    val isRefresh: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
            __outBundle.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
            __outBundle.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryUiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isRefresh is always written, even when false, so a bundle built here never relies on the
        // reader's default.
        __outBundle.putBoolean("isRefresh", this.isRefresh)
        return __outBundle
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
            __outSavedStateHandle.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
            __outSavedStateHandle.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryUiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __outSavedStateHandle.set("isRefresh", this.isRefresh)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): CategoryListFragmentArgs {
            // This is set before reading so the bundle can find CategoryUiData's class when it
            // unparcels it.
            __bundle.setClassLoader(CategoryListFragmentArgs::class.java.classLoader)
            val __category : CategoryUiData?
            if (__bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
                    // Both storage forms are read through the same untyped get and cast, so the
                    // surrounding check only guards the type.
                    __category = __bundle.get("category") as CategoryUiData?
                } else {
                    throw UnsupportedOperationException(CategoryUiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is its own error, separate from the
                // missing-key error below.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __isRefresh : Boolean
            // Unlike category, isRefresh is optional, and a bundle without the key yields false.
            if (__bundle.containsKey("isRefresh")) {
                __isRefresh = __bundle.getBoolean("isRefresh")
            } else {
                __isRefresh = false
            }
            return CategoryListFragmentArgs(__category, __isRefresh)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): CategoryListFragmentArgs {
            val __category : CategoryUiData?
            if (__savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
                    __category = __savedStateHandle.get<CategoryUiData?>("category")
                } else {
                    throw UnsupportedOperationException(CategoryUiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because a stored key can still hold null, and that case is rejected
            // below instead of falling back to false.
            val __isRefresh : Boolean?
            if (__savedStateHandle.contains("isRefresh")) {
                __isRefresh = __savedStateHandle.get<Boolean>("isRefresh")
                if (__isRefresh == null) {
                    throw IllegalArgumentException("Argument \"isRefresh\" of type boolean does not support null values")
                }
            } else {
                __isRefresh = false
            }
            return CategoryListFragmentArgs(__category, __isRefresh)
        }
    }
}
