/*
 * Declares recent-area storage grouped by categoryId; reads are capped by limitSize, either once
 * or as a Flow, and deletes work by entity, by category or by expiry time.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity

interface RecentAreaLocalDataSource {
    suspend fun insertAll(recentAreas: List<RecentAreaEntity>)
    suspend fun selectAllOnce(categoryId: Int, limitSize: Int): List<RecentAreaEntity>
    fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<RecentAreaEntity>>
    suspend fun deleteOfCoroutines(recentAreaEntity: RecentAreaEntity)
    suspend fun deleteAll(categoryId: Int)

    suspend fun deleteExpireData(currentTime: Long)
    /**
     * Takes categoryId and limitSize with no defaults, so every caller must supply both.
     */
    suspend fun insertWithLimitSize(
        entity: RecentAreaEntity,
        categoryId: Int,
        limitSize: Int
    )
}
