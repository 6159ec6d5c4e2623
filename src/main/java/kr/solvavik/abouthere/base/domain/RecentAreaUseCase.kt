/*
 * Gives the rest of the app access to recent-area storage by passing each call to RecentAreaDao.
 * Queries and limited inserts are scoped by a category id. Reads return either a one-time list of
 * entities or a Flow of RecentAreaModel.
 */
package kr.solvavik.abouthere.base.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.base.scheme.data.convertModel
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao

@Singleton
class RecentAreaUseCase @Inject constructor(private val recentAreaDao: RecentAreaDao) {

    /**
     * limitSize defaults to 10 and goes to the DAO unchanged with the category id; this class
     * itself does no counting or trimming.
     */
    suspend fun insertWithLimitSize(entity: RecentAreaEntity, categoryId: Int, limitSize: Int = 10) {
        recentAreaDao.insertWithLimitSize(entity, categoryId, limitSize)
    }

    suspend fun selectAllOnce(categoryId: Int, limitSize: Int = 10): List<RecentAreaEntity> {
        return recentAreaDao.selectAllOnce(categoryId, limitSize)
    }

    /**
     * Each list the DAO emits is converted item by item with convertModel, so an empty list emits
     * an empty list of models.
     */
    fun selectAllFlow(categoryId: Int, limitSize: Int = 10): Flow<List<RecentAreaModel>> {
        return recentAreaDao.selectAllFlow(categoryId, limitSize)
                            .map { entities -> entities.map { it.convertModel() } }
    }

    suspend fun insert(recentAreaEntity: RecentAreaEntity) {
        recentAreaDao.insertOfCoroutines(recentAreaEntity)
    }

    suspend fun insertAll(areas: List<RecentAreaEntity>) {
        recentAreaDao.insertAll(areas)
    }

    suspend fun delete(recentAreaEntity: RecentAreaEntity) {
        recentAreaDao.deleteOfCoroutines(recentAreaEntity)
    }

    /**
     * Deletes by category id alone, unlike delete, which takes one entity.
     */
    suspend fun deleteAll(categoryId: Int) {
        recentAreaDao.deleteAll(categoryId)
    }

}
