/*
 * Holds one place or property shown near a listing, tagged by an AroundType whose Gson names match
 * the constant names, and turns its distance fields into display text through getDistanceFormat.
 */
package kr.solvavik.abouthere.foreign.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.toDoubleOrNull
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

data class AroundLocation(
    val name: String?,
    val aroundType: AroundType?,
    val aroundTypeName: String?,
    val distance: String?,
    val distanceUnit: String?,
    val iconImageUrl: String?,
    val iconImageCode: String?
): Serializable {
    enum class AroundType() {
        @SerializedName("NEARBY_PLACE") NEARBY_PLACE,
        @SerializedName("NEARBY_PROPERTY") NEARBY_PROPERTY,
        @SerializedName("TOP_PLACE") TOP_PLACE
    }

    /**
     * The cases are checked in order: a CITY_TO_DISTANCE icon whose distance parses to exactly 0.0
     * gets fixed text, then both distance and unit must yield text for the formatted string, and
     * anything else gives an empty string.
     */
    fun getDistanceFormat(): String {
        return when {
            iconImageCode == "CITY_TO_DISTANCE" && distance.toDoubleOrNull() == 0.0 -> {
                "1km 이내"
            }
            distance.toTextOrNull() != null && distanceUnit.toTextOrNull() != null -> {
                // For example, distance "2.5" and unit "km" fill the two arguments of the format
                // resource.
                ResourceContext.getString(R.string.foreign_building_place_distance_format, distance.orEmpty(),
                    distanceUnit ?: "km")
            }
            else -> ""
        }
    }
}
