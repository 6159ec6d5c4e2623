/*
 * Click handler for the sort options: it logs the chosen option's code and label to tag tracking
 * and analytics, then stores the option's index and has the view model reload the list.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.analytics.SpaceSort
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse

internal class SortClickHandler(private val sortList: List<SpacePlaceResponse.Filter.SortCode>, private val fragment: SpaceListFragment) : (Int) -> Unit {

    override fun invoke(i: Int) {
        // i must be a valid index into sortList; a null code or label is sent as an empty string.
        val code = sortList[i].code ?: ""
        val label = sortList[i].label ?: ""
        fragment.viewModel.sendVDSIGTM(TagTrigger.VD_SI_12, SortItemSetter(code, label))
        fragment.analyticsManager.onClick(SpaceSort.ClickSort(code, label))
        fragment.viewModel.sortPosition = i
        fragment.viewModel.isRefreshFilterParam = false
        fragment.viewModel.isRefreshList()
    }

}
