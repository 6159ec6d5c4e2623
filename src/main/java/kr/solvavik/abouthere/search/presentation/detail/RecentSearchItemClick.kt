/*
 * Handles a tap on a saved recent search. It first decides which schedule and person count to use,
 * then records the search again. After that it either opens the place detail screen or reruns the
 * search with those filters set on the view model.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode

internal class RecentSearchItemClick(
    private val recentSearchModel: RecentSearchModel,
    private val viewModel: SearchDetailViewModel,
) {
    suspend operator fun invoke() {
        var schedule = recentSearchModel.schedule
        var person = recentSearchModel.person
        // 지난 일정이면 현재 선택된 일정과 인원으로 대체
        if (DateUtils.getBetweenCalendar(
                recentSearchModel.schedule.start,
                Schedule().start
            ) > 0
        ) {
            schedule = viewModel.selectCompletedSchedule
            person = viewModel.filterPerson.count
        }

        val recentSearch = recentSearchModel.copy(
            schedule = schedule,
            person = person
        )
        // Inserts the copy holding the possibly replaced schedule and person, so this happens
        // before either branch runs.
        viewModel.domesticRecentSearchUseCase.insert(recentSearch)
        if (recentSearch.atcType == AtcTypeDto.YEOGI.name) {
            // A missing or non-numeric intentId sends no effect, although the insert above has
            // already happened.
            recentSearch.intentId?.toIntOrNull()?.let {
                // isFinish is true only when the screen started in NONE mode.
                val isNewMode = viewModel.startMode() == SearchDetailStartMode.NONE
                viewModel.sendEffect(
                    SearchDetailContract.UiEffect.OpenPDP(
                        placeId = it,
                        schedule = schedule,
                        isFinish = isNewMode,
                        personCount = person
                    )
                )
            }
        } else {
            viewModel.filterPerson.count = person
            viewModel.selectedSchedule = schedule.clone()
            viewModel.completedSchedule = schedule.clone()
            viewModel.recentSearch = recentSearchModel.copy(
                schedule = schedule,
                person = person
            )
            // Called last so that the person count, schedules and recent search set above are
            // already in place.
            viewModel.onClickSearch()
        }
    }
}
