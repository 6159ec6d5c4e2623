/*
 * Declares the Retrofit endpoints for search autocompletion and for the domestic real-time popular
 * keywords. Retrofit generates the implementation, and SearchNetworkModule creates it from the
 * @Search Retrofit. Each call is a suspend function, so it must run inside a coroutine.
 */
package kr.solvavik.abouthere.search.remote.api

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse
import kr.solvavik.search.data.model.remote.SearchBuildingAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchDomesticRealTimeKeywordResponse
import kr.solvavik.search.data.model.remote.SearchOverseaAutoCompleteResponse
import kr.solvavik.search.data.model.remote.SearchTicketAutoCompleteResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchApi {
    /**
     * 통합 자동완성 API
     */
    @UnWrapping
    @GET("/s/ab-test/autocomplete")
    suspend fun getAbTestAutocomplete(
        @QueryMap queryMap: Map<String, String>
    ): Envelope<SearchAbTestAutocompleteResponse>

    /**
     * 국내숙소 자동완성 API
     */
    @UnWrapping
    @GET("/loki/v2/api/app/domestic/yeogi/autocomplete")
    suspend fun getBuildingAutoCompletes(
        @QueryMap queryMap: Map<String, String>
    ):Envelope<SearchBuildingAutoCompleteResponse>

    /**
     * 국내숙소 실시간 인기 검색어
     */
    @GET("/loki/v1/api/app/domestic/yeogi/realtime/keyword")
    suspend fun getDomesticRealTimeKeyword( ):SearchDomesticRealTimeKeywordResponse

    /**
     * 해외 자동완성 API
     */
    @UnWrapping
    @GET("/loki/v1/api/app/domestic/oversea/autocomplete")
    suspend fun getOverseaAutoCompletes(
        @QueryMap queryMap: Map<String, String>
    ):Envelope<SearchOverseaAutoCompleteResponse>


    /**
     * 국내호텔 자동완성 API
     */
    @UnWrapping
    @GET("/loki/v1/api/app/domestic/yeogi/autocomplete")
    suspend fun getTicketAutoCompletes(
        @QueryMap queryMap: Map<String, String>
    ):Envelope<SearchTicketAutoCompleteResponse>

    companion object
}
