/*
 * Check-in time and price, read from the keys chkin_time and chkin_price.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Both properties are nullable, so either value may be absent.
 */
data class CheckInData(
    @SerializedName("chkin_time") val checkinTime: DateTime?,
    @SerializedName("chkin_price") val checkinPrice: Int?
) : Serializable
