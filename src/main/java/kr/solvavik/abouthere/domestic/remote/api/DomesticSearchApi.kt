/*
 * Declares one suspend call for building autocomplete; every query parameter comes from the
 * caller's map, and the body is read into an Envelope around the result data.
 */
package kr.solvavik.abouthere.domestic.remote.api

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.domestic.data.model.remote.search.DomesticSearchBuildingAutoCompleteData
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DomesticSearchApi {

    @UnWrapping
    @GET("/loki/v2/api/app/domestic/yeogi/autocomplete/csrp")
    suspend fun getBuildingAutoCompletes(@QueryMap queryMap: Map<String, String>): Envelope<DomesticSearchBuildingAutoCompleteData>
}
