/*
 * Gson-mapped payload carrying the text to copy, read from the JSON key "text".
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CopyClipboardResponse(
    @SerializedName("text") val text : String
) : Serializable
