/*
 * Collects visibility-toolbar pairs, ignores the flag, and passes only the toolbar, possibly null,
 * to fragment.setToolbar.
 */
package kr.solvavik.abouthere.ui.building

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

private class ToolbarCollector(private val fragment: SchemeBuildingListFragment) :
    FlowCollector<Pair<Boolean, ListToolbar?>> {
    override suspend fun emit(toolbar: Pair<Boolean, ListToolbar?>) {
        fragment.setToolbar(toolbar.second)
    }
}
