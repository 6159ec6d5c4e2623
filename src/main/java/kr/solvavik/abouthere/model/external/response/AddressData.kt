/*
 * Models an address response holding road and jibun strings plus coordinates, all nullable so that
 * absent JSON keys are left null.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressData (
    @SerializedName("coordinates")
    val coordinates: CoordinatesData?,

    @SerializedName("road")
    val road: String?,

    @SerializedName("jibun")
    val jibun: String?,

) : Serializable {

    /**
     * Nested latitude and longitude pair, each stored as a Float and either of which may be null.
     */
    data class CoordinatesData(
        @SerializedName("latitude")
        val latitude: Float?,

        @SerializedName("longitude")
        val longitude: Float?
    ) : Serializable
}
