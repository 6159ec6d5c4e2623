/*
 * Exposes an upstream flow of untyped results as a flow of auto-complete results. Each collection
 * collects the upstream through a new AutoCompleteResultCollector.
 */
package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.model.internal.AutoComplete

class AutoCompleteResultFlow(
    private val flow: Flow<GCResult<Any>>,
) : Flow<GCResult<List<AutoComplete>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<AutoComplete>>>) {
        flow.collect(AutoCompleteResultCollector(collector))
    }
}
