/*
 * Forwards recent-search storage calls to DomesticRecentSearchDao and adds no logic of its own.
 * Unlike the category variant, its only read takes no category or limit and returns a Flow, so
 * callers observe results over time instead of querying once.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity
import kr.solvavik.abouthere.common.data.source.DomesticRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao

@Singleton
class DomesticRecentSearchLocalDataSourceImpl @Inject constructor(
    private val domesticRecentSearchDao: DomesticRecentSearchDao
) : DomesticRecentSearchLocalDataSource {
    override suspend fun insert(entity: DomesticRecentSearchEntity) { domesticRecentSearchDao.insert(entity) }
    override suspend fun delete(title: String) { domesticRecentSearchDao.delete(title) }
    /**
     * Insert and limit are handed over together in one DAO call, and limitSize is not validated
     * here.
     */
    override suspend fun insertSearchHistoryWithLimitSize(entity: DomesticRecentSearchEntity, limitSize: Int) {
        domesticRecentSearchDao.insertSearchHistoryWithLimitSize(entity, limitSize)
    }

    override fun selectAll(): Flow<List<DomesticRecentSearchEntity>> = domesticRecentSearchDao.selectAll()

    override suspend fun deleteAll() { domesticRecentSearchDao.deleteAll() }

    override suspend fun deleteAllExceptLimitSize(limitSize: Int) {
        domesticRecentSearchDao.deleteAllExceptLimitSize(limitSize)
    }

}
