/*
 * Smoothly scrolls the home RecyclerView back to position 0 each time a UiFlow value is collected,
 * whatever the value.
 */
package kr.solvavik.abouthere.black.presentation.home

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopFlowCollector<T>(private val fragment: BlackHomeFragment) : FlowCollector<BlackHomeViewModel.UiFlow> {
    override suspend fun emit(value: BlackHomeViewModel.UiFlow) {
        fragment.binding.rvHome.smoothScrollToPosition(0)
    }
}
