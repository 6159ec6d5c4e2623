/*
 * Provides a Flow operator that wraps a flow of raw A/B-test autocomplete results. Each collection
 * runs the upstream through a new AbTestAutocompleteCollector, which turns every item into a map
 * result.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.search.data.model.remote.SearchAbTestAutocompleteResponse

internal fun Flow<GCResult<SearchAbTestAutocompleteResponse?>>.getAbTestAutocomplete(): Flow<GCResult<Map<String, String>>> {
    return AbTestAutocompleteFlow(this)
}

internal class AbTestAutocompleteFlow(private val upstream: Flow<GCResult<SearchAbTestAutocompleteResponse?>>) :
    Flow<GCResult<Map<String, String>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<Map<String, String>>>) {
        // A new adapter is created for each collect call, so separate collectors share no state.
        upstream.collect(AbTestAutocompleteCollector(collector))
    }
}
