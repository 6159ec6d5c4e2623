/*
 * Decodes the stay auto-complete reply with kotlinx.serialization. Every field is nullable with a
 * null default, so a key missing from the JSON decodes to null rather than failing. A null list is
 * distinct from an empty one.
 */
package kr.solvavik.search.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stay auto-complete: domestic regions (addressSido), places (yeogi) and overseas cities, each a
 * list of AutoComplete entries.
 */
@Keep
@Serializable
data class SearchBuildingAutoCompleteResponse(
    val result: Result? = null,
) {
    @Keep
    @Serializable
    data class Result(
        @SerialName("address_sido") val addressSido: List<AutoComplete>? = null,
        val yeogi: List<AutoComplete>? = null,
        val overseaCity: List<AutoComplete>? = null,
    ) {
        /**
         * Compared with the ticket entry, this one adds sigunguCode and sigungu.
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
            val sigunguCode: String? = null,
            val sigungu: String? = null,
        )
    }
}
