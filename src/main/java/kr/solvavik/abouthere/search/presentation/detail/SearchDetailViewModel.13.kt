package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEffect as UiEf
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEvent as UiE
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState as UiS
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val spaceCalendarUseCase: ISpaceCalendarUseCase,
    private val autoCompleteUseCase: AutoCompleteUseCase,
) : ComposeBaseViewModel<UiE, UiS, UiEf>(), CalendarPriceListener {


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before resetCalendar runs.
     */
    private lateinit var schedule: Schedule

    private lateinit var selectedSchedule: Schedule

    // Restores the selected schedule to the original one and moves the calendar back to its range.
    suspend fun resetCalendar() {

        // Assigned before the events below so the display text and confirm text are built from the
        // original schedule. Plain assignment makes both properties refer to the same object.
        selectedSchedule = schedule

        setEvent(
            UiE.UpdateCalendarDataChange(
                false,
                displayText = formatSchedule(selectedSchedule),
                calendarConfirmText = getCalendarConfirmText(),
                isCalendarButtonEnable = true,
            )
        )

        setEvent(
            UiE.UpdateGCCalendarStateChange(
                UiS.SearchCalendarUiState.DoSetCalendarRange(
                    startDate = SelectCalendarDate(
                        date = schedule.start,
                        hasElevation = true,
                        isWeekend = true,
                        isStartDate = true,
                    ),
                    endDate = schedule.end?.takeIf { selectMode != SelectMode.SINGLE }?.let {
                        // Unlike the start date, this is not marked with isStartDate. The end date
                        // is null when the mode is SINGLE or the schedule has no end, so only a
                        // start date is set.
                        SelectCalendarDate(
                            date = it,
                            hasElevation = true,
                            isWeekend = true,
                        )
                    },
                )
            )
        )
    }
    var categoryUiData: CategoryUiData? = null
        private set
    /**
     * Snapshot lists let Compose readers recompose when items change. Reassigning the property
     * swaps in a new list instead.
     */
    var recentSearchModelListState: SnapshotStateList<RecentSearchModel> = mutableStateListOf()
    var realTimeKeywordListState: SnapshotStateList<RealTimeKeyword> = mutableStateListOf()
    /**
     * Throws if read before it is first assigned.
     */
    lateinit var selectCompletedSchedule: Schedule
        private set
}
