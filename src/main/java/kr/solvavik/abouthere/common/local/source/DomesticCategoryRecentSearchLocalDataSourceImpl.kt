/*
 * Adapts DomesticCategoryRecentSearchDao to the DomesticCategoryRecentSearchDataSource contract,
 * and every method is a one-line forward. Reads come in two shapes over the same categoryId and
 * limitSize arguments: a one-shot suspend list, and a Flow that the caller collects. Any trimming
 * of history to limitSize happens in the DAO, not here.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity
import kr.solvavik.abouthere.common.data.source.DomesticCategoryRecentSearchDataSource
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao

@Singleton
class DomesticCategoryRecentSearchLocalDataSourceImpl @Inject constructor(
    private val domesticCategoryRecentSearchDao: DomesticCategoryRecentSearchDao
) : DomesticCategoryRecentSearchDataSource {
    override suspend fun insert(entity: DomesticCategoryRecentSearchEntity) { domesticCategoryRecentSearchDao.insert(entity) }
    override suspend fun delete(title: String) { domesticCategoryRecentSearchDao.delete(title) }
    /**
     * The entity and limitSize go to a single DAO call, so the DAO decides how inserting and
     * limiting are combined.
     */
    override suspend fun insertSearchHistoryWithLimitSize(
        entity: DomesticCategoryRecentSearchEntity,
        limitSize: Int
    ) { domesticCategoryRecentSearchDao.insertSearchHistoryWithLimitSize(entity, limitSize) }

    override suspend fun selectAll(categoryId: Int, limitSize: Int): List<DomesticCategoryRecentSearchEntity> =
        domesticCategoryRecentSearchDao.selectAll(categoryId, limitSize)

    override fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<DomesticCategoryRecentSearchEntity>> =
        domesticCategoryRecentSearchDao.selectAllFlow(categoryId, limitSize)

    override suspend fun deleteAll() { domesticCategoryRecentSearchDao.deleteAll() }
    /**
     * limitSize is passed through unchecked, so zero or negative values reach the DAO as given.
     */
    override suspend fun deleteAllExceptLimitSize(limitSize: Int) {
        domesticCategoryRecentSearchDao.deleteAllExceptLimitSize(limitSize)
    }

}
