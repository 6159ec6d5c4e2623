/*
 * Holds a check-in time and price read from the JSON keys chkin_time and chkin_price, each of
 * which may be null.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

data class CheckInData(
    @SerializedName("chkin_time")
    val checkinTime: DateTime?,

    @SerializedName("chkin_price")
    val checkinPrice: Int?
): Serializable
