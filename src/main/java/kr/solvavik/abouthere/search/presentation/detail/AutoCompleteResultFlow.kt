/*
 * Adapts an upstream flow of untyped results into a flow of autocomplete lists. It wraps each
 * downstream collector in AutoCompleteResultMapper, so every upstream emission is converted as it
 * is collected.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto

private class AutoCompleteResultFlow(private val upstream: Flow<GCResult<*>>) :
    Flow<GCResult<List<AutoComplete>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<AutoComplete>>>) {
        upstream.collect(AutoCompleteResultMapper(collector))
    }
}
