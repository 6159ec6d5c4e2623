/*
 * Carries the restaurant map screen's one argument, a nullable locationData, between a typed value
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it, and the
 * companion's fromBundle and fromSavedStateHandle read it back. All four use the same
 * "locationData" key. Each method checks at run time whether LocationData implements Parcelable or
 * Serializable to choose how to store or read it, and throws UnsupportedOperationException when it
 * implements neither.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.mango.model.ui.LocationData

/**
 * The value may be null, but the key is required: reading fails when the key is absent, while a
 * stored null reads back as null.
 */
data class RestaurantMapFragmentArgs(
    val locationData: LocationData?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a LocationData implementing both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putParcelable("locationData", this.locationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.putSerializable("locationData", this.locationData as Serializable?)
        } else {
            throw UnsupportedOperationException(
                LocationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Starts from an empty handle, so the result holds only the locationData entry.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.set("locationData", this.locationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
            result.set("locationData", this.locationData as Serializable?)
        } else {
            throw UnsupportedOperationException(
                LocationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantMapFragmentArgs {
            // Points the bundle at this class's loader so a Parcelable LocationData can be
            // unmarshalled when it is read.
            bundle.classLoader = RestaurantMapFragmentArgs::class.java.classLoader
            val __locationData : LocationData?
            if (bundle.containsKey("locationData")) {
                if (Parcelable::class.java.isAssignableFrom(LocationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
                    // One untyped get plus a cast reads both storage forms, since the key is the
                    // same either way.
                    __locationData = bundle.get("locationData") as LocationData?
                } else {
                    throw UnsupportedOperationException(LocationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a null
                // argument.
                throw IllegalArgumentException("Required argument \"locationData\" is missing and does not have an android:defaultValue")
            }
            return RestaurantMapFragmentArgs(__locationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantMapFragmentArgs {
            val __locationData : LocationData?
            if (savedStateHandle.contains("locationData")) {
                if (Parcelable::class.java.isAssignableFrom(LocationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
                    __locationData = savedStateHandle.get<LocationData?>("locationData")
                } else {
                    throw UnsupportedOperationException(LocationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationData\" is missing and does not have an android:defaultValue")
            }
            return RestaurantMapFragmentArgs(__locationData)
        }
    }
}
