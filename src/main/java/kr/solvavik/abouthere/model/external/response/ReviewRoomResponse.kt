/*
 * Holds a review-room reply that Gson maps from the JSON keys named in each annotation, with a
 * room list, guide messages and a nested reply of the same shape.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage
import kr.solvavik.abouthere.model.external.data.RoomData

data class ReviewRoomResponse (
    @SerializedName("realreview")
    @Expose
    val realreview: String? = null,
    @SerializedName("benefitAuthNo")
    @Expose
    val benefitAuthNo: String = "",
    @SerializedName("items")
    @Expose
    val items: List<RoomData>?,
    @SerializedName("data")
    @Expose
    val data: ReviewRoomResponse?,
    @SerializedName("messages")
    @Expose
    val messages: ReviewGuideMessage? = null
) : Serializable
