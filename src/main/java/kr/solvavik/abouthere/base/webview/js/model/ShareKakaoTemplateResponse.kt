package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/* ──────────────────
* 카카오톡 템플릿 공유
* ─────────────────*/
@Keep
data class ShareKakaoTemplateResponse (
    @SerializedName(value = "templateId")
    val templateId: String,
    @SerializedName(value = "templateArgs")
    val templateArgs: String,
): Serializable
