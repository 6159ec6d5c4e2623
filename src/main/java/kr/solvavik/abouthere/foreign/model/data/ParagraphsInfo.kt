/*
 * Holds a titled group of text paragraphs, defaulting to an empty title and an empty persistent
 * list.
 */
package kr.solvavik.abouthere.foreign.model.data

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ParagraphsInfo(
    @SerializedName("title") val title : String = "",
    @SerializedName("contents") val contents : ImmutableList<String> = persistentListOf()
)
