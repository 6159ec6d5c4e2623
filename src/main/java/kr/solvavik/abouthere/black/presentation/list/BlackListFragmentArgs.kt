/*
 * Carries the two navigation arguments of the black-area list screen, an integer directory id and
 * a BlackAreaData, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "directoryId" and "blackAreaData". toBundle and toSavedStateHandle write both keys. fromBundle
 * and fromSavedStateHandle read them back and throw IllegalArgumentException when either key is
 * absent or holds null. Every path checks at runtime whether BlackAreaData is Parcelable or
 * Serializable, picks the matching way to store it, and throws UnsupportedOperationException if it
 * is neither.
 */
package kr.solvavik.abouthere.black.presentation.list

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.black.model.data.BlackAreaData

@StabilityInferred(parameters = 0)
data class BlackListFragmentArgs(
    val directoryId: Int,
    val blackAreaData: BlackAreaData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("directoryId", this.directoryId)
        // Parcelable is tested first, so a type that implements both is stored with putParcelable.
        // The test is on the class, not the instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
            result.putParcelable("blackAreaData", this.blackAreaData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
            result.putSerializable("blackAreaData", this.blackAreaData as Serializable)
        } else {
            throw UnsupportedOperationException(BlackAreaData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // These keys must match the ones fromSavedStateHandle looks up, or reading the arguments
        // back fails as a missing argument.
        result["directoryId"] = this.directoryId
        if (Parcelable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
            result["blackAreaData"] = this.blackAreaData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
            result["blackAreaData"] = this.blackAreaData as Serializable
        } else {
            throw UnsupportedOperationException(BlackAreaData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlackListFragmentArgs {
            // Sets the class loader so that a parcelled BlackAreaData can be rebuilt from this
            // module's classes when it is read back.
            bundle.setClassLoader(BlackListFragmentArgs::class.java.classLoader)
            val directoryId : Int
            // getInt returns 0 for an absent key, so this containsKey check is what turns a
            // missing id into an error instead of a silent 0.
            if (bundle.containsKey("directoryId")) {
                directoryId = bundle.getInt("directoryId")
            } else {
                throw IllegalArgumentException("Required argument \"directoryId\" is missing and does not have an android:defaultValue")
            }
            val blackAreaData : BlackAreaData?
            if (bundle.containsKey("blackAreaData")) {
                if (Parcelable::class.java.isAssignableFrom(BlackAreaData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
                    // bundle.get returns an untyped value. The nullable cast lets a key that is
                    // present but holds null reach the null check below, instead of failing in the
                    // cast.
                    blackAreaData = bundle.get("blackAreaData") as BlackAreaData?
                } else {
                    throw UnsupportedOperationException(BlackAreaData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (blackAreaData == null) {
                    throw IllegalArgumentException("Argument \"blackAreaData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"blackAreaData\" is missing and does not have an android:defaultValue")
            }
            return BlackListFragmentArgs(directoryId, blackAreaData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlackListFragmentArgs {
            val directoryId : Int?
            if (savedStateHandle.contains("directoryId")) {
                // Unlike a Bundle read with getInt, a SavedStateHandle can hold null under a
                // present key, so the Int is read as nullable and rejected on the next line.
                directoryId = savedStateHandle["directoryId"]
                if (directoryId == null) {
                    throw IllegalArgumentException("Argument \"directoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"directoryId\" is missing and does not have an android:defaultValue")
            }
            val blackAreaData : BlackAreaData?
            if (savedStateHandle.contains("blackAreaData")) {
                if (Parcelable::class.java.isAssignableFrom(BlackAreaData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
                    blackAreaData = savedStateHandle["blackAreaData"]
                } else {
                    throw UnsupportedOperationException(BlackAreaData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (blackAreaData == null) {
                    throw IllegalArgumentException("Argument \"blackAreaData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"blackAreaData\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let both values pass as non-null here through smart casts.
            return BlackListFragmentArgs(directoryId, blackAreaData)
        }
    }
}
