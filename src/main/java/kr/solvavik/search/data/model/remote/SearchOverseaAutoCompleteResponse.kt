/*
 * Models a serialized autocomplete response: paging fields plus a result whose city, property and
 * attraction lists share one entry type. Every field is nullable with a null default, so absent
 * keys decode as null.
 */
package kr.solvavik.search.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchOverseaAutoCompleteResponse(
    val cached: Boolean? = null,
    val page: Int? = null,
    val result: Result? = null,
    val total: Int? = null,
){
    /**
     * All three categories reuse AutoComplete, so entries differ only by which list holds them.
     */
    @Keep
    @Serializable
    data class Result(
        val city: List<AutoComplete>? = null,
        val property: List<AutoComplete>? = null,
        val attraction: List<AutoComplete>? = null,
    ) {
        @Keep
        @Serializable
        data class AutoComplete(
            val cityId: Int? = null,
            val cityName: String? = null,
            val coordinates: Coordinates? = null,
            val countryName: String? = null,
            val propertyCount: Int? = null,
            val stateName: String? = null,
        ) {

            @Keep
            @Serializable
            data class Coordinates(
                val lat: Double? = null,
                val lon: Double? = null
            )
        }
    }
}
