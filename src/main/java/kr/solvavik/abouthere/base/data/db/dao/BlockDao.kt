/*
 * Keeps blocked user ids and blocked review ids in two tables. Inserts use REPLACE, and reads come
 * as Flows that re-emit on table changes or as one-shot suspend lists. insertBlockData and
 * clearBlockData run their steps in one Room transaction, so a failure rolls back both tables
 * together.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.data.db.ProductDB
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity

@Dao
interface BlockDao {

    //region insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlockUser(blockUser: BlockUserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlockUsers(blockUsers: List<BlockUserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlockReview(blockReview: BlockReviewEntity)

    /**
     * This insert replaces a review id that already exists, so it does not abort
     * the whole transaction inside insertBlockData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlockReviews(blockReviews: List<BlockReviewEntity>)
    //endregion

    //region delete
    @Delete
    suspend fun deleteBlockUser(blockUser: BlockUserEntity)

    @Delete
    suspend fun deleteBlockReview(blockReview: BlockReviewEntity)
    //endregion


    //region select
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_BLOCK_USER}")
    fun selectAllBlockUsers(): Flow<List<BlockUserEntity>>

    /**
     * This Flow re-queries whenever the table changes; the Once variants read a single time.
     */
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_BLOCK_REVIEW}")
    fun selectAllBlockReviews(): Flow<List<BlockReviewEntity>>

    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_BLOCK_USER}")
    suspend fun selectAllBlockUsersOnce(): List<BlockUserEntity>

    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_BLOCK_REVIEW}")
    suspend fun selectAllBlockReviewsOnce(): List<BlockReviewEntity>
    //endregion


    //region delete
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_BLOCK_USER}")
    suspend fun deleteAllBlockUsers()

    @Query("DELETE FROM ${ProductDB.TABLE_NAME_BLOCK_REVIEW}")
    suspend fun deleteAllBlockReviews()
    //endregion


    //region etc
    @Transaction
    suspend fun clearBlockData() {
        // Both deletes share the transaction, so either both tables end empty or, on failure,
        // neither changes.
        deleteAllBlockReviews()
        deleteAllBlockUsers()
    }

    /**
     * A null list skips its table, while an empty list inserts nothing. For example, (listOf(3,
     * 5), null) writes two user rows and leaves the review table untouched.
     */
    @Transaction
    suspend fun insertBlockData(blockUsers: List<Int>?, blockReviews: List<Int>?) {
        blockUsers?.let {
            // Each Int becomes one BlockUserEntity.
            insertBlockUsers(it.map { BlockUserEntity(it) })
        }

        blockReviews?.let {
            insertBlockReviews(it.map { BlockReviewEntity(it) })
        }
    }
    //endregion
}
