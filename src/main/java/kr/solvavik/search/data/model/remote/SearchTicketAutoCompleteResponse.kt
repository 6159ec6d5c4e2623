/*
 * Decodes the leisure and ticket auto-complete reply. As in the stay reply, every field is
 * nullable with a null default, so missing keys decode to null.
 */
package kr.solvavik.search.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Leisure/ticket auto-complete: one list of activity entries.
 */
@Keep
@Serializable
data class SearchTicketAutoCompleteResponse(
    val result: Result? = null,
) {
    @Keep
    @Serializable
    data class Result(
        val activity: List<AutoComplete>? = null,
    ) {
        /**
         * These are the same fields as the stay entry, without the two sigungu ones.
         */
        @Keep
        @Serializable
        data class AutoComplete(
            val atcType: String? = null,
            val atcTypeV2: String? = null,
            val description: String? = null,
            val displayText: String? = null,
            val distance: Int? = null,
            val lat: Double? = null,
            val linkKey: String? = null,
            val lon: Double? = null,
            val searchType: String? = null,
            val title: String? = null,
        )
    }
}
