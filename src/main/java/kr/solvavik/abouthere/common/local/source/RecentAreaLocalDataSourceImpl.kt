/*
 * Passes recent-area requests to the injected RecentAreaDao with no logic of its own. Most calls
 * are scoped by categoryId. The two reads take the same categoryId and limitSize: one returns a
 * Flow, the other a list fetched once.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.common.data.source.RecentAreaLocalDataSource
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao

@Singleton
class RecentAreaLocalDataSourceImpl @Inject constructor(
    private val recentAreaDao: RecentAreaDao,
) : RecentAreaLocalDataSource {

    override suspend fun deleteAll(categoryId: Int) = recentAreaDao.deleteAll(categoryId)

    /**
     * The expiry cut-off comes from the caller's currentTime rather than a clock read here, so the
     * caller decides which instant counts as now.
     */
    override suspend fun deleteExpireData(currentTime: Long) = recentAreaDao.deleteExpireData(currentTime)

    override suspend fun deleteOfCoroutines(recentAreaEntity: RecentAreaEntity) = recentAreaDao.deleteOfCoroutines(recentAreaEntity)

    override suspend fun insertAll(recentAreas: List<RecentAreaEntity>) {
        return recentAreaDao.insertAll(recentAreas)
    }

    /**
     * The entity, categoryId and limitSize are forwarded in that order. Any trimming to limitSize
     * is left to the DAO.
     */
    override suspend fun insertWithLimitSize(entity: RecentAreaEntity, categoryId: Int, limitSize: Int) = recentAreaDao.insertWithLimitSize(entity, categoryId, limitSize)

    /**
     * Not suspend: it returns the DAO's Flow right away, and callers collect it later.
     * selectAllOnce below takes the same arguments and returns a single List instead.
     */
    override fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<RecentAreaEntity>> = recentAreaDao.selectAllFlow(categoryId, limitSize)

    override suspend fun selectAllOnce(categoryId: Int, limitSize: Int): List<RecentAreaEntity> = recentAreaDao.selectAllOnce(categoryId, limitSize)

}
