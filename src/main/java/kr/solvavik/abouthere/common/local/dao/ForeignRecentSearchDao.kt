/*
 * Records overseas searches in Room. Rows are read newest idx first, as a list, a Flow or the
 * single latest row. They are removed by entity, by idx, by smallest idx, by search key or by
 * check-in cutoff. makeHistoryInfo turns search conditions into the text key that
 * deleteByHistoryInfo compares with history_info. The default cutoff of deletePreviousCheckIn is
 * computed at each call that omits it, and rows whose check-in equals the cutoff are kept.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.core.base.extension.clearTime
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 해외 최근 검색: idx 가 클수록 최근 행이다. 같은 검색 조건은 historyInfo 로 구분한다.
 */
@Dao
interface ForeignRecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ForeignRecentSearchEntity)

    @Query("SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC")
    suspend fun selectAll(): List<ForeignRecentSearchEntity>

    @Query("SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC")
    fun selectAllAsFlow(): Flow<List<ForeignRecentSearchEntity>>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM FOREIGN_RECENT_SEARCH ORDER BY idx DESC LIMIT 1")
    suspend fun selectLatest(): ForeignRecentSearchEntity?

    @Delete
    suspend fun delete(entity: ForeignRecentSearchEntity)

    @Query("DELETE FROM FOREIGN_RECENT_SEARCH")
    suspend fun deleteAll()

    /** 가장 오래된 행을 지운다. */
    @Query("DELETE FROM FOREIGN_RECENT_SEARCH WHERE idx = (SELECT MIN(idx) FROM FOREIGN_RECENT_SEARCH)")
    suspend fun deleteAtFirst()

    @Query("DELETE FROM FOREIGN_RECENT_SEARCH WHERE idx = :idx")
    suspend fun deleteByIdx(idx: Int)

    /**
     * Removes every row carrying this key. makeHistoryInfo builds such keys: with placeId null,
     * cityId 12, attractionId null, check-in 100, check-out 200, two adults, one room and kidsInfo
     * "8", it gives "null_12_null_100_200_2_1_8", because joinToString writes a null element as
     * the text null.
     */
    @Query("DELETE FROM FOREIGN_RECENT_SEARCH WHERE history_info = :historyInfo")
    suspend fun deleteByHistoryInfo(historyInfo: String)

    /** 체크인이 기준 시각(기본: 오늘 0시)보다 이전인 검색을 지운다. */
    @Query("DELETE FROM FOREIGN_RECENT_SEARCH WHERE check_in < :currentTimeMillis")
    suspend fun deletePreviousCheckIn(
        currentTimeMillis: Long = GCTimeManager.getGCTimeCalendar().clearTime().timeInMillis
    )

    /** 같은 검색 조건이면 같은 값이 되는 검색 키 */
    fun makeHistoryInfo(
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        checkin: Long,
        checkout: Long,
        adultCount: Int,
        roomCount: Int,
        kidsInfo: String,
    ): String = listOf(placeId, cityId, attractionId, checkin, checkout, adultCount, roomCount, kidsInfo)
        .joinToString("_")
}
