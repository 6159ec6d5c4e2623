/*
 * Serializable value holding area, line and station codes with their names; every field is
 * nullable.
 */
package kr.solvavik.abouthere.analytics.model.data

import java.io.Serializable

data class SubwayData(
    val subwayArea: Int?,
    val subwayAreaName: String?,
    val subwayLine: Int?,
    val subwayLineName: String?,
    val subwayStation: Int?,
    val subwayStationName: String?,
) : Serializable
