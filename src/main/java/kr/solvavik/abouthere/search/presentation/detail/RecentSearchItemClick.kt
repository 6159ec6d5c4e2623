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
        var s = recentSearchModel.schedule
        var p = recentSearchModel.person
        // 지난 일정이면 현재 선택된 일정과 인원으로 대체
        if (DateUtils.getBetweenCalendar(
                recentSearchModel.schedule.start,
                Schedule().start
            ) > 0
        ) {
            s = viewModel.selectCompletedSchedule
            p = viewModel.filterPerson.count
        }

        val recentSearch = recentSearchModel.copy(
            schedule = s,
            person = p
        )
        // The stored entry carries the possibly replaced schedule and person, not the original
        // ones.
        viewModel.domesticRecentSearchUseCase.insert(recentSearch)
        if (recentSearch.atcType == AtcTypeDto.YEOGI.name) {
            // A non-numeric or null intentId skips opening the detail screen, though the entry is
            // already saved.
            recentSearch.intentId?.toIntOrNull()?.let {
                // Detail data is fetched again only when the screen was started in NONE mode.
                val isNewMode = viewModel.startMode() == SearchDetailStartMode.NONE
                viewModel.sendEffect(
                    SearchDetailContract.UiEffect.OpenPDP(
                        placeId = it,
                        schedule = s,
                        isFinish = isNewMode,
                        personCount = p
                    )
                )
            }
        } else {
            viewModel.filterPerson.count = p
            // Separate clones keep selected and applied schedules from sharing one mutable object.
            viewModel.selectedSchedule = s.clone()
            viewModel.completedSchedule = s.clone()
            // Built from recentSearchModel again, giving the same values as recentSearch.
            viewModel.recentSearch = recentSearchModel.copy(
                schedule = s,
                person = p
            )
            // Must run after the fields above are set, since the search reads them.
            viewModel.onClickSearch()
        }
    }
}
