/*
 * Converts recent-search records between the stored entity and the domain form, and converts the
 * schedule through ScheduleMapper's extension functions.
 */
package kr.solvavik.abouthere.common.data.mapper

import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.gctime.manager.time.GCTimeManager

/** 최근 검색 Mapper **/
object DomesticCategoryRecentSearchMapper {

    /**
     * Keeps the stored insertedTime, whereas toEntity overwrites it, so a round trip resets that
     * time to the moment of saving.
     */
    fun toDomain(entity: DomesticCategoryRecentSearchEntity) = DomesticCategoryRecentSearchDto(
        title = entity.title,
        categoryId = entity.categoryId,
        schedule = with(ScheduleMapper) { entity.schedule.toSchedule() },
        person = entity.person,
        displayText = entity.displayText,
        description = entity.description,
        atcType = entity.atcType,
        searchType = entity.searchType,
        intentId = entity.intentId,
        lat = entity.lat,
        lon = entity.lon,
        distance = entity.distance,
        insertedTime = entity.insertedTime
    )

    /**
     * with(ScheduleMapper) brings its extensions into scope, and the receiver type selects the
     * Dto-to-Entity overload here; insertedTime is the current device time, not the dto's.
     */
    fun toEntity(dto: DomesticCategoryRecentSearchDto) = DomesticCategoryRecentSearchEntity(
        title = dto.title,
        categoryId = dto.categoryId,
        schedule = with(ScheduleMapper) { dto.schedule.toSchedule()},
        person = dto.person,
        displayText = dto.displayText,
        description = dto.description,
        atcType = dto.atcType,
        searchType = dto.searchType,
        intentId = dto.intentId,
        lat = dto.lat,
        lon = dto.lon,
        distance = dto.distance,
        insertedTime = GCTimeManager.deviceLocalTimeMillis
    )
}
