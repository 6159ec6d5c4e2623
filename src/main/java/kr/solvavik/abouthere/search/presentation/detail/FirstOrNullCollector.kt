/*
 * Forwards only the first element of each emitted list to the wrapped collector, or null when the
 * list is empty.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

internal class FirstOrNullCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<ForeignRecentSearch?>,
) : kotlinx.coroutines.flow.FlowCollector<List<ForeignRecentSearch>> {

    override suspend fun emit(value: List<ForeignRecentSearch>) {
        collector.emit(value.firstOrNull())
    }
}
