/*
 * Models a map address search result: page counts plus addresses, each pairing address text with
 * an optional latitude and longitude.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

/**
 * The counts are Doubles, so callers must convert them before using them as integer page numbers.
 */
data class MapSearchResponse(val total : Double?,
                             val totalPage : Double?,
                             val list : List<MapAddr>?) : Serializable {
    data class MapAddr(val location : Location?,
                       val jibunFullAddr : String?,
                       val exceptOnCityAddr : String?) : Serializable

    data class Location(val lat : Double?,
                        val lng : Double?) : Serializable
}
