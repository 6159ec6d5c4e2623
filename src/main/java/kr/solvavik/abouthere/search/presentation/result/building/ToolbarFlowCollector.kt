/*
 * Turns each emitted pair into a bindToolbar call on the fragment.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

/** 방출된 쌍의 툴바를 [fragment]에 전달한다. */
internal class ToolbarFlowCollector(
    private val fragment: SearchBuildingListComposeFragment,
) : FlowCollector<Pair<Boolean, ListToolbar>> {
    /**
     * The Boolean half of each pair is never read.
     */
    override suspend fun emit(value: Pair<Boolean, ListToolbar>) {
        fragment.bindToolbar(value.second)
    }
}
