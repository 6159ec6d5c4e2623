/*
 * Serializable date-range body; Gson maps the two dates to sel_date and sel_date2.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RoomRequest(
    @SerializedName("sel_date")
    val startDate : String?,
    @SerializedName("sel_date2")
    val endDate : String?
) : Serializable
