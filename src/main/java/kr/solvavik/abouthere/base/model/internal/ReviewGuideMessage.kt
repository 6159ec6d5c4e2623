/*
 * Serializable holder of review guide text, mapped by Gson from hyphenated keys. pointNotice and
 * reviewQuestions have no defaults, so every constructor call must pass them, possibly as null.
 */
package kr.solvavik.abouthere.base.model.internal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewGuideMessage(
    @SerializedName("point-notice")
    val pointNotice: String?,
    @SerializedName("review-questions")
    val reviewQuestions: List<String>?,
    @SerializedName("review-notice")
    val reviewNotice: List<String>? = null
) : Serializable
