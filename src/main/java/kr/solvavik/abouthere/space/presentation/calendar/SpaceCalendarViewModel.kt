/*
 * Drives a date picker for space filters. getCalendar asks SpaceCalendarUseCase for calendar data
 * and posts it to calendarUiData; it builds a search calendar when no dates were passed in, and a
 * calendar of bookable dates otherwise. The calendar view then calls back through
 * CalendarListener: initialized restores or checks the preselected day, and notifyDataChanged
 * records each tap in the working schedule. Changes reach the filter handler only when
 * updateSchedule calls setSchedule, so leaving without confirming keeps the filter as it was.
 */
package kr.solvavik.abouthere.space.presentation.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.common.ui.calendar.CalendarListener
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.ui.util.DateUtils
import kr.solvavik.abouthere.space.domain.usecase.SpaceCalendarUseCase
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.analytics.SpaceCalendar
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import org.joda.time.DateTime

@HiltViewModel
internal class SpaceCalendarViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val preferencesManager: PreferencesManager,
    val userCase: SpaceCalendarUseCase,
    val spaceFilterHandler: SpaceFilterHandler,
    @BaseQualifier val analyticsManager: AnalyticsAction
) : SpaceBaseViewModel(), CalendarListener{

    /**
     * Each string is parsed with DateTime(it); null selects the search calendar in both
     * getCalendar and initialized.
     */
    val dates = savedStateHandle.get<List<String>>("EXTRA_DATES")
    /**
     * Working selection, started from the filter's schedule and forced to single-day mode in init.
     */
    private var schedule: Schedule = spaceFilterHandler.spaceSchedule.clone()
    /**
     * Passed unchanged to both use case calls, and null when the extra is absent.
     */
    private val maxCount = savedStateHandle.get<Int>("EXTRA_MAX_COUNT")

    private val mutableCalendarUiData: MutableLiveData<CalendarUiData> = MutableLiveData()
    val calendarUiData: LiveData<CalendarUiData> = mutableCalendarUiData
    val showSelectCalendar: MutableLiveData<Schedule> = MutableLiveData()

    val updateConfirmButton : MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Set before the view can call back, so the selection starts in single-day mode.
        schedule.mode = SelectMode.SINGLE
        analyticsManager.onLoad(SpaceCalendar.Load)
    }

    /**
     * 공간 캘린더 호출
     * dates 가 NULL 이면, 검색 캘린더
     * dates 가 NULL 이 아니면, PDP 의 예약 가능 캘린더
     */
    fun getCalendar() {
        val dates = this.dates
        val flow = if (dates == null) {
            userCase.invoke(maxCount)
        } else {
            userCase.createCalendarPDP(dates.map { DateTime(it) }, maxCount)
        }

        // The flow is collected in viewModelScope, so collection stops when the ViewModel is
        // cleared.
        flow.onEach {
            when(it){
                is SpaceCalendarUseCase.CalendarData.Success -> {
                    val data = it.data
                    data.mode = SelectMode.SINGLE
                    // Falls back to CalendarType.Blue() when no calendar type was passed in.
                    data.calendarType = savedStateHandle.get<CalendarType>("EXTRA_CALENDAR_TYPE") ?: CalendarType.Blue()
                    mutableCalendarUiData.postValue(data)
                }
                is SpaceCalendarUseCase.CalendarData.Loading -> g(it.value)
                is SpaceCalendarUseCase.CalendarData.Error -> e(true)
            }

        }.launchIn(viewModelScope)
    }

    /**
     * With bookable dates, the previous start is kept only if it matches one of them; otherwise
     * nothing is reselected and the confirm button stays disabled.
     */
    override fun initialized() {
        val dates = this.dates
        if(dates != null){
            val calendar = dates.map { DateTime(it) }.firstOrNull {
                DateUtils.isSameDate(schedule.start, it.toCalendar(Locale.getDefault()))
            }

            /**
             * PDP 에서 업데이트 해당 날짜가 있으면 botton 활성화
             */
            if(calendar != null){
                // A new Schedule is built on the matched date rather than reusing the cloned one.
                this.schedule = Schedule(calendar.toCalendar(Locale.getDefault())).apply {
                    mode = SelectMode.SINGLE
                }

                showSelectCalendar.postValue(schedule)
                updateConfirmButton()
            }else{
                updateConfirmButton.postValue(false)
            }
        }else{
            showSelectCalendar.postValue(schedule)
            updateConfirmButton()
        }
    }

    /**
     * 날짜가 바뀔때마다, 버튼 enabled 체크, 바텀시트 달력 모드 enabled
     */
    override fun notifyDataChanged(mode: SelectMode, startDay: Calendar?, endDay: Calendar?) {
        // The todayFocus flag is cleared on the first change and left false afterwards.
        if(preferencesManager.getBoolean("todayFocus")){
            preferencesManager.put("todayFocus", false)
        }
        this.schedule.apply {
            this.mode = mode

            // A null startDay keeps the previous start and updates only the mode.
            startDay?.let {
                this.start = it
            }
        }

        updateConfirmButton()
    }

    /**
     * Uses setValue, so callers must be on the main thread; this is the only path that enables
     * confirm.
     */
    private fun updateConfirmButton() {
        updateConfirmButton.value = true
    }

    /**
     * Each call starts another collector on viewModelScope.
     */
    fun sendApi() {
        getCalendar()
    }

    /**
     * analytics
     * 필터 업데이트
     */
    fun updateSchedule() {
        // The click is logged before the schedule is handed to the filter handler.
        analyticsManager.onClick(SpaceCalendar.ClickConfirm(schedule))
        spaceFilterHandler.setSchedule(schedule)
    }


}
