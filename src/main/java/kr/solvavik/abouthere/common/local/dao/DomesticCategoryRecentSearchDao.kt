/*
 * Keeps a short history of recent searches per category in Room. insertSearchHistoryWithLimitSize
 * writes one entry and then trims every category to its own newest limitSize rows, all in one
 * transaction. selectAll and selectAllFlow read a single category, newest first.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.DomesticCategoryRecentSearchEntity

/**
 * 국내 카테고리별 최근 검색어: 제목이 같으면 덮어쓰고, 최신순으로 limitSize 개만 남긴다.
 */
@Dao
interface DomesticCategoryRecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DomesticCategoryRecentSearchEntity)

    @Query("DELETE FROM DomesticCategoryRecentSearch WHERE title = :title")
    suspend fun delete(title: String)

    @Query("DELETE FROM DomesticCategoryRecentSearch")
    suspend fun deleteAll()

    /**
     * The subquery is tied to the outer row's categoryId, so the cap applies per category. With
     * limitSize 3 and one category holding rows inserted at 10, 20, 30, 40 and 50, the rows at 10
     * and 20 are deleted, and each other category is trimmed on its own. A limitSize of 0 empties
     * the table.
     */
    @Query("DELETE FROM DomesticCategoryRecentSearch WHERE title NOT IN (SELECT r.title FROM DomesticCategoryRecentSearch AS r WHERE r.categoryId = DomesticCategoryRecentSearch.categoryId ORDER BY r.insertedTime DESC LIMIT :limitSize)")
    suspend fun deleteAllExceptLimitSize(limitSize: Int)

    @Transaction
    suspend fun insertSearchHistoryWithLimitSize(entity: DomesticCategoryRecentSearchEntity, limitSize: Int) {
        // The insert runs before the trim, so the new entry counts against the limit and the
        // oldest entry drops out instead.
        insert(entity)
        deleteAllExceptLimitSize(limitSize)
    }

    @Query("SELECT * FROM DomesticCategoryRecentSearch WHERE categoryId = :categoryId ORDER BY insertedTime DESC LIMIT :limitSize")
    suspend fun selectAll(categoryId: Int, limitSize: Int): List<DomesticCategoryRecentSearchEntity>

    @Query("SELECT * FROM DomesticCategoryRecentSearch WHERE categoryId = :categoryId ORDER BY insertedTime DESC LIMIT :limitSize")
    fun selectAllFlow(categoryId: Int, limitSize: Int): Flow<List<DomesticCategoryRecentSearchEntity>>
}
