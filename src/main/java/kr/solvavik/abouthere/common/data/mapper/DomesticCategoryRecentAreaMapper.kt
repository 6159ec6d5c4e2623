package kr.solvavik.abouthere.common.data.mapper

import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.gctime.manager.time.GCTimeManager

/** 카테고리 검색 Mapper **/
object DomesticCategoryRecentAreaMapper {

    /**
     * Maps each entity in order: an empty list yields an empty list, and no entry is filtered out
     * or reordered.
     */
    fun toDomain(entity: List<RecentAreaEntity>) : List<DomesticCategoryRecentAreaDto> = entity.map {
        // An insertedTime of 0 marks a record saved without one; any other value, including a
        // negative one, is kept as is.
        val insertedTime = when (it.insertedTime) {
            0L -> { //insertedTime 이 없으면 만료일 - 14일로 계산
                Calendar.getInstance(Locale.KOREAN).let { cal ->
                    cal.timeInMillis = it.expireDate
                    // Calendar.DATE arithmetic rolls over month and year boundaries, so an expiry
                    // on the 3rd lands on the 20th of a 31-day previous month; this mirrors the
                    // +14 days that toEntity applies.
                    cal.add(Calendar.DATE, -14)
                    cal.timeInMillis
                }
            }
            else -> it.insertedTime
        }

        // A null overseas part stays null; otherwise every field is copied unchanged into the
        // domain type.
        val oversea = when (val oversea = it.oversea) {
            null -> null
            else -> DomesticCategoryRecentAreaDto.OverseasDto(
                destination = oversea.destination,
                propertyId = oversea.propertyId,
                cityId = oversea.cityId,
                attractionId = oversea.attractionId,
                destinationType = oversea.destinationType,
                checkIn = oversea.checkIn,
                checkOut = oversea.checkOut,
                roomCount = oversea.roomCount,
                adultCount = oversea.adultCount,
                kidsInfo = oversea.kidsInfo,
                lat = oversea.lat,
                lon = oversea.lon,
                referrerModuleType = oversea.referrerModuleType,
                title = oversea.title
            )
        }

        // All other fields pass through unchanged; only insertedTime may have been derived above.
        DomesticCategoryRecentAreaDto(
            category = it.category,
            areaId = it.areaId,
            name = it.name,
            type = it.type,
            parentName = it.parentName,
            mode = it.mode,
            categoryName = it.categoryName,
            checkIn = it.checkIn,
            checkOut = it.checkOut,
            lat = it.lat,
            lon = it.lon,
            map = it.map,
            ariname = it.ariname,
            arino = it.arino,
            pAriname = it.pAriname,
            pArino = it.pArino,
            pSwiname = it.pSwiname,
            pSwino = it.pSwino,
            swiname = it.swiname,
            swino = it.swino,
            insertedTime = insertedTime,
            oversea =  oversea
        )
    }

    /**
     * Ignores any insertedTime on the dto and stamps the current device time instead.
     */
    fun toEntity(dto: DomesticCategoryRecentAreaDto) : RecentAreaEntity {
        val expireDate = GCTimeManager.deviceTimeCalendar.let {cal ->
            cal.add(Calendar.DATE, 14)
            cal.timeInMillis
        }
        return RecentAreaEntity(
            category = dto.category,
            areaId = dto.areaId,
            name = dto.name,
            type = dto.type,
            parentName = dto.parentName,
            mode = dto.mode,
            categoryName = dto.categoryName,
            checkIn = dto.checkIn,
            checkOut = dto.checkOut,
            lat = dto.lat,
            lon = dto.lon,
            map = dto.map,
            ariname = dto.ariname,
            arino = dto.arino,
            pAriname = dto.pAriname,
            pArino = dto.pArino,
            pSwiname = dto.pSwiname,
            pSwino = dto.pSwino,
            swiname = dto.swiname,
            swino = dto.swino,
            expireDate = expireDate,
            insertedTime = GCTimeManager.deviceLocalTimeMillis,
            oversea = when (val oversea = dto.oversea) {
                // Overseas data, when present, is copied field by field into the entity's nested
                // type.
                null -> null
                else -> RecentAreaEntity.OverseasListEntity(
                    destination = oversea.destination,
                    propertyId = oversea.propertyId,
                    cityId = oversea.cityId,
                    attractionId =  oversea.attractionId,
                    destinationType = oversea.destinationType,
                    checkIn = oversea.checkIn,
                    checkOut = oversea.checkOut,
                    roomCount = oversea.roomCount,
                    adultCount = oversea.adultCount,
                    kidsInfo = oversea.kidsInfo,
                    lat = oversea.lat,
                    lon = oversea.lon,
                    referrerModuleType = oversea.referrerModuleType,
                    title = oversea.title
                )
            }
        )
    }
}
