/*
 * Pushes search parameters into the view model's schedule use case and its city id. Destination,
 * counts, kids, schedule and city are applied only when non-null, so a null keeps the stored
 * value.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

internal suspend fun ForeignPlaceListViewModel.updateSearchInfo(
    destination: String?,
    countInfo: CountInfo?,
    kidsInfo: List<Int>?,
    schedule: Schedule?,
    cityId: Long?,
    referrerModuleType: Int?,
    title: String?,
) {
    destination?.let { scheduleInfoUseCase.setDestinationFlow(it) }
    countInfo?.let { scheduleInfoUseCase.setCountInfoFlow(it) }
    kidsInfo?.let { scheduleInfoUseCase.setKidsInfoFlow(it) }
    schedule?.let { scheduleInfoUseCase.changeSchedule(it) }
    cityId?.let { setCityId(it) }
    // Unlike the steps above, this runs even when the value is null.
    scheduleInfoUseCase.setReferrerModuleType(referrerModuleType)
    // A null title is stored as an empty string rather than skipped.
    scheduleInfoUseCase.setUserLogDestination(title ?: "")
}
