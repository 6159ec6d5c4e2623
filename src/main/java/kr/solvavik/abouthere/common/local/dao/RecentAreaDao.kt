/*
 * Declares the Room queries on the recentArea table, filtered by an integer category and ordered
 * by insertedTime newest first. insertWithLimitSize runs an insert and then
 * deleteAllExceptLimitSize as one transaction. The two selects read back with the same order and
 * limit that the trim keeps.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

/**
 * 카테고리별 최근 검색 지역: 최신순으로 limitSize 개만 남기고, 만료된 행은 지운다.
 */
@Dao
interface RecentAreaDao : BaseDao<RecentAreaEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(recentAreas: List<RecentAreaEntity>)

    @Query("DELETE FROM recentArea WHERE category = :categoryId")
    suspend fun deleteAll(categoryId: Int)

    @Query("DELETE FROM recentArea WHERE expireDate < :currentTime")
    suspend fun deleteExpireData(currentTime: Long)

    /**
     * rowid singles out rows even when insertedTime ties. With seven rows in category 2 and
     * limitSize 5, the two oldest are deleted; a limitSize of 0 deletes the whole category.
     */
    @Query("DELETE FROM recentArea WHERE category = :categoryId AND rowid NOT IN (SELECT rowid FROM recentArea WHERE category = :categoryId ORDER BY insertedTime DESC LIMIT :limitSize)")
    suspend fun deleteAllExceptLimitSize(categoryId: Int, limitSize: Int)

    /**
     * The trim acts on categoryId as passed, which is not checked against the entity's own
     * category.
     */
    @Transaction
    suspend fun insertWithLimitSize(entity: RecentAreaEntity, categoryId: Int, limitSize: Int) {
        insertOfCoroutines(entity)
        deleteAllExceptLimitSize(categoryId, limitSize)
    }

    @Query("SELECT * FROM recentArea WHERE category = :categoryId ORDER BY insertedTime DESC LIMIT :limitSize")
    fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<RecentAreaEntity>>

    @Query("SELECT * FROM recentArea WHERE category = :categoryId ORDER BY insertedTime DESC LIMIT :limitSize")
    suspend fun selectAllOnce(categoryId: Int, limitSize: Int): List<RecentAreaEntity>
}
