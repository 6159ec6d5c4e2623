/*
 * Reduces an A/B test autocomplete response to its query map, giving an empty map when the
 * response or its map is null.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse

object AbTestAutocompleteMapper {
    fun toDomain(response: SearchAbTestAutocompleteResponse?) : Map<String, String> {
        return response?.queryMap ?: emptyMap()
    }
}
