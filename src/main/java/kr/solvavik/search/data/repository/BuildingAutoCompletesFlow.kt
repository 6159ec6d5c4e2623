/*
 * Provides a Flow operator that wraps a flow of raw building autocomplete results. The wrapped
 * flow does nothing until it is collected. Each collect then collects the upstream once through a
 * new BuildingAutoCompletesCollector, which maps every item to a BuildingAutoCompleteDto result.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchBuildingAutoCompleteResponse

internal fun Flow<GCResult<SearchBuildingAutoCompleteResponse?>>.getBuildingAutoCompletes(): Flow<GCResult<BuildingAutoCompleteDto>> {
    return BuildingAutoCompletesFlow(this)
}

internal class BuildingAutoCompletesFlow(private val upstream: Flow<GCResult<SearchBuildingAutoCompleteResponse?>>) :
    Flow<GCResult<BuildingAutoCompleteDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<BuildingAutoCompleteDto>>) {
        // Each collect creates its own adapter, so collectors share no state.
        upstream.collect(BuildingAutoCompletesCollector(collector))
    }
}
