/*
 * Stores, fetches and removes LargeObjectTable rows by their Long idx. Unlike most DAOs here, it
 * declares its own insert and does not extend BaseDao.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity

@Dao
interface LargeObjectDao {
    /**
     * Takes any number of entities in one call, and a row with a clashing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj : LargeObjectEntity)

    /**
     * Null when no row has this idx.
     */
    @Query("SELECT * FROM LargeObjectTable WHERE idx = :idx")
    suspend fun selectByIdx(idx : Long) : LargeObjectEntity?

    @Query("DELETE FROM LargeObjectTable WHERE idx = :idx")
    suspend fun deleteByIdx(idx : Long)

    /**
     * Removes every row regardless of idx.
     */
    @Query("DELETE FROM LargeObjectTable")
    suspend fun deleteAll()
}
