/*
 * Replaces the view model's real-time keyword list with a loaded result, hiding the section
 * instead when the result is empty.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.lib.gclog.gcLogD

internal class DomesticRealTimeKeywordSuccess(
    private val viewModel: SearchDetailViewModel,
    private val showCount: Int,
) {
    suspend operator fun invoke(list: List<RealTimeKeyword>) {
        gcLogD(list)
        viewModel.realTimeKeywordListState.clear()
        if (list.isNotEmpty()) {
            // Keeps the first showCount items, for example 5 of 8; a zero or negative showCount
            // keeps none.
            viewModel.realTimeKeywordListState.addAll(list.filterIndexed { index, _ -> index < showCount })
        } else {
            viewModel.hideRealTimeKeywords()
        }
    }
}
