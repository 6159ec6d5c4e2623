/*
 * Receives enabled/toolbar pairs and stores only the toolbar in the fragment. The Boolean flag is
 * ignored.
 */
package kr.solvavik.abouthere.ui.search.result

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

class ObserveDataCollector(
    private val fragment: SearchBuildingListFragment
): FlowCollector<Pair<Boolean, ListToolbar>> {
    override suspend fun emit(value: Pair<Boolean, ListToolbar>) {
        fragment.toolbar = value.second
    }
}
