/*
 * No-argument click callback for an empty recommendation tab: it logs, reports the click, then
 * navigates to the tab's empty-text scheme.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.lib.gclog.gcLogD

internal class EmptyRecommendUiClick(
    private val tabItem: RecommendListUiData.RecommendTabUiData,
    private val recommendGTMEvent: HomeViewModel.RecommendGTMEvent?,
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        gcLogD("HomeRecommendationModule", "Move PLP scheme = ${tabItem.emptyTextScheme}")
        // This is skipped when there is no event holder or no emptyButtonClicked callback, but
        // navigation still happens.
        recommendGTMEvent?.emptyButtonClicked?.invoke(tabItem.emptyApiComponentsId)
        viewModel.moveScheme(tabItem.emptyTextScheme)
    }
}
