/*
 * Checks that recording overseas searches through the use case keeps one row per repeated search
 * and no more than ten rows, newest first. An in-memory DAO holds the rows in a state flow. Its
 * insert hands out increasing idx values and its selects sort by idx descending, so idx order
 * stands for search order. The test runs eleven distinct searches, repeats one of them, and reads
 * the list back through the use case.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Recent overseas searches: a repeated search moves to the top instead of being stored twice, and
 * at most ten are kept. The DAO is an in-memory table with the queries' order and deletes.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignRecentSearchUseCaseTest {

    private val table = MutableStateFlow(listOf<ForeignRecentSearchEntity>())
    private var nextIdx = 1

    private val dao = object : ForeignRecentSearchDao {
        override suspend fun insert(entity: ForeignRecentSearchEntity) {
            // Whatever idx the entity carries is replaced by nextIdx, which only grows. A row that
            // is deleted and stored again therefore gets a new, higher idx and comes first in
            // selectAll; the repeated city 5 ends with idx 12.
            table.value = table.value + ForeignRecentSearchEntity(nextIdx++, entity.destination, entity.placeId, entity.cityId,
                entity.attractionId, entity.destinationType, entity.checkin, entity.checkout, entity.consecutiveDays,
                entity.adultCount, entity.kidsInfo, entity.roomCount, entity.lat, entity.lon, entity.historyInfo)
        }
        override suspend fun selectAll() = table.value.sortedByDescending { it.idx }
        override fun selectAllAsFlow(): Flow<List<ForeignRecentSearchEntity>> = MutableStateFlow(table.value.sortedByDescending { it.idx })
        override suspend fun selectLatest() = selectAll().firstOrNull()
        override suspend fun delete(entity: ForeignRecentSearchEntity) { table.value = table.value.filter { it.idx != entity.idx } }
        override suspend fun deleteAll() { table.value = emptyList() }
        // Drops the row with the smallest idx, which is the oldest one. On an empty table filter
        // never calls the predicate, so minOf never runs on an empty list.
        override suspend fun deleteAtFirst() { table.value = table.value.filter { it.idx != table.value.minOf { row -> row.idx } } }
        override suspend fun deleteByIdx(idx: Int) { table.value = table.value.filter { it.idx != idx } }
        override suspend fun deleteByHistoryInfo(historyInfo: String) { table.value = table.value.filter { it.historyInfo != historyInfo } }
        override suspend fun deletePreviousCheckIn(currentTimeMillis: Long) { table.value = table.value.filter { it.checkin >= currentTimeMillis } }
    }

    private val useCase = ForeignRecentSearchUseCase(dao, EventBus())
    /**
     * These are fixed instants, so all searches carry the same stay. search passes clones, so
     * whatever the Schedule does to its calendars never reaches the next call.
     */
    private val checkIn = Calendar.getInstance().apply { timeInMillis = 1_798_070_400_000L }
    private val checkOut = Calendar.getInstance().apply { timeInMillis = 1_798_243_200_000L }

    private fun search(cityId: Long) = useCase.insertForeignRecentSearch(
        selectCalendar = Schedule().apply { setDate(checkIn.clone() as Calendar, checkOut.clone() as Calendar) },
        countInfo = CountInfo(1, 2, 0),
        kidsInfo = emptyList(),
        destination = "city $cityId",
        placeId = null,
        cityId = cityId,
        attractionId = null,
        destinationType = ForeignDestinationType.ATTRACTION_ID,
        lat = null,
        lon = null,
    )

    @Test
    fun aRepeatedSearchMovesToTheTopAndOnlyTheNewestTenStay() = runBlocking {
        (1L..11L).forEach { search(it).toList() }
        search(5L).toList()

        val cities = useCase.selectAll().first().map { it.destination }
        // Eleven cities minus one makes ten rows. City 1, the oldest, is gone, and city 5 appears
        // only once, first, while the rest stay newest first.
        assertEquals(listOf("city 5") + (11 downTo 6).map { "city $it" } + (4 downTo 2).map { "city $it" }, cities)
    }
}
