/*
 * Keeps location history in LocationTable, split by LocationEntity.Page. Each read sorts by date
 * with the newest first. Callers can take a capped list, either once or as a Flow, or just the
 * latest entry, and can delete a whole page or one address.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface LocationDao : BaseDao<LocationEntity> {

    /**
     * Same query as selectLimit, but it is read once. With limit 3 and five rows for the page, the
     * three with the latest dates come back.
     */
    @Query("SELECT * FROM LocationTable WHERE page = :page ORDER BY date DESC LIMIT :limit")
    suspend fun selectLimitOneShot(page: LocationEntity.Page, limit: Int): List<LocationEntity>

    /**
     * Emits again when the table changes. In SQLite, a negative limit removes the upper bound.
     */
    @Query("SELECT * FROM LocationTable WHERE page = :page ORDER BY date DESC LIMIT :limit")
    fun selectLimit(page: LocationEntity.Page, limit: Int): Flow<List<LocationEntity>>

    /**
     * Returns the single most recent entry for the page, or null if the page is empty.
     */
    @Query("SELECT * FROM LocationTable WHERE page = :page ORDER BY date DESC LIMIT 1")
    suspend fun selectFirst(page: LocationEntity.Page): LocationEntity?

    @Query("DELETE FROM LocationTable WHERE page = :page")
    suspend fun deleteAll(page: LocationEntity.Page)
    /**
     * Removes only entries whose address matches exactly on this page. Other pages keep the same
     * address.
     */
    @Query("DELETE FROM LocationTable WHERE page = :page AND address = :address")
    suspend fun deleteByAddress(page: LocationEntity.Page, address: String)
}
