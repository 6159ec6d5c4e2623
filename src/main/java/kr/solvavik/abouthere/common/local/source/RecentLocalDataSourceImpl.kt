/*
 * Passes recent-item requests to the injected RecentDao. Lookups of a single item are keyed by an
 * Int serviceType and come in two forms: a suspend call returning a nullable entity, and a Flow of
 * nullable entities. Deletes and the limited list read pass their arguments through unchanged.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.data.source.RecentLocalDataSource
import kr.solvavik.abouthere.common.local.dao.RecentDao

@Singleton
class RecentLocalDataSourceImpl @Inject constructor(
    private val recentDao: RecentDao
) : RecentLocalDataSource {

    override suspend fun deleteAll() {
        recentDao.deleteAll()
    }

    /**
     * Both id and serviceType are forwarded together, so an id alone does not name the row to
     * delete here.
     */
    override suspend fun deleteById(id: Int, serviceType: Int) {
        recentDao.deleteById(id, serviceType)
    }

    override suspend fun selectAllLimit(limit: Int): List<RecentEntity> {
        return recentDao.selectAllLimit(limit)
    }

    override suspend fun selectFirstEntityByType(serviceType: Int): RecentEntity? {
        return recentDao.selectFirstEntityByType(serviceType)
    }

    /**
     * Returns the DAO's Flow without suspending. Its element type is nullable, so collectors must
     * handle null just as callers of selectFirstEntityByType do.
     */
    override fun selectFirstFlowByType(serviceType: Int): Flow<RecentEntity?> {
        return recentDao.selectFirstFlowByType(serviceType)
    }
}
