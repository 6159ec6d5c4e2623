/*
 * Translates schedules between the calendar's Schedule model and the stored ScheduleEntity,
 * mapping each selection mode to the constant of the same name in each direction. Both when
 * expressions are used as values and must be exhaustive, so adding a mode to either enum fails
 * compilation until its mapping is extended.
 */
package kr.solvavik.abouthere.base.mapper

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity

object ScheduleMapper {

    private fun SelectMode.toSelectModeEntity() : ScheduleEntity.SelectModeEntity =
        when(this) {
            SelectMode.SINGLE -> ScheduleEntity.SelectModeEntity.SINGLE
            SelectMode.MULTI -> ScheduleEntity.SelectModeEntity.MULTI
            SelectMode.MULTI_RENT -> ScheduleEntity.SelectModeEntity.MULTI_RENT
            SelectMode.MULTI_FLEXIBLE -> ScheduleEntity.SelectModeEntity.MULTI_FLEXIBLE
        }

    private fun ScheduleEntity.SelectModeEntity.toSelectMode() : SelectMode =
        when(this) {
            ScheduleEntity.SelectModeEntity.SINGLE -> SelectMode.SINGLE
            ScheduleEntity.SelectModeEntity.MULTI -> SelectMode.MULTI
            ScheduleEntity.SelectModeEntity.MULTI_RENT -> SelectMode.MULTI_RENT
            ScheduleEntity.SelectModeEntity.MULTI_FLEXIBLE -> SelectMode.MULTI_FLEXIBLE
        }

    fun Schedule.toEntity() =
        ScheduleEntity(
            start = start,
            end = end,
            mode = mode.toSelectModeEntity()
        )

    /**
     * The constructor here takes only mode, so start and end are copied onto the new Schedule
     * after it is created.
     */
    fun ScheduleEntity.toSchedule() =
        Schedule(
            mode = mode.toSelectMode()
        ).also {
            it.start = start
            it.end = end
        }
}
