/*
 * Holds one liked foreign place for a report list, filled from JSON by Gson; the dotted names such
 * as "grade.id" are matched as literal flat keys, not nested objects.
 */
package kr.solvavik.abouthere.foreign.model.response

import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin code without these arguments, isSale and isFavor start as true; latitude
 * and longitude stay strings.
 */
data class MyLikeForeignPlaceReportData(
    val propertyType : String?,
    val isSale : Boolean = true,
    val placeId : Long?,
    @SerializedName("grade.id")
    val gradeId : String?,
    val title : String?,
    @SerializedName("title.english")
    val titleEn : String?,
    val rate : Float?,
    val reviewCount : Int?,
    val listAdress : String?,
    /** 위도 */
    @SerializedName("location.lat")
    val locationLat : String?,
    /** 경도 */
    @SerializedName("location.lon")
    val locationLon : String?,

    val isFavor : Boolean = true
)
