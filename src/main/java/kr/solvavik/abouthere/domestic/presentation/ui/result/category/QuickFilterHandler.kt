/*
 * Applies a loaded filter page to the view model: stores it, derives the elite membership filter,
 * reports its grade to the UI, refreshes the sort list and GTM sort property, then signals loading
 * finished.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

class QuickFilterHandler(val viewModel: CategorySearchResultViewModel,val setLoaded:(() -> Unit)?) : suspend (FilterPage) -> Unit {
    override suspend fun invoke(value: FilterPage) {
        viewModel.apply {
            filterPage = value

            // Null when the category has no quick filters or none is anchored on FACILITY.
            val quickFilter = filterPage.getQuickFilter(categoryId)?.find {  it.data.id ==  FilterResponse.Anchor.AnchorType.FACILITY}
            // elite-only "filters" entry of the facility quick filter's first section
            membershipFilter = quickFilter?.sectionUiData?.get(0)?.data?.map{ it.data }?.find { it.key == "filters" && it.membershipGrade?.isEliteUser() == true }
            // A null membershipFilter anywhere in the chain above sends UpdateMemberShip with a
            // null grade.
            postEvent(CategorySearchResultContract.UiEvent.UpdateMemberShip(membershipFilter?.membership?.toMembershipGrade()))
            sort.value = sortItems
            // Runs after sort.value is set, so the GTM property gets the selectedSort in place at
            // this point.
            changeGTMScreenProperty(SelectedSortProperty(this))
            // Called last so it sees the updated state; a null callback is skipped.
            setLoaded?.invoke()
        }
    }
}
