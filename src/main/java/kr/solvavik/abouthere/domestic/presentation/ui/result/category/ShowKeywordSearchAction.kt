/*
 * Logs an event and opens the domestic auto-keyword search screen with the current keyword,
 * category, label, person count and schedule. It registers OnSearchResultCallback so the fragment
 * handles whatever that screen returns.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity

internal class ShowKeywordSearchAction(
    private val fragment: CategorySearchResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.sendEventLog(HL_SI.HL_SI_3())
        // When the search title equals the localized nearby string, null is passed instead of the
        // model's keyword.
        val searchModelKeyword = if (fragment.viewModel.searchModel.title == ResourceContext.getString(R.string.nearby)) null
        else fragment.viewModel.searchModel.keyword

        DomesticSearchAutoKeywordActivity.startActivity(
            context = fragment.context,
            searchKeyword = searchModelKeyword,
            categoryId = fragment.viewModel.categoryId,
            title = CategoryInfo.getLabel(
                fragment.viewModel.categoryId,
                CategoryConst.getCategoryLabelOrNull(fragment.viewModel.categoryId).orEmpty()
            ),
            person = fragment.viewModel.currentPersonCount,
            schedule = fragment.viewModel.currentSchedule,
            activityResultLauncher = fragment.resultActivityDelegate.onActivityResult(OnSearchResultCallback(fragment))
        )
    }
}
