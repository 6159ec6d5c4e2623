/*
 * Reacts to the reservation-active toggle by recording it, syncing the top navigation filter
 * flags, and refreshing the results.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.lib.gclog.gcLogD

internal class OnReservationActiveChanged(
    private val fragment: CategorySearchResultFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(active: Boolean) {
        fragment.viewModel.onClickReservationActive(active)
        // This is read after the toggle is recorded. The membership flag comes from the current UI
        // state rather than from the selected filters.
        val selectedFilter = fragment.viewModel.filterPage.getSelectedFilter(fragment.viewModel.categoryId)
        gcLogD()
        val isFiltering = !selectedFilter.isNullOrEmpty()
        fragment.viewModel.onClickTopNavigationFilterActivated(
            isChecked = active,
            isSelectedFilter = isFiltering,
            isMembershipDiscountActive = fragment.viewModel.state.value.membershipFilterChecked
        )
        fragment.viewModel.refresh()
    }
}
