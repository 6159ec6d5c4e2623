/*
 * Top-level URL configuration that Gson fills from one JSON object, building each nested group
 * from its own nested object. A missing list or group stays null, so every level can be null.
 */
package kr.solvavik.abouthere.base.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WhiteUrlData(
        @SerializedName("white_url")
        val white_url: List<String>?,                       // 전체 URL 화이트 리스트
        @SerializedName("webview_url")
        val webview_url: WebviewUrlData?,
        @SerializedName("search_url")
        val search_url: SearchUrlData?,
        @SerializedName("activity_url")
        val activity_url: ActivityUrlData?,
        @SerializedName("exhibition_url")
        val exhibition_url: ExhibitionUrlData?
) : Serializable
