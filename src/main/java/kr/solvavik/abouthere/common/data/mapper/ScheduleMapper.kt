/*
 * Translates schedules and their selection modes in both directions between the domain and storage
 * types, keeping start and end as they are.
 */
package kr.solvavik.abouthere.common.data.mapper

import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity
import kr.solvavik.abouthere.common.domain.model.ScheduleDto

object ScheduleMapper {

    //region Domain To Data
    fun ScheduleDto.SelectModeDto.toMode() = when(this) {
        // This expression-bodied when over the enum has no else branch, so adding a mode to either
        // enum fails to compile until both mappings are extended.
        ScheduleDto.SelectModeDto.SINGLE -> ScheduleEntity.SelectModeEntity.SINGLE
        ScheduleDto.SelectModeDto.MULTI -> ScheduleEntity.SelectModeEntity.MULTI
        ScheduleDto.SelectModeDto.MULTI_RENT -> ScheduleEntity.SelectModeEntity.MULTI_RENT
        ScheduleDto.SelectModeDto.MULTI_FLEXIBLE -> ScheduleEntity.SelectModeEntity.MULTI_FLEXIBLE
    }

    fun ScheduleDto.toSchedule() = ScheduleEntity(
        start = start,
        end = end,
        mode = mode.toMode()
    )

    //endregion

    //region Data To Domain

    fun ScheduleEntity.SelectModeEntity.toMode() = when(this) {
        ScheduleEntity.SelectModeEntity.SINGLE -> ScheduleDto.SelectModeDto.SINGLE
        ScheduleEntity.SelectModeEntity.MULTI -> ScheduleDto.SelectModeDto.MULTI
        ScheduleEntity.SelectModeEntity.MULTI_RENT -> ScheduleDto.SelectModeDto.MULTI_RENT
        ScheduleEntity.SelectModeEntity.MULTI_FLEXIBLE -> ScheduleDto.SelectModeDto.MULTI_FLEXIBLE
    }

    /**
     * Entity-to-domain direction; the receiver's enum type selects which toMode overload runs.
     */
    fun ScheduleEntity.toSchedule() = ScheduleDto(
        start = start,
        end = end,
        mode = mode.toMode()
    )

    //endregion
}
