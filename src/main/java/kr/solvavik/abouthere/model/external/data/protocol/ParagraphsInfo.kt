/*
 * Gson model of a titled block of paragraphs; absent fields fall back to empty values.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParagraphsInfo(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("contents")
    var contents: List<String> = emptyList(),
) : Serializable
