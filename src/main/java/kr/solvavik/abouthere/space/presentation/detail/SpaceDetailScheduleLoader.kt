/*
 * Loads the space-rental calendar and keeps only its valid current schedule; a missing calendar
 * leaves schedule unchanged.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.base.model.ServiceType

internal suspend fun SpaceDetailViewModel.loadSchedule() {
    val calendar = roomCalendarUseCase.getCalendar(ServiceType.SPACE_RENTAL) ?: return
    schedule = calendar.schedule?.validCurrentScheduleOnTime
}
