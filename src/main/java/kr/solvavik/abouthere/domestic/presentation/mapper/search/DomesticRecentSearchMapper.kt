package kr.solvavik.abouthere.domestic.presentation.mapper.search

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentDto
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.mapper.search.ScheduleMapper.toDomainScheduleDto
import kr.solvavik.abouthere.domestic.presentation.mapper.search.ScheduleMapper.toPresentationSchedule
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentAreaUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData

/**
 * Converts recent-search and recent-area entries between the domain model and the UI model; field
 * values are passed through as they are, except the schedule end date and the list keys.
 */
object DomesticRecentSearchMapper {

    /**
     * Presentation 최근검색어 -> Domain 검색어 Mapper
     *
     * @param categoryId Domain 최근검색어 정보에 넣을 카테고리 ID
     * @return Domain 최근검색어 정보
     */
    public fun DomesticCategoryRecentSearchUiData.toDomain(categoryId: Int) : DomesticCategoryRecentSearchDto = run {
        DomesticCategoryRecentSearchDto(
            title = title,
            categoryId = categoryId,
            schedule = schedule.toDomainScheduleDto(),
            person = person,
            displayText = displayText,
            description = description,
            atcType = atcType,
            searchType = searchType,
            intentId = intentId,
            lat = lat,
            lon = lon,
            distance = distance,
            insertedTime = insertedTime
        )
    }

    /**
     * Domain 최근지역 정보 -> Presentation 최근지역 정보 Mapper
     *
     * @param dto Domain 최근지역 정보
     * @return Presentation 최근지역 정보
     */
    public fun toDomesticCategoryRecentAreaPresentation(dto: DomesticCategoryRecentAreaDto) : DomesticCategoryRecentAreaUiData = dto.run {
        // Every field is copied one-to-one. The nested overseas data is mapped separately.
        DomesticCategoryRecentAreaUiData(
            category = category,
            areaId = areaId,
            name = name,
            type = type,
            parentName = parentName,
            mode = mode,
            categoryName = categoryName,
            checkIn = checkIn,
            checkOut = checkOut,
            lat = lat,
            lon = lon,
            map = map,
            ariname = ariname,
            arino = arino,
            pAriname = pAriname,
            pArino = pArino,
            pSwiname = pSwiname,
            pSwino = pSwino,
            swiname = swiname,
            swino = swino,
            insertedTime = insertedTime,
            oversea = oversea?.let {
                // A null oversea value stays null. When present, it is rebuilt field by field as
                // UI data.
                DomesticCategoryRecentAreaUiData.OverseasUiData(
                    destination = it.destination,
                    propertyId = it.propertyId,
                    cityId = it.cityId,
                    attractionId = it.attractionId,
                    destinationType = it.destinationType,
                    checkIn = it.checkIn,
                    checkOut = it.checkOut,
                    roomCount = it.roomCount,
                    adultCount = it.adultCount,
                    kidsInfo = it.kidsInfo,
                    lat = it.lat,
                    lon = it.lon,
                    referrerModuleType = it.referrerModuleType,
                    title = it.title
                )
            }
        )
    }

    /**
     * Domain 최근검색어 정보 -> Presentation 최근검색어 정보 Mapper
     *
     * @param dto Domain 최근검색어 정보
     * @return Presentation 최근검색어 정보
     */
    public fun toDomesticCategoryRecentSearchPresentation(dto: DomesticCategoryRecentSearchDto) : DomesticCategoryRecentSearchUiData = dto.run {
        // The schedule end date is copied as stored. A default end date is only added on the way
        // to the domain model.
        DomesticCategoryRecentSearchUiData(
            title = title,
            categoryId = categoryId,
            schedule = schedule.toPresentationSchedule(),
            person = person,
            displayText = displayText,
            description = description,
            atcType = atcType,
            searchType = searchType,
            intentId = intentId,
            lat = lat,
            lon = lon,
            distance = distance,
            insertedTime = insertedTime
        )
    }

