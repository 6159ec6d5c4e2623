/*
 * Adapts the recent-search data source to the domain repository contract. Reads and writes pass
 * through DomesticCategoryRecentSearchMapper: entities become DTOs on the way out, and DTOs become
 * entities on the way in. Deletions forward their arguments unchanged. No state is kept here, and
 * the category id and size limits go to the data source as given.
 */
package kr.solvavik.abouthere.common.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.common.data.mapper.DomesticCategoryRecentSearchMapper
import kr.solvavik.abouthere.common.data.source.DomesticCategoryRecentSearchDataSource
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository

class DomesticCategoryRecentSearchRepositoryImpl @Inject constructor(
    private val dataSource: DomesticCategoryRecentSearchDataSource
) : DomesticCategoryRecentSearchRepository {
    override suspend fun getCategoryRecentSearchKeywordAll(
        categoryId: Int,
        limitSize: Int
    ): List<DomesticCategoryRecentSearchDto> {
        // Each entity is mapped on its own, so an empty list from the source gives an empty list.
        return dataSource.selectAll(categoryId, limitSize).map { DomesticCategoryRecentSearchMapper.toDomain(it) }
    }

    override fun getCategoryRecentSearchKeywordAllFlow(
        categoryId: Int,
        limitSize: Int
    ): Flow<List<DomesticCategoryRecentSearchDto>> {
        // The outer map is Flow.map and runs on each emission. The inner map is List.map and
        // converts every entity in that emitted list, so each new emission yields a freshly mapped
        // list.
        return dataSource.selectAllFlow(categoryId, limitSize).map { it.map { entity -> DomesticCategoryRecentSearchMapper.toDomain(entity) } }
    }

    override suspend fun putCategoryRecentSearchKeywordWithLimitSize(
        dto: DomesticCategoryRecentSearchDto,
        limitSize: Int
    ) {
        // The limit is always passed, so the data source's default of 5 never applies on this
        // path.
        dataSource.insertSearchHistoryWithLimitSize(DomesticCategoryRecentSearchMapper.toEntity(dto), limitSize)
    }

    override suspend fun removeCategoryRecentSearchKeyword(title: String) {
        dataSource.delete(title)
    }

    override suspend fun removeCategoryRecentSearchKeywordAll() {
        dataSource.deleteAll()
    }

    /**
     * The data source's default of 10 is bypassed here because limitSize is always supplied.
     */
    override suspend fun removeCategoryRecentSearchKeywordAllExceptLimitSize(limitSize: Int) {
        dataSource.deleteAllExceptLimitSize(limitSize)
    }
}
