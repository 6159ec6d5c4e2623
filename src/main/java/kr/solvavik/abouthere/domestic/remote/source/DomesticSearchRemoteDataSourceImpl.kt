/*
 * Forwards building auto-complete queries unchanged to the injected search API and returns the
 * outcome as a Result built by convertEnvelopeNetworkResponse.
 */
package kr.solvavik.abouthere.domestic.remote.source

import javax.inject.Inject
import kr.solvavik.abouthere.core.remote.convertEnvelopeNetworkResponse
import kr.solvavik.abouthere.domestic.data.model.remote.search.DomesticSearchBuildingAutoCompleteData
import kr.solvavik.abouthere.domestic.data.source.DomesticSearchRemoteDataSource
import kr.solvavik.abouthere.domestic.remote.api.DomesticSearchApi

class DomesticSearchRemoteDataSourceImpl @Inject constructor(
    private val api: DomesticSearchApi
) : DomesticSearchRemoteDataSource {

    override suspend fun getBuildingAutoCompletes(queryMap: Map<String, String>): Result<DomesticSearchBuildingAutoCompleteData> {
        // The API call runs inside the lambda passed to the converter, so the converter produces
        // the Result this method returns.
        return convertEnvelopeNetworkResponse {
            api.getBuildingAutoCompletes(queryMap)
        }
    }
}
