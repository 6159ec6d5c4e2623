/*
 * Holds map address search results: nullable page totals and entries, each with two address
 * strings and an optional latitude and longitude.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class MapSearchResponse(
    val total: Double?,
    val totalPage: Double?,
    val list: List<MapAddr>?,
): Serializable {
    data class MapAddr(
        val location: Location?,
        val jibunFullAddr: String?,
        val exceptOnCityAddr: String?,
    ): Serializable

    data class Location(
        val lat: Double?,
        val lng: Double?,
    ): Serializable
}
