/*
 * Drives a building calendar screen: it loads calendar data through CalendarUseCase, for one place
 * when placeId is nonzero and without a place otherwise, and publishes it as calendarUiData,
 * posting a Finish event on error. The calendar widget reports picks through CalendarListener, and
 * notifyDataChanged merges them into selectCalendar and refreshes updateConfirmButton, which
 * getSelectLabel reads for the button text. updateSchedule saves the selection to ScheduleManager
 * under a Page, and setSelectCalendar reads it back. sendApi reads placeId, and initialized reads
 * isShowFirstSelection and selectCalendar, so set those first.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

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
class BuildingCalendarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val calendarUseCase: CalendarUseCase,
    private val scheduleManager: ScheduleManager
): AppBaseViewModel(), CalendarListener {

    /**
     * Read once from saved state, falling back to Default when the extra is absent; only
     * setSaleDayDao uses it.
     */
    val calendarType: CalendarType by lazy {
        savedStateHandle.get<CalendarType>("EXTRA_CALENDAR_TYPE") ?: CalendarType.Default()
    }
    var isShowFirstSelection = false
    var placeId = 0
    val calendarUiData = MutableLiveData<CalendarUiData>()

    val showSelectCalendar = MutableLiveData<Schedule>()
    val updateConfirmButton = MutableLiveData<Boolean>(false)
    var selectCalendar: Schedule? = null

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    /**
     * True when, in a multi mode, the last pick had a start but no end.
     */
    var isSelectOnlyStart = false
        private set

    fun getCalendar() {
        calendarUseCase.invoke()
            .onEach {
                when (it) {
                    is CalendarData.Error -> {
                        // Any load error ends the screen, and Loading emissions are ignored.
                        mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))

                    }
                    is CalendarData.Success -> {
                        calendarUiData.postValue(it.data.toUiCalendarUiData())
                    }
                    is CalendarData.Loading -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * In MULTI_RENT the label counts days inclusively, e.g. betweenDay 2 gives 3, and a start-only
     * pick gives 1. Other multi modes show betweenDay itself, only for a full range while the
     * button is enabled.
     */
    fun getSelectLabel(): String {

        if (calendarUiData.value?.mode == SelectMode.MULTI_RENT) {
            return selectCalendar?.run {
                val otherDay =  if (isSelectOnlyStart) 1 else betweenDay+1
                ResourceContext.getString(R.string.calendar_complete_activity_anyday, otherDay)
            } ?: ResourceContext.getString(R.string.select_complete)
        }

        val otherDay = selectCalendar?.betweenDay ?: 0
        // A null mode counts as MULTI, and a null button value passes the check because it is
        // compared with false.
        if (updateConfirmButton.value != false && otherDay > 0 && SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI) && !isSelectOnlyStart) {
            return ResourceContext.getString(R.string.calendar_anyday_complete, otherDay)
        }
        return ResourceContext.getString(R.string.select_complete)
    }

    /**
     * Only when isShowFirstSelection is set does this enable the button and push a preset
     * selection to the widget.
     */
    override fun initialized() {
        if (isShowFirstSelection) {
            updateConfirmButton.postValue(hasSelectedStart())
        }

        selectCalendar?.run {
            if (isShowFirstSelection) {
                showSelectCalendar.postValue(this)
            }
        }
    }

    override fun notifyDataChanged(mode: SelectMode, start: Calendar?, end: Calendar?) {
        // The todayFocus preference is cleared on the first user change.
        if (preferencesManager.getBoolean("todayFocus")) {
            preferencesManager.put("todayFocus", false)
        }

        // The existing Schedule is reused, and null arguments keep earlier values, so a start-only
        // callback leaves the previous end in place.
        selectCalendar = (selectCalendar ?: Schedule()).apply {
            start?.let { this.start = it }
            end?.let { this.end = it }
        }

        // In single mode the flag is not recomputed and keeps its previous value.
        if (SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI)) {
            isSelectOnlyStart = start != null && end == null
        }
        // Outside MULTI_RENT a start-only pick gets an end one day later, e.g. start on the 10th
        // gives an end on the 11th. The start is cloned because add mutates the Calendar.
        if (isSelectOnlyStart && calendarUiData.value?.mode != SelectMode.MULTI_RENT) {
            (start?.clone() as? Calendar)?.let {
                it.add(Calendar.DATE, 1)
                selectCalendar?.end = it
            }
        }

        updateConfirmButton.postValue(hasSelectedStart())
    }

    fun loadBuildingSchedule(placeId: Int) {
        calendarUseCase.invoke(placeId)
            .onEach {
                when (it) {
                    is CalendarData.Error -> {
                        mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))

                    }
                    is CalendarData.Success -> {
                        calendarUiData.postValue(it.data.toUiCalendarUiData())
                    }
                    is CalendarData.Loading -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun hasSelectedStart(): Boolean {
        return selectCalendar?.start != null
    }

    /**
     * placeId 0 stands for no place, so the general calendar is loaded instead.
     */
    fun sendApi() {
        if (placeId != 0) {
            loadBuildingSchedule(placeId)
        } else {
            getCalendar()
        }
    }

    /**
     * Builds the calendar data from the given sale days directly, with no flow, and maps it using
     * calendarType.
     */
    fun setSaleDayDao(saleDays: List<DateTime>) {
        calendarUiData.postValue(calendarUseCase.createCalendarUiData(saleDays, CalendarModuleType.Default()).toUiCalendarUiData(calendarType))
    }

    fun setSelectedCalendar(schedule: Schedule) {
        this.selectCalendar = schedule
    }

    /**
     * Applies the same one-day end to a start-only pick, then on the Default dispatcher drops the
     * end in SINGLE mode before saving the schedule under the page.
     */
    fun updateSchedule(page: Page) {
        selectCalendar?.run {
            if (isSelectOnlyStart && SelectMode.isMultiMode(calendarUiData.value?.mode ?: SelectMode.MULTI)) {
                end = (start.clone() as Calendar).apply {
                    add(Calendar.DATE, 1)
                }
            }
            viewModelScope.launch(Dispatchers.Default) {
                if (calendarUiData.value?.mode == SelectMode.SINGLE) {
                    this@run.end = null
                }
                scheduleManager.updateCalendar(page.toCorePage(), this@run.toCalendarSchedule())
            }
        }
    }

    /**
     * Every emission replaces selectCalendar, but isSelectOnlyStart and the confirm button are not
     * recomputed here.
     */
    fun setSelectCalendar(page: Page) {
        scheduleManager.getSchedule(page.toCorePage())
            .onEach { schedule ->
                selectCalendar = schedule.toUiSchedule()
            }
            .launchIn(viewModelScope)
    }

    sealed class UiFlow {
        object Finish: UiFlow()
    }
}
