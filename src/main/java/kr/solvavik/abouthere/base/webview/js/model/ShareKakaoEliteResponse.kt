package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* ──────────────────
 *  엘리트 코드 공유
 * ─────────────────*/
@Keep
data class ShareKakaoEliteResponse(
    @SerializedName(value = "eliteCode")
    val eliteCode: String
): Serializable
