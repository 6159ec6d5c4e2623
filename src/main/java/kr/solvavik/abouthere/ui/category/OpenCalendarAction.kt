/*
 * Launches the domestic calendar screen for the current category, seeded with the view model's
 * schedule and person count, and hands CalendarResultAction the chosen result.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarActivity

internal class OpenCalendarAction(private val fragment: CategoryListFragment) : () -> Unit {
    override fun invoke() {
        // Only an index from largeObjectManager travels with the intent, and it may be null. A
        // null categoryId is sent as 0.
        DomesticSearchCalendarActivity.startActivity(
            context = fragment.context,
            page = Page.Category,
            categoryId = fragment.args.category.categoryId ?: 0,
            schedule = fragment.viewModel.currentSchedule,
            personCount = fragment.viewModel.currentPersonCount,
            categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(fragment.args.category),
            dismissListener = CalendarResultAction(fragment)
        )
    }
}
