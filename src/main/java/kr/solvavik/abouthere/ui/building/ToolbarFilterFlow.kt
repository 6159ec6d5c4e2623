/*
 * Wraps an upstream toolbar flow so each collector receives only pairs ToolbarFilterCollector
 * forwards: a true flag and a non-null toolbar.
 */
package kr.solvavik.abouthere.ui.building

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

private class ToolbarFilterFlow(
    private val upstream: Flow<Pair<Boolean, ListToolbar?>>
) : Flow<Pair<Boolean, ListToolbar?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, ListToolbar?>>) {
        upstream.collect(ToolbarFilterCollector(collector))
    }
}
