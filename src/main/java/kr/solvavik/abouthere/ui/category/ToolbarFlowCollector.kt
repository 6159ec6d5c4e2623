/*
 * Collects toolbar pairs by handing each pair's toolbar, which may be null, to the fragment's
 * setToolbar; the Boolean flag is ignored.
 */
package kr.solvavik.abouthere.ui.category

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

internal class ToolbarFlowCollector<T>(
    private val fragment: CategoryBuildingListFragment,
) : FlowCollector<Pair<Boolean, ListToolbar?>> {
    override suspend fun emit(value: Pair<Boolean, ListToolbar?>) {
        fragment.setToolbar(value.second)
    }
}
