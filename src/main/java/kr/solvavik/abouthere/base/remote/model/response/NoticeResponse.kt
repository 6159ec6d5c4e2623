/*
 * Describes a paged notice list read from JSON by Gson, with SerializedName mapping snake_case
 * keys onto Kotlin fields; every field is nullable, so absent keys stay null.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class NoticeResponse(
    @SerializedName("total_page_cnt")
    val totalPageCount: Int?,

    val list: List<Notice>?
) : Serializable {

    data class Notice(
        val content: String?,
        val kind: String?,
        val title: String?,
        val src: String?,
        val url: String?,
        @SerializedName("new_icon_show")
        val newIconShow: String?,
        @SerializedName("regdate")
        val createdAt: DateTime?,
    ) : Serializable {

        /**
         * True only for exactly "Y"; null, "y" and any other value give false.
         */
        fun isNewIcon() = newIconShow == "Y"
    }
}