    /**
     * Domain 최근검색어 정보 리스트 -> Presentation 최근검색어 정보 리스트 Mapper
     *
     * @param dtoList Domain 최근지역 + 최근검색어 정보 리스트
     * @return Presentation 최근검색어 정보 리스트
     */
    public fun toPresentation(dtoList: List<DomesticCategoryRecentDto>) : ImmutableList<DomesticCategoryRecentUiData> {
        // Each output item sits at the same position as its input item, and an empty list gives an
        // empty list. The index is part of every key, so two entries with the same areaId or title
        // still get different keys.
        return dtoList.mapIndexed { index, dto ->
            when (dto) {
                is DomesticCategoryRecentDto.RecentAreaDto -> {
                    // Key is "Area" followed by areaId, "_" and then the index, so areaId 12 at
                    // index 3 gives "Area12_3".
                    DomesticCategoryRecentUiData.RecentAreaUiData(
                        uiData = toDomesticCategoryRecentAreaPresentation(dto.dto),
                        key = AnyValue("Area${dto.dto.areaId}_$index")
                    )
                }

                is DomesticCategoryRecentDto.RecentSearchDto -> {
                    // Key is "Search" followed by title, "_" and then the index, so title "Seoul"
                    // at index 0 gives "SearchSeoul_0".
                    DomesticCategoryRecentUiData.RecentSearchUiData(
                        uiData = toDomesticCategoryRecentSearchPresentation(dto.dto),
                        key = AnyValue("Search${dto.dto.title}_$index")
                    )
                }
            }
        }.toPersistentList()
    }

    /**
     * Presentation 최근검색어 정보 -> Domain 최근검색어 정보 Mapper
     *
     * @param uiData Presentation 최근검색어 정보
     * @return Domain 최근검색어 정보
     */
    public fun toDomain(uiData: DomesticCategoryRecentUiData.RecentSearchUiData) : DomesticCategoryRecentSearchDto = uiData.uiData.run {
        DomesticCategoryRecentSearchDto(
            title = title,
            categoryId = categoryId,
            schedule = schedule.toDomainScheduleDto(),
            person = person,
            displayText = displayText,
            description = description,
            atcType = atcType,
            searchType = searchType,
            intentId = intentId,
            lat = lat,
            lon = lon,
            distance = distance,
            insertedTime = insertedTime
        )
    }

    /**
     * Presentation 최근 지역 정보 + 최근 검색어 정보 -> Domain 최근 지역 + 검색어 정보 Mapper
     *
     * @param uiData Presentation 최근지역 또는 최근검색어 정보
     * @return Domain 최근지역 + 최근검색어 정보
     */
    public fun toDomain(uiData: DomesticCategoryRecentUiData) : DomesticCategoryRecentDto = when(uiData) {
        is DomesticCategoryRecentUiData.RecentAreaUiData -> DomesticCategoryRecentDto.RecentAreaDto(toDomain(uiData.uiData))
        is DomesticCategoryRecentUiData.RecentSearchUiData -> DomesticCategoryRecentDto.RecentSearchDto(toDomain(uiData))
    }

    /**
     * Presentation 최근지역 정보 -> Domain 최근 지역 정보 Mapper
     *
     * @param uiData Presentation 최근지역 정보
     * @return Domain 최근지역 정보
     */
    public fun toDomain(uiData: DomesticCategoryRecentAreaUiData) : DomesticCategoryRecentAreaDto = uiData.run {
        DomesticCategoryRecentAreaDto(
            category = category,
            areaId = areaId,
            name = name,
            type = type,
            parentName = parentName,
            mode = mode,
            categoryName = categoryName,
            checkIn = checkIn,
            checkOut = checkOut,
            lat = lat,
            lon = lon,
            map = map,
            ariname = ariname,
            arino = arino,
            pAriname = pAriname,
            pArino = pArino,
            pSwiname = pSwiname,
            pSwino = pSwino,
            swiname = swiname,
            swino = swino,

            insertedTime = insertedTime,
            oversea = oversea?.let {
                // A null oversea value stays null, which mirrors the domain-to-UI mapping.
                DomesticCategoryRecentAreaDto.OverseasDto(
                    destination = it.destination,
                    propertyId = it.propertyId,
                    cityId = it.cityId,
                    attractionId = it.attractionId,
                    destinationType = it.destinationType,
                    checkIn = it.checkIn,
                    checkOut = it.checkOut,
                    roomCount = it.roomCount,
                    adultCount = it.adultCount,
                    kidsInfo = it.kidsInfo,
                    lat = it.lat,
                    lon = it.lon,
                    referrerModuleType = it.referrerModuleType,
                    title = it.title
                )
            }
        )
    }
}
