/*
 * Fetches building auto-complete suggestions for a map of query parameters and returns them as a
 * Flow of GCResult holding the domain model. The remote call runs inside convertResult, and
 * gcResultMap then converts the raw DomesticSearchBuildingAutoCompleteData with
 * DomesticAutoCompleteMapper.
 */
package kr.solvavik.abouthere.domestic.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.DomesticAutoCompleteMapper
import kr.solvavik.abouthere.domestic.data.model.remote.search.DomesticSearchBuildingAutoCompleteData
import kr.solvavik.abouthere.domestic.data.source.DomesticSearchRemoteDataSource
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticSearchRepository

class DomesticSearchRepositoryImpl @Inject constructor(
    private val domesticSearchRemoteDataSource: DomesticSearchRemoteDataSource,
) : DomesticSearchRepository {

    /**
     * queryMap goes to the data source unchanged, so its keys and values must already be in the
     * form the remote call expects.
     */
    override fun getBuildingAutoCompletes(queryMap: Map<String, String>): Flow<GCResult<DomesticSearchBuildingAutoCompleteDto>> {
        return convertResult {
            domesticSearchRemoteDataSource.getBuildingAutoCompletes(queryMap)
        }.gcResultMap { data: DomesticSearchBuildingAutoCompleteData ->
            val domain = DomesticAutoCompleteMapper.toDomain(data)

            return@gcResultMap domain
        }
    }

}
