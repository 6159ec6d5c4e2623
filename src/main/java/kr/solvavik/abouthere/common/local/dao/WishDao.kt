/*
 * Room DAO for WishTable, whose rows are found and deleted by placeId. selectAllOfFlow emits a new
 * list each time the table changes, while the suspend calls return a single result and finish.
 * insertAll writes a batch, and the delete queries remove one row, several rows or every row.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface WishDao : BaseDao<WishEntity> {

    @Query("SELECT * FROM WishTable")
    suspend fun selectAll(): List<WishEntity>

    @Query("SELECT * FROM WishTable")
    fun selectAllOfFlow(): Flow<List<WishEntity>>

    /**
     * Returns null when no row has this placeId.
     */
    @Query("SELECT * FROM WishTable WHERE placeId = :placeId")
    suspend fun selectById(placeId: Long): WishEntity?

    @Query("DELETE FROM WishTable")
    suspend fun deleteAll()

    /**
     * If a row hits an existing key or unique constraint, it replaces the stored row instead of
     * failing, so inserting the same list twice leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(wishList: List<WishEntity>)

    @Query("DELETE FROM WishTable WHERE placeId = :placeId")
    suspend fun deleteById(placeId: Long)

    @Query("DELETE FROM WishTable WHERE placeId IN (:placeIds)")
    suspend fun deleteByIds(placeIds: List<Long>)
}
