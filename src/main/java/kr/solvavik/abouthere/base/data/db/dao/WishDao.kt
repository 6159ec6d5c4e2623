/*
 * Stores wish rows keyed by placeId for both coroutines and RxJava. It offers a bulk REPLACE
 * insert and deletes by one id, many ids or all rows. Reads return one row, or the whole table as
 * a Flow, an RxJava Single or a one-shot list.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.data.db.ProductDB
import kr.solvavik.abouthere.base.data.db.entity.WishEntity

@Dao
interface WishDao : BaseDao<WishEntity> {

    //region insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(wishList: List<WishEntity>)
    //endregion

    //region delete
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_WISH} WHERE placeId = :placeId")
    suspend fun deleteById(placeId: Long)

    /**
     * Room expands the list into the IN clause; an empty list matches nothing.
     */
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_WISH} WHERE placeId IN (:placeIds)")
    suspend fun deleteByIds(placeIds: List<Long>)

    @Query("DELETE FROM ${ProductDB.TABLE_NAME_WISH}")
    suspend fun deleteAll()
    //endregion

    //region select
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_WISH} WHERE placeId = :placeId")
    suspend fun selectById(placeId: Long): WishEntity?

    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_WISH}")
    fun selectAllOfFlow(): Flow<List<WishEntity>?>

    /**
     * The Single emits the table once per subscription, unlike the Flow above, which keeps
     * emitting on changes.
     */
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_WISH}")
    fun selectAllOfRx(): Single<List<WishEntity>?>

    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_WISH}")
    suspend fun selectAll(): List<WishEntity>?
    //endregion
}
