/*
 * Carries a category id and a WebRandingModel payload between navigation destinations, converting
 * them to and from a Bundle or a SavedStateHandle under the keys "categoryId" and
 * "extra_randing_data". The writers store the id as an int. They store the payload as Parcelable
 * or Serializable, picked at runtime by checking which interface the WebRandingModel class
 * implements. The readers require both keys and reject a null payload, so toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. The key strings must stay
 * identical across all four methods.
 */
package kr.solvavik.abouthere.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kr.solvavik.abouthere.base.model.WebRandingModel

/**
 * Neither property has a default, so both readers throw IllegalArgumentException when either key
 * is absent.
 */
data class CategoryFragmentArgs(
    val categoryId: Int,
    val extraRandingData: WebRandingModel
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable. The test is on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
            result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
            result.putSerializable("extra_randing_data",
                    this.extraRandingData as Serializable)
        } else {
            // Reached only if WebRandingModel implements neither interface. The failure then
            // appears on the first conversion, not when the args object is built.
            throw UnsupportedOperationException(WebRandingModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The handle keeps the boxed Int, which fromSavedStateHandle reads back as Int? and
        // rejects if null.
        result.set("categoryId", this.categoryId)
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
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // Sets the loader used when the bundle unparcels custom classes, so reading a
            // WebRandingModel Parcelable can find its class instead of failing with
            // ClassNotFoundException.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                // The containsKey guard matters because getInt returns 0 for a missing key, which
                // would be indistinguishable from a real id of 0.
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __extraRandingData : WebRandingModel?
            if (bundle.containsKey("extra_randing_data")) {
                if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
                    // get returns the stored object whether it was put as Parcelable or
                    // Serializable, so one read covers both branches. A value of any other type
                    // throws ClassCastException at this cast.
                    __extraRandingData = bundle.get("extra_randing_data") as WebRandingModel?
                } else {
                    throw UnsupportedOperationException(WebRandingModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the non-null property
                // never receives null.
                if (__extraRandingData == null) {
                    throw IllegalArgumentException("Argument \"extra_randing_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_randing_data\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__categoryId, __extraRandingData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                // The value's type is inferred from the Int? declaration. A present key holding
                // null is rejected just below.
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __extraRandingData : WebRandingModel?
            if (savedStateHandle.contains("extra_randing_data")) {
                if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
                    // Same single read as the Bundle path: the handle returns the object as it was
                    // set, whichever interface was used.
                    __extraRandingData = savedStateHandle["extra_randing_data"]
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
            // Both locals are smart-cast to non-null here, because every null or missing path
            // above has already thrown.
            return CategoryFragmentArgs(__categoryId, __extraRandingData)
        }
    }
}
