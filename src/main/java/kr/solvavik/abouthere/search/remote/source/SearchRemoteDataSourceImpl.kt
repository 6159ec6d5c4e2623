/*
 * Forwards search requests to the injected SearchApi and wraps each call in a converter that
 * returns a Kotlin Result. Four methods pass the caller's query map straight through and use
 * convertEnvelopeNetworkResponse. The real-time keyword method takes no arguments and uses
 * convertNetworkResponse. Only the API reference is held as state, so the methods may be called in
 * any order.
 */
package kr.solvavik.abouthere.search.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.core.remote.convertEnvelopeNetworkResponse
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.search.remote.api.SearchApi
import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse
import kr.solvavik.search.data.model.remote.SearchBuildingAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchDomesticRealTimeKeywordResponse
import kr.solvavik.search.data.model.remote.SearchOverseaAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchTicketAutoCompleteResponse
import kr.solvavik.search.data.source.ISearchRemoteDataSource

/**
 * Each method is a suspend function whose API call runs inside a converter lambda.
 */
class SearchRemoteDataSourceImpl @Inject constructor (private val searchApi: SearchApi) :
    ISearchRemoteDataSource {

    /**
     * The query map reaches the API unchanged, so the caller must build its keys and values.
     */
    override suspend fun getAbTestAutocomplete(queryMap: Map<String, String>): Result<SearchAbTestAutocompleteResponse> =
        convertEnvelopeNetworkResponse {
            searchApi.getAbTestAutocomplete(queryMap)
        }

    override suspend fun getBuildingAutoCompletes(queryMap: Map<String, String>): Result<SearchBuildingAutoCompleteResponse> =
        convertEnvelopeNetworkResponse {
            searchApi.getBuildingAutoCompletes(queryMap)
        }

    /**
     * This is the only method that uses the non-envelope converter and sends no query map.
     */
    override suspend fun getDomesticRealtimeKeyword(): Result<SearchDomesticRealTimeKeywordResponse> =
        convertNetworkResponse {
            searchApi.getDomesticRealTimeKeyword()
        }

    override suspend fun getOverseaAutoCompletes(queryMap: Map<String, String>): Result<SearchOverseaAutoCompleteResponse> =
        convertEnvelopeNetworkResponse {
            searchApi.getOverseaAutoCompletes(queryMap)
        }

    override suspend fun getTicketAutoCompletes(queryMap: Map<String, String>): Result<SearchTicketAutoCompleteResponse> =
        convertEnvelopeNetworkResponse {
            searchApi.getTicketAutoCompletes(queryMap)
        }

}
