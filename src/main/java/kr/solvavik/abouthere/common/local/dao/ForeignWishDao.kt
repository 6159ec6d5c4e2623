/*
 * Keeps the overseas wish list in the ForeignWish table, keyed by a Long placeId. Callers can read
 * it once or observe it as a Flow, and can delete one place, a batch of places or every place.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface ForeignWishDao : BaseDao<ForeignWishEntity> {

    /**
     * A wish whose key is already stored replaces the old row, so saving the same list twice
     * leaves no duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(wishList: List<ForeignWishEntity>)

    /**
     * A one-shot read, for callers that need no updates.
     */
    @Query("SELECT * FROM ForeignWish")
    suspend fun selectAll(): List<ForeignWishEntity>

    /**
     * Emits the full list again each time Room sees the ForeignWish table change.
     */
    @Query("SELECT * FROM ForeignWish")
    fun selectAllOfFlow(): Flow<List<ForeignWishEntity>>

    /**
     * Null when the place is not in the wish list.
     */
    @Query("SELECT * FROM ForeignWish WHERE placeId = :placeId")
    suspend fun selectById(placeId: Long): ForeignWishEntity?

    @Query("DELETE FROM ForeignWish WHERE placeId = :placeId")
    suspend fun deleteById(placeId: Long)

    /**
     * Clears the wish list entirely.
     */
    @Query("DELETE FROM ForeignWish")
    suspend fun deleteAll()

    /**
     * Room binds one parameter per id. Ids with no row are skipped, and an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM ForeignWish WHERE placeId IN (:placeIds)")
    suspend fun deleteByIds(placeIds: List<Long>)


}
