/*
 * Keeps the space wish list in the SpaceWish table, keyed by an Int placeId. Callers can read it
 * once or observe it as a Flow, and can delete one place, a batch of places or the whole list.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface SpaceWishDao : BaseDao<SpaceWishEntity> {

    /**
     * Places already stored are replaced, not duplicated, when a list is saved again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(wishList: List<SpaceWishEntity>)

    /**
     * A one-shot read of the whole wish list.
     */
    @Query("SELECT * FROM SpaceWish")
    suspend fun selectAll(): List<SpaceWishEntity>

    /**
     * Emits the full list again whenever Room sees SpaceWish change.
     */
    @Query("SELECT * FROM SpaceWish")
    fun selectAllOfFlow(): Flow<List<SpaceWishEntity>>

    /**
     * Null when the place has not been wished.
     */
    @Query("SELECT * FROM SpaceWish WHERE placeId = :placeId")
    suspend fun selectById(placeId: Int): SpaceWishEntity?

    @Query("DELETE FROM SpaceWish WHERE placeId = :placeId")
    suspend fun deleteById(placeId: Int)

    /**
     * Clears the whole wish list.
     */
    @Query("DELETE FROM SpaceWish")
    suspend fun deleteAll()

    /**
     * Room binds one parameter per id. Missing ids are ignored, and an empty list deletes nothing.
     */
    @Query("DELETE FROM SpaceWish WHERE placeId IN (:placeIds)")
    suspend fun deleteByIds(placeIds: List<Int>)

}
