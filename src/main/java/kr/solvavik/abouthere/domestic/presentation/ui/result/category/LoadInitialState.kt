/*
 * Sets up the category search screen from a CategorySearchModel. It takes the schedule from the
 * saved building calendar or from the model's dates, then applies the person count and updates the
 * GTM screen property. It then sends an Init event with the title, date range and person label.
 * Last, it picks coordinates from the device location or the model.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import java.util.Locale

import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * 초기 UI/캘린더 상태를 구성한다.
 */
internal suspend fun CategorySearchResultViewModel.loadInitialState(model: CategorySearchModel) {
    // 스케쥴 설정: 스킴이 아니고 체크인/체크아웃이 비어 있으면 저장된 캘린더를 사용한다
    if (!model.isScheme && (model.checkIn.isNullOrBlank() || model.checkOut.isNullOrBlank())) {
        roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let { calendarData ->
            calendarData.schedule?.let { schedule ->
                currentSchedule = schedule.clone()
                // A saved person count is read only inside the schedule branch. A calendar with no
                // schedule changes neither value.
                calendarData.person?.let { person ->
                    currentPersonCount = person
                }
            }
        }
    } else if (!model.checkIn.isNullOrBlank() && !model.checkOut.isNullOrBlank()) {
        // Both dates must be non-blank yyyy-MM-dd strings here; a scheme carrying blank dates
        // keeps the current schedule.
        currentSchedule.setDate(ScheduleType.START, DateUtils.YYYY_MM_DD_HYPHEN.parseDateTime(model.checkIn).toCalendar(Locale.getDefault()))
        currentSchedule.setDate(ScheduleType.END, DateUtils.YYYY_MM_DD_HYPHEN.parseDateTime(model.checkOut).toCalendar(Locale.getDefault()))
    }

    updatePersonCount(model.person)

    changeGTMScreenProperty(InitializeGtmProperty(this, model))

    // When the schedule has no end, the range label runs from the start to the day after it.
    sendEvent(
        CategorySearchResultContract.UiEvent.Init(
            title = model.title .orEmpty(),
            date = ResourceContext.getString(
                R.string.date_format_hyphen,
                DateUtils.M_D.print(currentSchedule.start.timeInMillis),
                DateUtils.M_D.print((currentSchedule.end?.timeInMillis
                    ?: getNextDay(currentSchedule.start).timeInMillis))),
            person = personLabel(model.person)
        ))

    // latitude, longitude 분기 처리
    if (model.searchType == "AROUND") {
        val myLocation = locationManager.myLocation
        // Coordinates change only when isSpace is false. Otherwise the existing latitude and
        // longitude stay.
        if(!myLocation.isSpace()) {
            latitude = myLocation.latitude
            longitude = myLocation.longitude
        }
    } else {
        // A zero in either coordinate counts as absent, so both existing values are kept.
        if(model.latitude != 0.0 && model.longitude != 0.0) {
            latitude = model.latitude
            longitude = model.longitude
        }
    }
}
