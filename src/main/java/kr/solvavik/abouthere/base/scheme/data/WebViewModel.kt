/*
 * Describes how to open a web page: its url, title bar settings and behaviour flags, parsed from
 * JSON by Gson as a BaseModel.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key customUserAgent fills userAgentDisable, url is the only var so it can be replaced
 * after parsing, and isHistoryBack and isInlinePlay are strings.
 */
data class WebViewModel(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("titlehide") val titlehide: Boolean = false,
    @Expose @SerializedName("titletype") val titletype: Int = 0,
    @Expose @SerializedName("titleoption") val titleoption: String = "",
    @Expose @SerializedName("url") var url: String = "",
    @Expose @SerializedName("isEncodeUrl") val isEncodeUrl: Boolean = false,
    @Expose @SerializedName("customUserAgent") val userAgentDisable: Boolean = false,
    @Expose @SerializedName("isFaq") val isFaq: Boolean = false,
    @Expose @SerializedName("isHistoryBack") val isHistoryBack: String = "",
    @Expose @SerializedName("isInlinePlay") val isInlinePlay: String = "",
    @Expose @SerializedName("isShowAtHomeTab") val isShowAtHomeTab: Boolean = false
) : BaseModel()
