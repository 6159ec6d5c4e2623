/*
 * Reads, writes and deletes LargeObjectEntity rows addressed by their idx column in
 * LargeObjectDB's table, using suspend calls only.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kr.solvavik.abouthere.base.data.db.LargeObjectDB
import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity

/**
 * A missing idx yields null from selectByIdx, and inserting an existing key replaces the stored
 * row.
 */
@Dao
interface LargeObjectDao {

    //region insert

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: LargeObjectEntity)
    //endregion

    //region select
    @Query("SELECT * FROM ${LargeObjectDB.TABLE_NAME} WHERE idx = :idx")
    suspend fun selectByIdx(idx: Long): LargeObjectEntity?
    //endregion

    //region delete
    @Query("DELETE FROM ${LargeObjectDB.TABLE_NAME} WHERE idx = :idx")
    suspend fun deleteByIdx(idx: Long)

    @Query("DELETE FROM ${LargeObjectDB.TABLE_NAME}")
    suspend fun deleteAll()
    //endregion
}
