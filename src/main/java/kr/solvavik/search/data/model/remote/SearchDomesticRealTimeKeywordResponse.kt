/*
 * Describes the decoded domestic real-time keyword response as serializable data classes, with a
 * base date and a nullable list of keyword entries.
 */
package kr.solvavik.search.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchDomesticRealTimeKeywordResponse(
    val baseDate: String? = null,
    val keywords: List<Keyword>? = null,
) {
    /**
     * Fields without defaults must appear in the JSON, even if their value is null, or decoding
     * fails.
     */
    @Serializable
    @Keep
    data class Keyword(
        val category: Int?,
        val channel: String? = null,
        val diff: String? = null,
        val keyword: String?,
        val newStats: String? = null,
        val oldStats: String?,
        val rank: Int?,
        val viewKeyword: String?,
    )
}
