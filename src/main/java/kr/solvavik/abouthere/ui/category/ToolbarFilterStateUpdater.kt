/*
 * Refreshes the toolbar's filter controls each time a filter pair is emitted. The update runs only
 * while buildingListFragment exists and is resumed; otherwise it is dropped.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.internal.FilterItem

internal class ToolbarFilterStateUpdater(
    private val fragment: CategoryListFragment
) : (Pair<List<FilterItem>?, List<FilterItem>?>) -> Unit {
    override fun invoke(pair: Pair<List<FilterItem>?, List<FilterItem>?>) {
        fragment.buildingListFragment
            ?.takeIf { it.isResumed }
            ?.let {
                // Toolbar state is read from the view model's stored selection for this category,
                // not from the emitted pair.
                val filter = fragment.viewModel.filterPage.getSelectedFilter(fragment.args.category.categoryId)
                val isReservationChecked = fragment.viewModel.hasReservationActive(filter)
                fragment.binding.toolbarB.updateChecked(isReservationChecked)
                val isMembershipChecked = fragment.viewModel.hasMembershipDiscountActive(filter)
                fragment.binding.toolbarB.updateMembershipChecked(isMembershipChecked)
                // Only the pair's first list feeds the elite discount filter, and a null list
                // becomes empty.
                fragment.viewModel.setEliteDiscountFilter(pair.first?.map { it.data }.orEmpty())
                // The bullet marks any selection: one selected filter turns it on, and none turns
                // it off.
                if (filter.isNullOrEmpty().not()) {
                    fragment.binding.toolbarB.updateFilterBullet(true)
                } else {
                    fragment.binding.toolbarB.updateFilterBullet(false)
                }
            }
    }
}
