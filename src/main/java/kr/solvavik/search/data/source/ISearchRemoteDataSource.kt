/*
 * Declares the remote calls behind search suggestions: domestic realtime keywords, plus
 * autocomplete for domestic A/B test, overseas, building and ticket searches.
 */
package kr.solvavik.search.data.source

import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse
import kr.solvavik.search.data.model.remote.SearchBuildingAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchDomesticRealTimeKeywordResponse
import kr.solvavik.search.data.model.remote.SearchOverseaAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchTicketAutoCompleteResponse

interface ISearchRemoteDataSource {
    // 국내
    suspend fun getDomesticRealtimeKeyword(): Result<SearchDomesticRealTimeKeywordResponse>
    /**
     * Each autocomplete call takes string key/value query parameters and wraps its response or
     * failure in a Result. As suspend functions, these must be called from a coroutine.
     */
    suspend fun getAbTestAutocomplete(queryMap: Map<String, String>): Result<SearchAbTestAutocompleteResponse>

    // 해외
    suspend fun getOverseaAutoCompletes(queryMap: Map<String, String>): Result<SearchOverseaAutoCompleteResponse>

    // 건물
    suspend fun getBuildingAutoCompletes(queryMap: Map<String, String>): Result<SearchBuildingAutoCompleteResponse>

    // 티켓
    suspend fun getTicketAutoCompletes(queryMap: Map<String, String>): Result<SearchTicketAutoCompleteResponse>
}
