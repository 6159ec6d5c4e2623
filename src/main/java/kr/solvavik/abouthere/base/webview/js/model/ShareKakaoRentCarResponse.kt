package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* ──────────────────
* 렌트카 카카오톡 공유
* ─────────────────*/
@Keep
data class ShareKakaoRentCarResponse(
    @SerializedName(value = "templateId")
    val templateId: String,
    @SerializedName(value = "imageUrl")
    val imageUrl: String,
    @SerializedName(value = "carDetailUrl")
    val carDetailUrl: String
): Serializable
