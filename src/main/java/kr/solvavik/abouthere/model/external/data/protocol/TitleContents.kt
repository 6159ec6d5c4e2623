/*
 * Gson model pairing an optional title with one contents string; either may be null.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TitleContents(
        @SerializedName("title")
        val title: String?,
        @SerializedName("contents")
        val contents: String?
) : Serializable
