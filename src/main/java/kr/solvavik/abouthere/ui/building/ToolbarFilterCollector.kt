package kr.solvavik.abouthere.ui.building

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

/**
 * Drops any pair whose flag is false or whose toolbar is null, so downstream never sees a null
 * toolbar.
 */
internal class ToolbarFilterCollector(
    private val collector: FlowCollector<Pair<Boolean, ListToolbar?>>
) : FlowCollector<Pair<Boolean, ListToolbar?>> {
    override suspend fun emit(base: Pair<Boolean, ListToolbar?>) {
        // Only forward pairs whose flag is set and which carry a toolbar
        if (base.first && base.second != null) {
            collector.emit(base)
        }
    }
}
