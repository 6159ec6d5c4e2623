/*
 * Applies a filter page returned from the filter screen. It replaces the view model's selected
 * filters for the current category with the returned ones, updates the top navigation filter flags
 * from them, and then refreshes the results. A null page changes nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.filter.FilterPage

internal class OnFilterPageResult(
    private val fragment: CategorySearchResultFragment
) {
    suspend operator fun invoke(page: FilterPage?) {
        page?.let {
            // 선택된 필터 재등록
            fragment.viewModel.filterPage.clearSelectedFilter(fragment.viewModel.categoryId)
            // Clearing first means filters deselected on the returned page do not linger. Each
            // returned content is then re-added as selected.
            it.getSelectedFilter(fragment.viewModel.categoryId)?.forEach { content ->
                fragment.viewModel.filterPage.updateSelectedFilter(
                    fragment.viewModel.categoryId,
                    true,
                    content
                )
            }
            val selectedFilter = it.getSelectedFilter(fragment.viewModel.categoryId)
            // All three flags come from the returned page's selection. A null or empty list marks
            // no filter as selected.
            fragment.viewModel.onClickTopNavigationFilterActivated(
                isChecked = fragment.viewModel.hasReservationActive(selectedFilter),
                isSelectedFilter = !selectedFilter.isNullOrEmpty(),
                isMembershipDiscountActive = fragment.viewModel.hasMembershipDiscountActive(selectedFilter)
            )
            // Refresh runs last, so the reload sees the updated selection and flags.
            fragment.viewModel.refresh()
        }
    }
}
