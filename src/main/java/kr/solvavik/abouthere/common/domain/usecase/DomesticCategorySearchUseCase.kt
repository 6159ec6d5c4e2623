/*
 * Merges a category's recent keyword searches and recent area selections into one list, newest
 * first. It offers this as a one-shot read or as a flow that re-emits when either source changes.
 * Each path takes up to eachLimitSize items from each repository and wraps them as
 * DomesticCategoryRecentDto subtypes. It then sorts them by insertedTime and trims the result to
 * totalLimitSize. Removal checks the subtype and calls the repository that entry belongs to.
 */
package kr.solvavik.abouthere.common.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository

/**
 * 국내숙소 카테고리 최근 검색 유즈케이스
 * 1. 검색어, 지역 최근내역 각각 eachLimitSize 개씩 가져와서 merge
 * 2. merge 하면서 더 최근에 검색한 항목이 먼저 오도록 정렬한다 */
class DomesticCategorySearchUseCase @Inject constructor(
    private val areaRepository: DomesticCategoryRecentAreaRepository,
    private val searchRepository: DomesticCategoryRecentSearchRepository,
) {

    /**
     * 국내숙소 카테고리 최근검색기록 가져오기
     * 1. 검색어, 지역 최근내역 각각 eachLimitSize 개씩 가져와서 merge
     * 2. merge 하면서 더 최근에 검색한 항목이 먼저 오도록 정렬한다 */
    suspend fun getCategoryRecentSearch(
        categoryId: Int,
        eachLimitSize : Int = 10,
        totalLimitSize : Int = 20,
    ) : List<DomesticCategoryRecentDto> {
        // Each source is capped on its own, so with the defaults at most 10 + 10 = 20 items reach
        // the sort, and take(20) trims nothing.
        val searchItems = searchRepository.getCategoryRecentSearchKeywordAll(
            categoryId = categoryId,
            limitSize = eachLimitSize,
        ).map { DomesticCategoryRecentDto.RecentSearchDto(dto = it) }

        val areaItems = areaRepository.getDomesticCategoryRecentAreaAllOnce(
            categoryId = categoryId,
            limitSize = eachLimitSize
        ).map { DomesticCategoryRecentDto.RecentAreaDto(dto = it) }

        // Area items come first here, and sortedByDescending is stable, so an area item stays
        // ahead of a search item with the same insertedTime.
        return (areaItems + searchItems)
            .sortedByDescending { it.insertedTime }
            .take(totalLimitSize)
    }

    fun getCategoryRecentSearchFlow(
        categoryId: Int,
        eachLimitSize : Int = 10,
        totalLimitSize : Int = 20,
        hackle: String,
    ) : Flow<List<DomesticCategoryRecentDto>> {
        // combine first emits once both flows have emitted, then again whenever either emits,
        // pairing it with the other's latest list.
        val flow = searchRepository.getCategoryRecentSearchKeywordAllFlow(
            categoryId = categoryId,
            limitSize = eachLimitSize,
        ).combine(
            areaRepository.getDomesticCategoryRecentAreaAllFlow(
                categoryId = categoryId,
                limitSize = eachLimitSize,
            )
        ) { searchList, areaList -> searchList to areaList }

        return flow.map { pair ->
            val searchItems = pair.first.map { DomesticCategoryRecentDto.RecentSearchDto(dto = it) }
            val areaItems = pair.second.map { DomesticCategoryRecentDto.RecentAreaDto(dto = it) }

            // For "A", only the area items are returned, in repository order and not trimmed by
            // totalLimitSize.
            if (hackle == "A") {
                areaItems
            } else {
                //이건 카테고리A 가 아닌경우
                (areaItems + searchItems)
                    .sortedByDescending { it.insertedTime }
                    .take(totalLimitSize)
            }
        }
    }

    suspend fun removeCategoryRecentSearch(dto: DomesticCategoryRecentDto) {
        // Keyword entries are removed by their title alone, while area entries are removed by
        // passing the whole record.
        when (dto) {
            is DomesticCategoryRecentDto.RecentSearchDto -> {
                searchRepository.removeCategoryRecentSearchKeyword(dto.dto.title)
            }
            is DomesticCategoryRecentDto.RecentAreaDto -> {
                areaRepository.removeDomesticCategoryRecentArea(dto.dto)
            }
        }
    }

}
