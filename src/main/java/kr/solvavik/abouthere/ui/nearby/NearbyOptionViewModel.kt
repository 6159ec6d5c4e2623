/*
 * Holds the state of an option screen where the user picks a date range and a person count for the
 * page read from saved state, and reports whether either differs from its starting value. Calendar
 * picks arrive through notifyDataChanged and pass to setSelectedCalendar, which formats the date
 * text and recomputes the filter flag; updateSchedule writes the pick back. originSchedule and
 * originPerson are the baselines that reset and the change checks compare against; originSchedule
 * is set only in initialized when isShowFirstSelection is true, and originPerson only in
 * getPersonCount's success path. Results are exposed as LiveData, and a calendar load error posts
 * a one-shot Finish event.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.calendar.CalendarListener
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.domain.CalendarUseCase
import kr.solvavik.abouthere.domain.FilterUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.CalendarEvent
import kr.solvavik.abouthere.model.internal.FilterPersonModel

@HiltViewModel
class NearbyOptionViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val filterUseCase: FilterUseCase,
    private val calendarUseCase: CalendarUseCase,
    private val scheduleManager: ScheduleManager,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager
) : AppBaseViewModel(), CalendarListener {

    sealed class UiFlow {
        object Finish: UiFlow()
    }

    // 선택 탭 (인원, 날짜)
    enum class OptionTab {
        Person,
        Date
    }

    companion object {
        /**
         * The getter reads defaultSelectMode at each access rather than once, so it does not
         * matter that the backing value is declared below it.
         */
        val CALENDAR_SELECTED_MODE
            get() = defaultSelectMode

        private val defaultSelectMode = SelectMode.MULTI_FLEXIBLE
    }

    var originSchedule: Schedule? = null
    var originPerson: Int = 0
    var selectCalendar: Schedule? = null
    /**
     * True when the last calendar callback gave a start but no end; updateSchedule then fills in
     * the end as the start plus one day.
     */
    var isSelectOnlyStart: Boolean = false
        private set

    /**
     * Falls back to Page.AROUND when the "page" key is absent; it chooses which stored schedule
     * and person count are read and written.
     */
    private val page = savedStateHandle.get<Page>("page") ?: Page.AROUND
    val calendarType = savedStateHandle.get<CalendarType>("calendar_type") ?: CalendarType.BlueSky()
    var selectMode = defaultSelectMode
    var isShowFirstSelection = true

    val calendarUiData = MutableLiveData<CalendarUiData>()

    val showSelectCalendar = MutableLiveData<Schedule>()

    private val mutableOptionTab = MutableLiveData<OptionTab>()
    val optionTab = mutableOptionTab as LiveData<OptionTab>

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow = mutableUiFlow as LiveData<SingleEvent<UiFlow>>

    // 필터 선택
    private val mutableFilterSelected = MutableLiveData<Boolean>(false)
    val isFilterSelected = mutableFilterSelected as LiveData<Boolean>

    // 선택 날짜 text 데이터
    private val mutableDate = MutableLiveData<String>()
    val date = mutableDate as LiveData<String>

    // 선택 인원 text 데이터
    private val mutablePerson = MutableLiveData<String>()
    val person = mutablePerson as LiveData<String>

    // 필터 인원 데이터
    private val mutableFilterPerson = MutableLiveData<FilterPersonModel>()
    val filterPerson = mutableFilterPerson as LiveData<FilterPersonModel>

    init {
        // Both saved-state keys have fallbacks: the tab falls back to Date and the mode falls back
        // to the default multi flexible mode.
        savedStateHandle.get<OptionTab>("selected_tab_type")?.let {
            mutableOptionTab.value = it
        } ?: run {
            mutableOptionTab.value = OptionTab.Date
        }

        savedStateHandle.get<SelectMode>("select_mode")?.let {
            selectMode = it
        } ?: run {
            selectMode = defaultSelectMode
        }
    }

    fun getCalendar() {
        // The flow is collected in viewModelScope, and postValue is used so emissions from any
        // thread reach observers.
        calendarUseCase().onEach {
            when(it) {
                is CalendarUseCase.CalendarData.Error -> {
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
                }
                is CalendarUseCase.CalendarData.Success -> {
                    calendarUiData.postValue(it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getPersonCount() {
        val filter = savedStateHandle.get<FilterPersonModel>("person")

        // The loaded model is copied before its count is overwritten; the count comes from the
        // "person" argument, or 1 if that argument is missing, and the same value becomes the
        // originPerson baseline.
        viewModelIn(filterUseCase.getPersonCount(page)) {
            onSuccess = {
                val resultItem = it.copy()
                resultItem.count = filter?.count ?: 1
                mutableFilterPerson.postValue(resultItem)
                originPerson = filter?.count ?: 1
            }
        }
    }

    fun getPersonText(count: Int) : String {
        // For example, 1 uses the personnel string, 10 uses the "more" string, and 3 uses the
        // plain format with 3 filled in.
        return when(count) {
            1 -> ResourceContext.getString(R.string.personnel)
            10 -> ResourceContext.getString(R.string.filter_person_select_type_more, count)
            else -> ResourceContext.getString(R.string.filter_person_select_type, count)
        }
    }

    override fun initialized() {
        selectCalendar?.let {
            // A clone of the current pick becomes the baseline for later change checks, and the
            // pick is pushed to the calendar view.
            if (isShowFirstSelection) {
                originSchedule = it.clone()
                showSelectCalendar.postValue(selectCalendar)
            }
        }
    }

    override fun notifyDataChanged(mode: SelectMode, start: Calendar?, end: Calendar?) {
        // [네비케이션 날짜 포커스 리셋]
        if (preferencesManager.getBoolean("todayFocus")) {
            preferencesManager.put("todayFocus", false)
        }

        if (selectCalendar == null) {
            selectCalendar = Schedule()
        }

        // The start is replaced only when it is non-null, but the end is always assigned as given,
        // so a callback with a start and no end clears any earlier end.
        start?.let {
            selectCalendar?.start = it
        }
        selectCalendar?.end = end
        isSelectOnlyStart = start != null && end == null

        setSelectedCalendar(selectCalendar)
    }

    fun reset() {
        mutableFilterSelected.value = false
        // The filter flag is cleared first. setPersonCount then recomputes it from the person
        // count alone, which gives false here because the count equals originPerson.
        showSelectCalendar.postValue(originSchedule)
        setPersonCount(originPerson)
    }

    fun setDate(start: Calendar?, end: Calendar?) {
        // In SINGLE mode, a null start prints the start of a new Schedule. Otherwise, a start
        // alone is printed with trailing spaces, no start and no end gives "", and both give
        // "start  - end".
        mutableDate.value = when(selectMode) {
            SelectMode.SINGLE -> DateUtils.MM_DD_E.print(start?.timeInMillis ?: Schedule().start.timeInMillis)
            else -> {
                when (end) {
                    null -> start?.let {
                        "${DateUtils.MM_DD_E.print(it.timeInMillis)}             "
                    } ?: ""

                    else -> "${start?.let { DateUtils.MM_DD_E.print(it.timeInMillis) }} " +
                            "${" - ${DateUtils.MM_DD_E.print(end.timeInMillis)}"}"
                }
            }
        }
    }

    fun setOptionTab(tab: OptionTab) {
        mutableOptionTab.value = tab
        if (tab == OptionTab.Date) {
            analyticsManager.onClick(CalendarEvent.ClickCalendar)
        } else {
            analyticsManager.onClick(CalendarEvent.ClickPeople)
        }
    }

    fun setPersonCount(count: Int) {
        mutablePerson.value = getPersonText(count)
        // True when the count differs from the baseline; for example, an origin of 2 and a count
        // of 3 gives true.
        isFilterSelected(originPerson != count)
    }

    fun setSelectedCalendar(selectCalendar: Schedule?) {
        this.selectCalendar = selectCalendar
        setDate(selectCalendar?.start, selectCalendar?.end)
        // In SINGLE mode only the starts are compared; in other modes both the start and the end
        // must match the baseline for the flag to be false.
        isFilterSelected(
            !(DateUtils.isSameDate(originSchedule?.start, this.selectCalendar?.start)
                    && if (selectMode == SelectMode.SINGLE) true else DateUtils.isSameDate(originSchedule?.end, this.selectCalendar?.end)))
    }

    fun updateSchedule() {
        selectCalendar?.let {
            // For example, a start on the 5th with no end saves an end on the 6th; the Schedule is
            // changed in place before it is handed to the manager on Dispatchers.Default.
            if (isSelectOnlyStart) {
                val calendar = it.start.clone() as Calendar
                calendar.add(Calendar.DATE, 1)
                it.end = calendar
            }
            viewModelScope.launch(Dispatchers.Default) {
                scheduleManager.updateCalendar(page, it)
            }
        }
    }

    fun isFilterSelected(isSelected: Boolean) {
        mutableFilterSelected.value = isSelected
    }

    fun setSelectCalendar() {
        scheduleManager.getSchedule(page).onEach {
            // A clone of each stored schedule emission becomes the current pick, which also
            // refreshes the date text and the filter flag.
            setSelectedCalendar(it.clone())
        }.launchIn(viewModelScope)
    }
}
