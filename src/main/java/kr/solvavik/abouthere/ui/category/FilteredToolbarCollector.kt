/*
 * Filters toolbar pairs before handing them to a wrapped collector.
 */
package kr.solvavik.abouthere.ui.category

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

class FilteredToolbarCollector<T>(
    private val collector: FlowCollector<Pair<Boolean, ListToolbar?>>,
) : FlowCollector<Pair<Boolean, ListToolbar?>> {
    override suspend fun emit(value: Pair<Boolean, ListToolbar?>) {
        // A (true, null) or (false, toolbar) pair is dropped; only a (true, toolbar) pair reaches
        // the wrapped collector.
        if (value.first && value.second != null) {
            collector.emit(value)
        }
    }
}
