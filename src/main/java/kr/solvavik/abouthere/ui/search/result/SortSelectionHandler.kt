/*
 * Applies a sort picked in a dialog and logs the click. Only when the choice has changed does it
 * update the check marks, the view-model state, the products and the toolbar.
 */
package kr.solvavik.abouthere.ui.search.result

import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.model.analytics.event.SortEvent
import kr.seltara.report.types.ServiceType

// Handles sort item selection.
internal class SortSelectionHandler(
    private val fragment: SearchBuildingListFragment
) : Function1<Int, Unit> {

    override fun invoke(dialogPosition: Int) {
        val beforeSort = fragment.viewModel.selectedSort
        val sorting = fragment.viewModel.sort.value

        if (sorting == null) return
        // The dialog lists only entries with a title, so its position is mapped back to the full list.
        val position = sorting.indices.filter { sorting[it].data.title != null }.getOrNull(dialogPosition) ?: return
        // Example: if entries 0 and 2 have titles and entry 1 does not, dialog position 1 maps to
        // index 2. An out-of-range position returns before anything is logged.
        val item = sorting.get(position)

        fragment.analyticsManager.onClick(
            SortEvent.ClickSorting(
                ServiceType.YG,
                item.data.title ?: "",
                mapOf("sort" to (item.data.title ?: ""))
            )
        )

        // Picking the current sort again skips the reload, but the click and the GTM event are
        // still logged.
        if (fragment.viewModel.sortPosition != position) {
            sorting[fragment.viewModel.sortPosition].isChecked = false
            sorting[position].isChecked = true
            fragment.viewModel.sortPosition = position
            fragment.viewModel.updateSelectedSort(item)
            fragment.reloadProducts(true)
            // Any sort other than the one at position 0 marks the toolbar's sort as new.
            fragment.toolbar?.setSortIsNew(position > 0)
            fragment.notifyListToolbarExpanded()
        }

        fragment.viewModel.logEvent.invoke(
            YL_KI.YL_KI_5(beforeSort, item.data.title),
            null
        )
    }
}
