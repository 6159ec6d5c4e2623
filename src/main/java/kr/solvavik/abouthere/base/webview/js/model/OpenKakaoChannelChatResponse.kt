/*
 * Gson-mapped payload holding the channelId string read from the JSON key "channelId".
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OpenKakaoChannelChatResponse(
    @SerializedName("channelId") val channelId : String,
) : Serializable
