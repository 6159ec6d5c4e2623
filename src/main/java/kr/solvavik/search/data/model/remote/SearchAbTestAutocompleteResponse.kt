/*
 * Deserializes an optional string-to-string queryMap, which defaults to null when the field is
 * absent.
 */
package kr.solvavik.search.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchAbTestAutocompleteResponse(
    @SerialName("queryMap")
    val queryMap: Map<String, String>? = null
)
