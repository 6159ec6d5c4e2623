/*
 * A no-argument click callback that asks the fragment's sort dialog listener to show the dialog
 * with the Sort filter type and the PLP status.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

internal class SearchBuildingListComposeFragmentCreateContent51(
    private val fragment: SearchBuildingListComposeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.sortDialogListener.showSortDialog(
            ListToolbar.FilterType.Sort,
            OnShowSortDialogListener.Status.PLP
        )
    }
}
