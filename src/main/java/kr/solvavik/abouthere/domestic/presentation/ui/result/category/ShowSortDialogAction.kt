/*
 * Logs a search event, then opens the sort dialog through the fragment's listener with the Sort
 * filter type and PLP status.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

internal class ShowSortDialogAction(
    private val fragment: CategorySearchResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.sendEventLog(HL_SI.HL_SI_5())
        fragment.sortDialogListener.showSortDialog(ListToolbar.FilterType.Sort, OnShowSortDialogListener.Status.PLP)
    }
}
