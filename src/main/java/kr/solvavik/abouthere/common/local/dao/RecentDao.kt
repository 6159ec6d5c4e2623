/*
 * Records recently viewed items in RecentTable by serviceType and date. It reads the newest item
 * per type, once or as a Flow, or the newest items across all types, and deletes one item or all
 * of them.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface RecentDao : BaseDao<RecentEntity> {

    /**
     * IN with a single bound value works as equality. This returns the newest row for the type, or
     * null.
     */
    @Query("SELECT * FROM RecentTable WHERE serviceType IN (:serviceType) ORDER BY date DESC LIMIT 1")
    suspend fun selectFirstEntityByType(serviceType: Int): RecentEntity?

    @Query("SELECT * FROM RecentTable WHERE serviceType IN (:serviceType) ORDER BY date DESC LIMIT 1")
    fun selectFirstFlowByType(serviceType: Int): Flow<RecentEntity?>
    /**
     * Ignores service type. With limit 10, the ten newest rows of any type come back.
     */
    @Query("SELECT * FROM RecentTable ORDER BY date DESC LIMIT :limit")
    suspend fun selectAllLimit(limit: Int): List<RecentEntity>

    /**
     * Clears history for every service type.
     */
    @Query("DELETE FROM RecentTable")
    suspend fun deleteAll()

    /**
     * Product id and service type must both match, so the same id under another type survives.
     */
    @Query("DELETE FROM RecentTable WHERE productId = :id AND serviceType = :serviceType")
    suspend fun deleteById(id: Int, serviceType: Int)
}
