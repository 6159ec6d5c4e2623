/*
 * Declares local storage for foreign recent searches, with one-shot and Flow reads and several
 * ways to delete entries, including those before a cutoff time.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.core.base.extension.clearTime
import kr.solvavik.gctime.manager.time.GCTimeManager

interface ForeignRecentSearchLocalDataSource {

    suspend fun insert(foreignRecentSearchEntity : ForeignRecentSearchEntity)

    /**
     * Unlike selectAllAsFlow, whose lists are non-null, this one-shot read may return null.
     */
    suspend fun selectAll() : List<ForeignRecentSearchEntity>?

    suspend fun selectLatest() : ForeignRecentSearchEntity?

    fun selectAllAsFlow() : Flow<List<ForeignRecentSearchEntity>>

    suspend fun deleteByHistoryInfo(historyInfo : String)

    suspend fun deleteAll()

    /**
     * Kotlin evaluates a default argument on every call, so an omitted cutoff comes from
     * GCTimeManager's calendar after clearTime at that moment.
     */
    suspend fun deletePreviousCheckIn(currentTimeMillis: Long = GCTimeManager.getGCTimeCalendar().clearTime().timeInMillis)

    suspend fun delete(foreignRecentSearchEntity: ForeignRecentSearchEntity)

    suspend fun deleteByIdx(idx : Int)

    suspend fun deleteAtFirst()

    /**
     * This call is not suspending and returns nothing; the three location IDs are nullable, while
     * the dates, counts and kidsInfo are required.
     */
    fun makeHistoryInfo(
        placeId : Long?,
        cityId : Long?,
        attractionId : String?,
        checkin : Long,
        checkout : Long,
        adultCount : Int,
        roomCount: Int,
        kidsInfo : String
    )
}
