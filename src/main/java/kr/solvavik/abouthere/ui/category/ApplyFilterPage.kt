/*
 * Copies a restored FilterPage into the fragment. It stores the page in the shared ref and
 * replaces the view model's selection for the category with the page's selection. It then
 * refreshes the toolbar's reservation, membership and filter-bullet states from that selection.
 */
package kr.solvavik.abouthere.ui.category

import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal fun applyFilterPage(
    filterPage: FilterPage?,
    filterPageRef: Ref.ObjectRef<FilterPage?>,
    fragment: CategoryListFragment,
    categoryId: Int
) {
    // A null page leaves the ref, the view model and the toolbar untouched.
    if (filterPage == null) return
    filterPageRef.element = filterPage
    // Clearing first ensures that filters absent from the incoming page do not remain selected.
    fragment.viewModel.filterPage.clearSelectedFilter(categoryId)
    filterPage.getSelectedFilter(categoryId)?.forEach {
        fragment.viewModel.filterPage.updateSelectedFilter(categoryId, true, it)
    }
    fragment.logBrazeFilter()
    val selectedFilter = filterPage.getSelectedFilter(categoryId)
    val isReservationChecked =
        fragment.viewModel.hasReservationActive(selectedFilter)
    fragment.binding.toolbarB.updateChecked(isReservationChecked)
    val isMembershipChecked =
        fragment.viewModel.hasMembershipDiscountActive(selectedFilter)
    fragment.binding.toolbarB.updateMembershipChecked(isMembershipChecked)
    fragment.binding.toolbarB.updateFilterBullet(!selectedFilter.isNullOrEmpty())
}
