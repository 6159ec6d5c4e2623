/*
 * Holds the state of a ticket calendar screen. It loads calendar data through the use case into
 * calendarUiData, keeps the user's start and end choice in selectCalendar, and saves that choice
 * for a page through the schedule manager. The calendar view reports to it through the
 * CalendarListener callbacks initialized and notifyDataChanged, which update selectCalendar and
 * the confirm button state. A prior selection can be seeded by setSelectedCalendar or
 * setSelectCalendar before the view initializes. A load error posts a one-shot Finish event on
 * uiFlow.
 */
package kr.solvavik.abouthere.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.calendar.CalendarListener
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType as CalendarModuleType
import kr.solvavik.abouthere.domain.CalendarUseCase
import org.joda.time.DateTime

@HiltViewModel
class TicketCalendarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val calendarUseCase: CalendarUseCase,
    private val scheduleManager: ScheduleManager
) : AppBaseViewModel(), CalendarListener {

    /**
     * Read once, on first access, from the saved state. When the extra is missing, a Blue type is
     * used, and this value is passed into the conversion in setSaleDayDao.
     */
    val calendarType by lazy { savedStateHandle.get<CalendarType>("EXTRA_CALENDAR_TYPE") ?: CalendarType.Blue() } // 캘린더 타입
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    /**
     * Computed on each read from the current mode and selection. In MULTI_RENT mode the count
     * includes both ends, so a range with betweenDay 2 shows 3, and a lone start shows 1. In other
     * modes the day count is shown only in a multi mode with a finished range of at least one day.
     * Otherwise the plain complete text is used, and a null mode is treated as MULTI.
     */
    val selectLabel: String
        get() {
            val selectLabel = if (calendarUiData.value?.mode == SelectMode.MULTI_RENT) {
                if (selectCalendar == null) {
                    ResourceContext.getString(R.string.select_complete)
                } else {
                    ResourceContext.getString(R.string.calendar_complete_activity_anyday, if (isSelectOnlyStart) 1 else (selectCalendar?.betweenDay ?: 0) + 1)
                }
            } else {
                val betweenDay = selectCalendar?.betweenDay ?: 0
                if (betweenDay <= 0 || !SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI) || isSelectOnlyStart) {
                    ResourceContext.getString(R.string.select_complete)
                } else {
                    ResourceContext.getString(R.string.calendar_anyday_complete, betweenDay)
                }
            }

            return selectLabel
        }

    /**
     * When false, initialized neither updates the confirm button nor shows the existing selection.
     */
    var isShowFirstSelection = true
    val calendarUiData = MutableLiveData<CalendarUiData>()
    var selectCalendar: Schedule? = null // Selected Calendar Data
    /**
     * Set only in notifyDataChanged: true after a multi-mode change reports a start without an
     * end.
     */
    var isSelectOnlyStart = false
        private set
    val showSelectCalendar = MutableLiveData<Schedule>()
    val updateConfirmButton = MutableLiveData<Boolean>()

    /** 캘린더 Data 조회
     */
    fun getCalendar() {
        // Each emission is handled as it arrives: an error closes the screen, a success replaces
        // calendarUiData, and loading is ignored. Each call starts another collection in
        // viewModelScope.
        calendarUseCase().onEach {
            when (it) {
                is CalendarData.Error -> {
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
                }
                is CalendarData.Success -> {
                    calendarUiData.postValue(it.data.toUiCalendarUiData())
                }
                is CalendarData.Loading -> Unit
            }
        }.launchIn(viewModelScope)
    }

    override fun initialized() {
        if (isShowFirstSelection) {
            updateConfirmButton.postValue(hasSelectedStart())
        }

        // 기존 선택 데이터 초기 선택 처리
        selectCalendar?.let {
            if (isShowFirstSelection) {
                showSelectCalendar.postValue(it)
            }
        }
    }

    /** 캘린더 데이터가 변경될 때 호출 (만약 View 단에서 Selected 단을 지정해줬을 경우 data 모델이 변경된 후 넘어옴)
     * @param start start-date
     * @param end end-date
     */
    override fun notifyDataChanged(mode: SelectMode, start: Calendar?, end: Calendar?) {
        // The todayFocus flag is cleared by the first selection change the view reports.
        if (preferencesManager.getBoolean("todayFocus")) {
            preferencesManager.put("todayFocus", false)
        }

        // A missing selection is created empty so start and end can be filled. A null argument
        // keeps the previous value of that end.
        if (selectCalendar == null) {
            selectCalendar = Schedule()
        }

        if (start != null) {
            selectCalendar?.start = start
        }

        if (end != null) {
            selectCalendar?.end = end
        }

        // A null mode is treated as MULTI. In non-multi modes the flag keeps whatever value it
        // last had.
        if (SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI)) {
            isSelectOnlyStart = (start != null && end == null)
        }

        // Outside MULTI_RENT, a lone start gets a provisional end one day later, e.g. a start on
        // day 3 gives an end on day 4. MULTI_RENT keeps its end as it was.
        if (isSelectOnlyStart && calendarUiData.value?.mode != SelectMode.MULTI_RENT) {
            (start?.clone() as? Calendar)?.let {
                it.add(Calendar.DATE, 1)
                selectCalendar?.end = it
            }
        }

        updateConfirmButton.postValue(hasSelectedStart())
    }

    private fun hasSelectedStart() = selectCalendar?.start != null

    /**
     * Builds default-type calendar data from the given sale days and converts it with this
     * screen's calendarType. The result replaces whatever getCalendar posted.
     */
    fun setSaleDayDao(saleDays: List<DateTime>) {
        calendarUiData.postValue(calendarUseCase.createCalendarUiData(saleDays, CalendarModuleType.Default()).toUiCalendarUiData(calendarType))
    }

    fun setSelectedCalendar(schedule: Schedule) {
        selectCalendar = schedule
    }

    /**
     * Does nothing when there is no selection. When isSelectOnlyStart is true in a multi mode,
     * schedule.start must be set, because it is dereferenced with !!.
     */
    fun updateSchedule(page: Page) {
        selectCalendar?.let { schedule ->
            if (isSelectOnlyStart && SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI)) {
                val end = (schedule.start!!.clone() as Calendar)
                    .apply {
                        add(Calendar.DATE, 1) // start 날짜를 복사 후 add하여 end 일자 자동 설정
                    }
                schedule.end = end
            }

            viewModelScope.launch(Dispatchers.Default) { // 달력 선택 후 사용으로 기록
                when (calendarUiData.value?.mode) { // 단일 선택 모드인 경우 End Date를 null로 설정
                    SelectMode.SINGLE -> {
                        // This clears the end on the selectCalendar object itself, not on a copy,
                        // so the held selection also loses its end.
                        schedule.end = null
                        scheduleManager.updateCalendar(page.toCorePage(), schedule = schedule.toCalendarSchedule())
                    }
                    else -> {
                        scheduleManager.updateCalendar(page.toCorePage(), schedule = schedule.toCalendarSchedule())
                    }
                }
            }
        }
    }

    /**
     * Each emission for the page replaces selectCalendar, so a later emission overwrites edits
     * that have not yet been saved.
     */
    fun setSelectCalendar(page: Page) {
        scheduleManager.getSchedule(page.toCorePage()).onEach {
            // A copy is held so edits to the selection don't alter the schedule emitted by the
            // manager until updateSchedule saves it.
            selectCalendar = it.toUiSchedule()
        }.launchIn(viewModelScope)
    }

    /**
     * Finish is the only event; getCalendar posts it when loading fails.
     */
    sealed class UiFlow {
        object Finish: UiFlow()
    }

}
