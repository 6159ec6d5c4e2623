/*
 * Holds one recent overseas search (destination ids, stay dates in Long form, guest and room
 * counts, optional coordinates) as a Serializable value.
 */
package kr.solvavik.abouthere.base.model.foreign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON key "propertyId" into placeId; the nullable ids and coordinates may be
 * absent depending on the destination.
 */
data class ForeignRecentSearch(
    val idx: Int,
    val destination: String,
    @SerializedName("propertyId")
    val placeId: Long?,
    val cityId: Long?,
    val attractionId: String?,
    val destinationType: Int,
    val checkin: Long,
    val checkout: Long,
    val consecutiveDays: Int,
    val adultCount: Int,
    val kidsInfo : String,
    val roomCount: Int,
    val lat : Double?,
    val lon : Double?
) : Serializable
