/*
 * Manages the recent-items table: it reads the newest rows by date and deletes all rows or one
 * product within a service type. Inserts come from BaseDao.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import kr.solvavik.abouthere.base.data.db.ProductDB
import kr.solvavik.abouthere.base.data.db.entity.RecentEntity

/**
 * 최근 본 매물
 * */
@Dao
interface RecentDao : BaseDao<RecentEntity> {

    //region delete
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_RECENT}")
    suspend fun deleteAll()

    /**
     * A row is removed only when productId and serviceType both match.
     */
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_RECENT} WHERE productId = :id AND serviceType = :serviceType")
    suspend fun deleteById(id: Int, serviceType: Int)
    //endregion

    //region select
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_RECENT} ORDER BY date DESC LIMIT :limit")
    suspend fun selectAllLimit(limit: Int): List<RecentEntity>
    //endregion
}
