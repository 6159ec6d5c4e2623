/*
 * Holds a titled block of text paragraphs, defaulting to an empty title and empty list.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParagraphsInfo(
    @SerializedName("title") var title: String = "",
    @SerializedName("contents") var contents: List<String> = listOf()
) : Serializable
