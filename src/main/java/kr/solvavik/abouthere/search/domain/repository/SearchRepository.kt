/*
 * Declares the search suggestion sources, each returning a Flow of GCResult that callers collect
 * for the outcome; every method except one takes its query parameters as a string map.
 */
package kr.solvavik.abouthere.search.domain.repository

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto

interface SearchRepository {

    /**
     * Unlike the other autocomplete calls, this one yields a plain string map rather than a typed
     * model.
     */
    fun getAbTestAutocomplete(
        queryMap : Map<String, String>
    ) : Flow<GCResult<Map<String, String>>>

    fun getBuildingAutoCompletes(
        queryMap : Map<String, String>
    ) : Flow<GCResult<BuildingAutoCompleteDto>>

    fun getOverseaAutoCompletes(
        queryMap : Map<String, String>
    ) : Flow<GCResult<OverseaAutoCompleteDto>>

    fun getTicketAutoCompletes(
        queryMap : Map<String, String>
    ) : Flow<GCResult<TicketAutoCompleteDto>>

    /**
     * Takes a separate parameter map for each query and yields both results as one Pair inside a
     * single GCResult.
     */
    fun getBuildingOverseaAutoCompletes(
        buildingQueryMap: Map<String, String>,
        overseaQueryMap: Map<String, String>,
    ): Flow<GCResult<Pair<BuildingAutoCompleteDto, OverseaAutoCompleteDto>>>

    /**
     * This is the one method here that takes no parameters.
     */
    fun getDomesticRealtimeKeyword(): Flow<GCResult<RealTimeKeywordDto>>
}
