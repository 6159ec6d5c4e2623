/*
 * Holds two optional lists parsed from JSON: plain areas and subway areas. The outer class and
 * both nested row types are Serializable, so the whole tree can be passed on as one object. Either
 * list may be null.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReservationAreaData(

    @SerializedName("areas")
    val areas : List<AreaData>?,
    @SerializedName("subway_areas")
    val subwayAreas : List<SubwayData>?,

    ): Serializable {


    /**
     * Each row pairs an area id and name with an optional sub-area. Kotlin callers that omit the
     * sub-area get 0 and null.
     */
    data class AreaData(
        @SerializedName("area")
        val area : Int?,
        @SerializedName("area_name")
        val areaName: String?,
        @SerializedName("sub_area")
        val subArea: Int? = 0,
        @SerializedName("sub_area_name")
        val subAreaName: String? = null
        ): Serializable

    /**
     * Each row carries an id and name for the area, line and station, so one entry places a
     * station fully. Every field is nullable.
     */
    data class SubwayData(
        @SerializedName("subway_area")
        val subwayArea : Int?,
        @SerializedName("subway_area_name")
        val subwayAreaName : String?,
        @SerializedName("subway_line")
        val subwayLine : Int?,
        @SerializedName("subway_line_name")
        val subwayLineName : String?,
        @SerializedName("subway_station")
        val subwayStation : Int?,
        @SerializedName("subway_station_name")
        val subwayStationName : String?,
    ): Serializable
}
