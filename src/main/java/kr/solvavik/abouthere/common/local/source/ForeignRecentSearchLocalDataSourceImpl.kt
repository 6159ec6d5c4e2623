/*
 * Forwards foreign recent-search operations to ForeignRecentSearchDao without adding logic. Rows
 * can be removed by entity, by idx, by history string, by a time cutoff, as the first row, or all
 * at once. Reads are offered as a nullable one-shot list, a Flow or a single latest row.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.common.data.source.ForeignRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao

@Singleton
class ForeignRecentSearchLocalDataSourceImpl @Inject constructor(
    private val foreignRecentSearchDao: ForeignRecentSearchDao
) : ForeignRecentSearchLocalDataSource {

    override suspend fun deleteAll() { foreignRecentSearchDao.deleteAll() }

    override suspend fun deleteAtFirst() { foreignRecentSearchDao.deleteAtFirst() }

    override suspend fun insert(foreignRecentSearchEntity: ForeignRecentSearchEntity) {
        foreignRecentSearchDao.insert(foreignRecentSearchEntity)
    }

    override suspend fun selectAll(): List<ForeignRecentSearchEntity>? =
        foreignRecentSearchDao.selectAll()

    override suspend fun delete(foreignRecentSearchEntity: ForeignRecentSearchEntity) {
        foreignRecentSearchDao.delete(foreignRecentSearchEntity)
    }

    override suspend fun deleteByIdx(idx: Int) {
        foreignRecentSearchDao.deleteByIdx(idx)
    }

    override fun selectAllAsFlow(): Flow<List<ForeignRecentSearchEntity>> =
        foreignRecentSearchDao.selectAllAsFlow()

    override suspend fun deleteByHistoryInfo(historyInfo: String) {
        foreignRecentSearchDao.deleteByHistoryInfo(historyInfo = historyInfo)
    }

    override suspend fun selectLatest(): ForeignRecentSearchEntity? =
        foreignRecentSearchDao.selectLatest()

    /**
     * The cutoff comes from the caller rather than being read from a clock here, so which rows
     * count as previous depends entirely on the value passed in.
     */
    override suspend fun deletePreviousCheckIn(currentTimeMillis: Long) {
        foreignRecentSearchDao.deletePreviousCheckIn(currentTimeMillis)
    }

    /**
     * This method is declared without suspend and with a Unit result, so it runs synchronously in
     * the caller and hands nothing back. All eight arguments are forwarded by name, including the
     * nullable place, city and attraction ids.
     */
    override fun makeHistoryInfo(
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        checkin: Long,
        checkout: Long,
        adultCount: Int,
        roomCount: Int,
        kidsInfo: String,
    ) {
        foreignRecentSearchDao.makeHistoryInfo(
            placeId = placeId,
            cityId = cityId,
            attractionId = attractionId,
            checkin = checkin,
            checkout = checkout,
            adultCount = adultCount,
            roomCount = roomCount,
            kidsInfo = kidsInfo,
        )
    }
}
