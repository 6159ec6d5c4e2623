/*
 * Holds reservation area lists decoded from JSON by Gson, with each @SerializedName giving the
 * snake_case key a property reads. Both lists and every field are nullable, so callers must handle
 * absent keys, and every class is Serializable so it can be passed whole.
 */
package kr.solvavik.abouthere.base.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReservationAreaData(
    @SerializedName("areas")
    val areas: List<AreaData>?,
    @SerializedName("subway_areas")
    val subwayAreas: List<SubwayData>?
): Serializable{
    /**
     * Kotlin callers may omit the sub-area fields, which then default to 0 and null.
     */
    data class AreaData(
        @SerializedName("area")
        val area: Int?,
        @SerializedName("area_name")
        val areaName: String?,
        @SerializedName("sub_area")
        val subArea: Int? = 0,
        @SerializedName("sub_area_name")
        val subAreaName: String? = null,
    ): Serializable

    data class SubwayData(
        @SerializedName("subway_area")
        val subwayArea: Int?,
        @SerializedName("subway_area_name")
        val subwayAreaName: String?,
        @SerializedName("subway_line")
        val subwayLine: Int?,
        @SerializedName("subway_line_name")
        val subwayLineName: String?,
        @SerializedName("subway_station")
        val subwayStation: Int?,
        @SerializedName("subway_station_name")
        val subwayStationName: String?,
    ): Serializable
}
