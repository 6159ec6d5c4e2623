/*
 * Forwards a search model to the view model along with whether the captured action is a first
 * call, and passes a callback that logs search analytics.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.model.internal.NearbyAction

internal class SearchModelHandler(
    private val fragment: NearbyFragment,
    private val action: NearbyAction
) : (SearchModel) -> Unit {
    override fun invoke(searchModel: SearchModel) {
        fragment.viewModel.processSearchModel(searchModel, action.isFirstCall) {
            fragment.logSearchAnalytics()
        }
    }
}
