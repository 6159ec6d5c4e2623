package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* ──────────────────
 *  공유하기(카카오톡)
 * ─────────────────*/
@Keep
data class ShareKakaoTalkResponse(
    @SerializedName(value = "url")
    val url: String,
    @SerializedName(value = "img")
    val img: String,
    @SerializedName(value = "label")
    val label: String,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "eventno")
    val eventno: String
): Serializable
