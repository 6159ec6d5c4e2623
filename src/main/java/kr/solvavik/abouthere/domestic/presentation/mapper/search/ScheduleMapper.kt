package kr.solvavik.abouthere.domestic.presentation.mapper.search

import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.domain.model.ScheduleDto

/**
 * Maps calendar schedules and select modes between the calendar UI model and the domain model.
 */
object ScheduleMapper {

    /**
     * 달력 - 날짜 선택 방법 Presentation -> Domain Mapper
     *
     * @return 달력 - 날짜 선택 방법 Domain Dto
     */
    fun SelectMode.toDomainSelectModeDto() : ScheduleDto.SelectModeDto = when(this) {
        // Each mode maps to the constant with the same name. Because this when is exhaustive,
        // adding a new SelectMode fails to compile until it is mapped here.
        SelectMode.SINGLE -> ScheduleDto.SelectModeDto.SINGLE
        SelectMode.MULTI -> ScheduleDto.SelectModeDto.MULTI
        SelectMode.MULTI_RENT -> ScheduleDto.SelectModeDto.MULTI_RENT
        SelectMode.MULTI_FLEXIBLE -> ScheduleDto.SelectModeDto.MULTI_FLEXIBLE
    }

    /**
     * 달력 - 날짜 선택 방법 Domain -> Presentation Mapper
     *
     * @return 달력 - 날짜 선택 방법 Presentation SelectMode
     */
    fun ScheduleDto.SelectModeDto.toPresentationSelectMode() : SelectMode = when(this) {
        ScheduleDto.SelectModeDto.SINGLE -> SelectMode.SINGLE
        ScheduleDto.SelectModeDto.MULTI -> SelectMode.MULTI
        ScheduleDto.SelectModeDto.MULTI_RENT -> SelectMode.MULTI_RENT
        ScheduleDto.SelectModeDto.MULTI_FLEXIBLE -> SelectMode.MULTI_FLEXIBLE
    }

    /**
     * 달력 정보 Mapper (Presentation -> Domain)
     *
     * 종료일이 없으면 시작일의 다음 날을 종료일로 사용
     *
     * @return Domain Schedule Dto
     */
    fun Schedule.toDomainScheduleDto() : ScheduleDto = ScheduleDto(
        start = start,
        end = end ?: start.getNextDay(),
        mode = mode.toDomainSelectModeDto()
    )

    /**
     * 달력 정보 Mapper (Domain -> Presentation)
     *
     * @return Presentation Schedule
     */
    fun ScheduleDto.toPresentationSchedule() : Schedule = Schedule(
        mode = mode.toPresentationSelectMode()
    ).apply {
        // start and end are assigned after construction because the Schedule constructor here only
        // receives mode. A null end stays null in this direction.
        start = this@toPresentationSchedule.start
        end = this@toPresentationSchedule.end
    }
}
