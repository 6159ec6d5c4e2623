/*
 * Keeps a single, uncategorized recent-search list in Room. The transactional insert writes one
 * entry and then cuts the table to the newest limitSize rows. selectAll streams the whole table,
 * newest first, as a Flow.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity

/**
 * 국내 최근 검색어: 제목이 같으면 덮어쓰고, 최신순으로 limitSize 개만 남긴다.
 */
@Dao
interface DomesticRecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DomesticRecentSearchEntity)

    @Query("DELETE FROM domesticRecentSearch WHERE title = :title")
    suspend fun delete(title: String)

    @Query("DELETE FROM domesticRecentSearch")
    suspend fun deleteAll()

    /**
     * Unlike the per-category variant, this cap is table-wide: with limitSize 2 and rows inserted
     * at times 1, 2 and 3, only the row at time 1 is deleted.
     */
    @Query("DELETE FROM domesticRecentSearch WHERE title NOT IN (SELECT title FROM domesticRecentSearch ORDER BY insertedTime DESC LIMIT :limitSize)")
    suspend fun deleteAllExceptLimitSize(limitSize: Int)

    @Transaction
    suspend fun insertSearchHistoryWithLimitSize(entity: DomesticRecentSearchEntity, limitSize: Int) {
        insert(entity)
        deleteAllExceptLimitSize(limitSize)
    }

    @Query("SELECT * FROM domesticRecentSearch ORDER BY insertedTime DESC")
    fun selectAll(): Flow<List<DomesticRecentSearchEntity>>
}
