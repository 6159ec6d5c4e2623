/*
 * Groups search URLs parsed from JSON. The explicit serialized names keep each JSON key fixed even
 * if a property is renamed, and any missing key stays null.
 */
package kr.solvavik.abouthere.base.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchUrlData(
        @SerializedName("search_home")
        val search_home: String?,                           // 검색 초기화면 URL
        @SerializedName("search_input_yeogi")
        val search_input_yeogi: String?,
        @SerializedName("search_input_activity")
        val search_input_activity: String?
) : Serializable
