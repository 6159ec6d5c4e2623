/*
 * Serves search data by wrapping each remote data-source call with convertResult, then passing the
 * result through the matching per-endpoint Flow adapter, which maps the raw response to its domain
 * result. flowOn then moves all of that upstream work onto the injected dispatcher. The
 * building-plus-overseas method calls no data source itself; it zips two of the other flows.
 */
package kr.solvavik.search.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.abouthere.search.domain.repository.SearchRepository
import kr.solvavik.search.data.source.ISearchRemoteDataSource

class SearchRepositoryImpl @Inject constructor(
    private val remoteDataSource: ISearchRemoteDataSource,
    private val coroutineDispatcher: CoroutineDispatcher
) : SearchRepository {

    /**
     * convertResult yields a flow of results holding a nullable response, which is the type the
     * adapter extension accepts. flowOn comes last, so both the request and the mapping run on
     * coroutineDispatcher, while the caller's context is left as it is.
     */
    override fun getAbTestAutocomplete(queryMap: Map<String, String>): Flow<GCResult<Map<String, String>>> {
        return convertResult { remoteDataSource.getAbTestAutocomplete(queryMap) }
            .getAbTestAutocomplete()
            .flowOn(coroutineDispatcher)
    }

    override fun getBuildingAutoCompletes(queryMap: Map<String, String>): Flow<GCResult<BuildingAutoCompleteDto>> {
        return convertResult { remoteDataSource.getBuildingAutoCompletes(queryMap) }
            .getBuildingAutoCompletes()
            .flowOn(coroutineDispatcher)
    }

    /**
     * zip pairs items by position and stops when either flow ends. For example, if building emits
     * Loading then Success while overseas emits only Success, Loading is paired with that Success
     * and the later building Success is dropped. Both inner flows already apply flowOn.
     */
    override fun getBuildingOverseaAutoCompletes(
        buildingQueryMap: Map<String, String>,
        overseaQueryMap: Map<String, String>
    ): Flow<GCResult<Pair<BuildingAutoCompleteDto, OverseaAutoCompleteDto>>> {
        return getBuildingAutoCompletes(buildingQueryMap)
            .zip(getOverseaAutoCompletes(overseaQueryMap)) { building, oversea ->
                when {
                    // The branch order sets the result. Success needs both sides to succeed. A
                    // building error wins over an overseas error. Loading is taken only from the
                    // building side. Any other case, such as building Success with overseas
                    // Loading, becomes an unknown error.
                    building is GCResult.Success && oversea is GCResult.Success -> {
                        GCResult.Success(Pair(building.data, oversea.data))
                    }
                    building is GCResult.Error -> GCResult.Error(building.error)
                    oversea is GCResult.Error -> GCResult.Error(oversea.error)
                    building is GCResult.Loading -> GCResult.Loading(building.value)
                    else -> GCResult.Error(ErrorEntity.Unknown(Exception()))
                }
            }
    }

    /**
     * This call takes no query map but uses the same convert, map and dispatcher steps.
     */
    override fun getDomesticRealtimeKeyword(): Flow<GCResult<RealTimeKeywordDto>> {
        return convertResult { remoteDataSource.getDomesticRealtimeKeyword() }
            .getDomesticRealtimeKeyword()
            .flowOn(coroutineDispatcher)
    }

    /**
     * The building-plus-overseas pair method also uses this flow, so a change here alters that
     * pairing too.
     */
    override fun getOverseaAutoCompletes(queryMap: Map<String, String>): Flow<GCResult<OverseaAutoCompleteDto>> {
        return convertResult { remoteDataSource.getOverseaAutoCompletes(queryMap) }
            .getOverseaAutoCompletes()
            .flowOn(coroutineDispatcher)
    }

    /**
     * Ticket responses go through the same steps, with TicketAutoCompletesFlow doing the mapping.
     */
    override fun getTicketAutoCompletes(queryMap: Map<String, String>): Flow<GCResult<TicketAutoCompleteDto>> {
        return convertResult { remoteDataSource.getTicketAutoCompletes(queryMap) }
            .getTicketAutoCompletes()
            .flowOn(coroutineDispatcher)
    }
}
