/*
 * Logs an event, then opens the domestic search calendar with the current category, schedule and
 * person count, tagged with the CSRP page.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarActivity

internal class ShowCalendarAction(
    private val fragment: CategorySearchResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.sendEventLog(HL_SI.HL_SI_4())
        // The category object goes through the large-object manager. Its return value is passed as
        // categoryUiDataIdx in place of the object, and it may be null.
        DomesticSearchCalendarActivity.startActivity(
            context = fragment.context,
            page = Page.CSRP,
            categoryId = fragment.viewModel.categoryId,
            schedule = fragment.viewModel.currentSchedule,
            personCount = fragment.viewModel.currentPersonCount,
            categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.category)
        )
    }
}
