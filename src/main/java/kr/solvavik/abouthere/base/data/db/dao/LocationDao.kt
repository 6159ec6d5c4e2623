/*
 * Keeps location history per Page: every query filters on the page column, so NEARBY and RENT
 * entries never mix. Reads are newest first by date, either as a Flow that re-emits or as one-shot
 * lists. Writes come from BaseDao.
 */
package kr.solvavik.abouthere.base.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.data.db.ProductDB
import kr.solvavik.abouthere.base.data.db.entity.LocationEntity

@Dao
interface LocationDao : BaseDao<LocationEntity> {

    enum class Page {
        NEARBY, RENT
    }

    //region delete
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_LOCATION} WHERE page = :page")
    suspend fun deleteAll(page: Page)

    /**
     * Only that page's entry is removed; the same address under the other page stays.
     */
    @Query("DELETE FROM ${ProductDB.TABLE_NAME_LOCATION} WHERE page = :page AND address = :address")
    suspend fun deleteByAddress(page: Page, address: String)
    //endregion

    //region select
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_LOCATION} WHERE page = :page ORDER BY date DESC LIMIT :limit")
    fun selectLimit(page: Page, limit: Int): Flow<List<LocationEntity>>

    /**
     * Returns null when the page has no rows.
     */
    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_LOCATION} WHERE page = :page ORDER BY date DESC LIMIT 1")
    suspend fun selectFirst(page: Page): LocationEntity?

    @Query("SELECT * FROM ${ProductDB.TABLE_NAME_LOCATION} WHERE page = :page ORDER BY date DESC LIMIT :limit")
    suspend fun selectLimitOneShot(page: Page, limit: Int): List<LocationEntity>
    //endregion
}
