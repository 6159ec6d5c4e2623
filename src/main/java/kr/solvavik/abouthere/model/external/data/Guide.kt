/*
 * Carries a guide's title, subject and content, each nullable so that a JSON reply may leave any
 * of them out.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Guide(
    @Expose @SerializedName("title")
    val title: String?,
    @Expose @SerializedName("subject")
    val subject: String?,
    @Expose @SerializedName("content")
    val content: String?
) : Serializable
