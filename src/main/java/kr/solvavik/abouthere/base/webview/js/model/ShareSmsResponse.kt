package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* ──────────────────
 *  공유하기(sms)
 * ─────────────────*/
@Keep
data class ShareSmsResponse(
    @SerializedName(value = "label")
    val label: String,
): Serializable
