/*
 * Wraps a source flow so that every collection runs it through FilteredToolbarCollector, yielding
 * only pairs whose flag is true and whose toolbar is non-null.
 */
package kr.solvavik.abouthere.ui.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

class FilteredToolbarFlow(
    private val source: Flow<Pair<Boolean, ListToolbar?>>,
) : Flow<Pair<Boolean, ListToolbar?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, ListToolbar?>>) {
        source.collect(FilteredToolbarCollector<Pair<Boolean, ListToolbar?>>(collector))
    }
}
