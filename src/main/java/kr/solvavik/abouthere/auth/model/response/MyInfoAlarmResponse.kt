/*
 * Carries a page of alarm notices and the total page count, each JSON key mapped through
 * SerializedName.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

data class MyInfoAlarmResponse(
    @SerializedName("totalPageCount")
    val totalPageCount: Int?,
    @SerializedName("list")
    val list: List<Notice>?,
) : Serializable {
    /**
     * One list entry; every field is nullable, so readers must handle missing values.
     */
    data class Notice(
        @SerializedName("seq")
        val seq: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("src")
        val src: String?,
        @SerializedName("regDate")
        val regDate: DateTime?,
    ) : Serializable
}
