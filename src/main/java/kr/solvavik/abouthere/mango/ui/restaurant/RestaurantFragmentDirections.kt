/*
 * Builds the navigation actions that leave the restaurant list screen. Companion factory methods
 * wrap each argument in a small data class that implements NavDirections. Each class pairs a fixed
 * action id with a Bundle that is rebuilt every time arguments is read. The map action stores a
 * possibly null LocationData under "locationData", and the area action stores a Boolean under
 * "isSaveLastLocation". These keys must match what the destinations read.
 */
package kr.solvavik.abouthere.mango.ui.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.ui.LocationData

@StabilityInferred(parameters = 0)
class RestaurantFragmentDirections private constructor() {
    /**
     * The private constructor means the companion factories are the only way to get these
     * directions.
     */
    companion object {
        fun actionRestaurantListToRestaurantMap(locationData: LocationData?): NavDirections =
            ActionRestaurantListToRestaurantMap(locationData)

        fun actionRestaurantListToAreaList(isSaveLastLocation: Boolean): NavDirections =
            ActionRestaurantListToAreaList(isSaveLastLocation)
    }

    data class ActionRestaurantListToRestaurantMap(
        val locationData: LocationData?
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_list_to_restaurant_map

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the class, not the value, so a null locationData is still
                // stored through putParcelable as null. If LocationData is neither Parcelable nor
                // Serializable, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
                    result.putParcelable("locationData", locationData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
                    result.putSerializable("locationData", locationData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LocationData::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionRestaurantListToAreaList(
        val isSaveLastLocation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_list_to_area_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSaveLastLocation", isSaveLastLocation)
                return result
            }
    }
}
