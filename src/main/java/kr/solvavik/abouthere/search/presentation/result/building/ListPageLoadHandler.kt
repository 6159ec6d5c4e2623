/*
 * Runs the report-manager load once per needLoadEvent flag, then logs YL_AS_2 and posts
 * CompleteCurrentPageApiCall on every call.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.gtm.event.YL_AS

internal class ListPageLoadHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    operator fun invoke(index: Int) {
        if (viewModel.needLoadEvent) {
            // Cleared before the load, so later pages skip it until the flag is set again.
            viewModel.needLoadEvent = false
            viewModel.loadReportManager()
        }
        viewModel.logEvent(YL_AS.YL_AS_2(), null)
        viewModel.postEffect(SearchBuildingListComposeContract.UiEffect.CompleteCurrentPageApiCall)
    }
}
