/*
 * Holds one page of notices with the total page count, so callers can page through them.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class NoticeResponse(
    @SerializedName("total_page_cnt")
    val totalPageCount: Int?,
    val list: List<Notice>?
) : Serializable {

    /**
     * Every field may be null; regdate is read as a Joda DateTime and new_icon_show stays a raw
     * string.
     */
    data class Notice(
        val content: String?,
        val kind: String?,
        val title: String?,
        val src: String?,
        val url: String?,
        @SerializedName("new_icon_show")
        val newIconShow: String?,
        @SerializedName("regdate")
        val createdAt: DateTime?
    ) : Serializable
}
