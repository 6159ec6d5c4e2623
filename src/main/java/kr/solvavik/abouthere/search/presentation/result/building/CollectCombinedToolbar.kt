/*
 * Collects the fragment's combinedFlow through a ToolbarFlowCollector.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal suspend fun SearchBuildingListComposeFragment.collectCombinedToolbar() {
    combinedFlow.collect(ToolbarFlowCollector(this@collectCombinedToolbar))
}
