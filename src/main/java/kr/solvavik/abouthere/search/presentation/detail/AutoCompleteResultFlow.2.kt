package kr.solvavik.abouthere.search.presentation.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.model.internal.AutoComplete

/**
 * Wraps a DTO flow as a flow of mapped lists; the mapping runs lazily, once per collect call.
 */
class AutoCompleteResultFlow(
    private val flow: Flow<GCResult<BuildingAutoCompleteDto>>
) : Flow<GCResult<List<AutoComplete>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<AutoComplete>>>) {
        // Each collection gets its own adapter, so nothing is shared between collectors.
        flow.collect(AutoCompleteResultCollector(collector))
    }
}
