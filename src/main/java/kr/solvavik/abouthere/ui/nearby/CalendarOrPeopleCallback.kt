/*
 * Applies a chosen date range and guest filter to NearbyViewModel and, when either changed, resets
 * the list view and reloads its data. A non-null filter model is stored first. The dates and the
 * person-count string then decide whether anything was applied. All state lives in the view model.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.model.internal.FilterPersonModel

internal class CalendarOrPeopleCallback(
    private val viewModel: NearbyViewModel
) : Function2<Schedule?, FilterPersonModel?, Unit> {

    override fun invoke(schedule: Schedule?, model: FilterPersonModel?) {
        if (model != null) {
            viewModel.filterPersonModel = model
        }

        // With the same start and end dates, the change applies only if the count string differs.
        // For example, showPersonCount "2" with a count of 3 becomes "3" and the result is true.
        // Different dates always count as applied.
        val applied =
            if (   DateUtils.isSameDate(viewModel.schedule.start, schedule?.start)
                && DateUtils.isSameDate(viewModel.schedule.end,   schedule?.end)) {
                if (viewModel.showPersonCount.value == viewModel.filterPersonModel.count.toString()) false else {
                    viewModel.showPersonCount.value = viewModel.filterPersonModel.count.toString()
                    true
                }
            } else {
                // A null schedule leaves viewModel.schedule unchanged, but the reload below still
                // runs.
                schedule?.clone()?.also { viewModel.schedule = it }
                if (viewModel.showPersonCount.value != viewModel.filterPersonModel.count.toString()) {
                    viewModel.showPersonCount.value = viewModel.filterPersonModel.count.toString()
                }
                viewModel.applyServiceChip(viewModel.currentServiceChip)
                true
            }

        if (applied) {
            if (viewModel.viewModeData.value == NearbyViewModel.ViewMode.MAP) {
                viewModel.viewModeData.value = NearbyViewModel.ViewMode.LIST
            }
            viewModel.subFiltersData.value = emptyList()
            viewModel.currentCategoryId = when (viewModel.currentServiceChip) {
                NearbyViewModel.ServiceChipType.STAY -> 0
                NearbyViewModel.ServiceChipType.RENT -> 1
            }
            viewModel.loadQuickFilters(viewModel.currentServiceChip)
            viewModel.loadAroundMapItems()
            viewModel.getSellerCards()
            viewModel.onLoadEvent()
        }
    }
}
